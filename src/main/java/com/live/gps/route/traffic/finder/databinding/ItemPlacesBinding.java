/*
 * Abstract binding for one place row, holding the image and name views plus one bindable variable
 * of type PlacesItem. The setter is left abstract for the concrete binding chosen by the layout
 * id, while the getter here only reads the stored field. The inflate overloads route to
 * inflateInternal with R.layout.item_places, and the bind overloads route to the base bind with
 * that id. Both use the default component unless one is given.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.datamodel.PlacesItem;

/**
 * Binding for R.layout.item_places. The place name is bound from placesItemData; the image is
 * loaded by the adapter into toolImage.
 */
public abstract class ItemPlacesBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes to it after construction; the image is set from outside.
   */
  @NonNull
  public final ImageView toolImage;

  /**
   * The view the stored PlacesItem is meant to fill.
   */
  @NonNull
  public final TextView toolName;

  /**
   * Holds the last value passed to setPlacesItemData and stays null until one is set.
   */
  @Bindable
  protected PlacesItem mPlacesItemData;

  protected ItemPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolImage, TextView toolName) {
    // Root and component go to the base; this class keeps only the two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolImage = toolImage;
    this.toolName = toolName;
  }

  /**
   * Left to the concrete binding; the annotation allows null.
   */
  public abstract void setPlacesItemData(@Nullable PlacesItem placesItemData);

  @Nullable
  public PlacesItem getPlacesItemData() {
    // Returns the stored value without touching the views, so it is null before any set.
    return mPlacesItemData;
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the type argument, decides which concrete class is built.
    return ViewDataBinding.<ItemPlacesBinding>inflateInternal(inflater, R.layout.item_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ItemPlacesBinding>inflateInternal(inflater, R.layout.item_places, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.item_places, or bind fails.
   */
  public static ItemPlacesBinding bind(@NonNull View view) {
    // Wraps an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast returns this abstract type; use getPlacesItemData to see any item already set on
    // the result.
    return (ItemPlacesBinding)bind(component, view, R.layout.item_places);
  }
}
