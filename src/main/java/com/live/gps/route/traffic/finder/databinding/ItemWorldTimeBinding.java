/*
 * Wraps the item_world_time layout, exposing a card, two TextClocks and four TextViews, plus a
 * bindable WorldTimeEntity variable. Each static factory either inflates the layout or binds an
 * existing view, with the binding component defaulting to DataBindingUtil.getDefaultComponent().
 * The subclass implements setWordTimeData and its bindings, which copy the entity's city and
 * country names into tvCityName and tvCountryName and write edits back. The getter returns the
 * field that setter maintains.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity;

public abstract class ItemWorldTimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Set by the subclass setter. The subclass's executeBindings and its text-change listeners read
   * it each time they run, so they always use the current entity and never a copy.
   */
  @Bindable
  protected WorldTimeEntity mWordTimeData;

  protected ItemWorldTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextClock tcDate, TextClock tcTime, TextView tvCityName,
      TextView tvCountryName, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
    this.tvCityName = tvCityName;
    this.tvCountryName = tvCountryName;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind so the name views pick up the new
   * entity.
   */
  public abstract void setWordTimeData(@Nullable WorldTimeEntity wordTimeData);

  @Nullable
  public WorldTimeEntity getWordTimeData() {
    return mWordTimeData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldTimeBinding>inflateInternal(inflater, R.layout.item_world_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldTimeBinding>inflateInternal(inflater, R.layout.item_world_time, null, false, component);
  }

  public static ItemWorldTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already-inflated item_world_time view and casts the shared result to this
    // type.
    return (ItemWorldTimeBinding)bind(component, view, R.layout.item_world_time);
  }
}
