/*
 * Wraps the item_tour layout so callers get typed references to its five views plus one bindable
 * WorldTourItem variable. Each static inflate and bind overload either inflates the layout or
 * attaches to an existing view, passing a binding component that defaults to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views and implements
 * setTourItemData. The getter returns whatever that setter last stored.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.utils.WorldTourItem;

public abstract class ItemTourBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout famousAirportContainer;

  @NonNull
  public final RelativeLayout itemTool;

  @NonNull
  public final ImageView toolImage;

  @NonNull
  public final TextView toolName;

  /**
   * Holds the value last passed to setTourItemData. It is null until then and is never read by
   * this class except through getTourItemData.
   */
  @Bindable
  protected WorldTourItem mTourItemData;

  protected ItemTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ConstraintLayout famousAirportContainer, RelativeLayout itemTool,
      ImageView toolImage, TextView toolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.famousAirportContainer = famousAirportContainer;
    this.itemTool = itemTool;
    this.toolImage = toolImage;
    this.toolName = toolName;
  }

  /**
   * Implemented by the subclass. Callers, including setVariable, reach the stored value only
   * through this method.
   */
  public abstract void setTourItemData(@Nullable WorldTourItem tourItemData);

  @Nullable
  public WorldTourItem getTourItemData() {
    return mTourItemData;
  }

  /**
   * Inflates item_tour into root. With attachToRoot false, root only supplies layout parameters
   * and the view is not added.
   */
  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view has no parent and no layout parameters from
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, null, false, component);
  }

  public static ItemTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from item_tour, and casts the shared
    // ViewDataBinding result to this type.
    return (ItemTourBinding)bind(component, view, R.layout.item_tour);
  }
}
