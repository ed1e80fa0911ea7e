/*
 * Abstract binding for one nearby-places category tile, exposing its image, its container and its
 * name. The inflate overloads use inflateInternal with R.layout.item_nearby, and the bind
 * overloads use the base bind with that id. The default component is used unless one is passed.
 * ItemNearbyBindingImpl fills all three fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

/**
 * Binding for R.layout.item_nearby, a nearby-places category. It has no variables: AdapterNearby
 * sets the image and the name.
 */
public abstract class ItemNearbyBinding extends ViewDataBinding {
  /**
   * Set from slot 1 by ItemNearbyBindingImpl.
   */
  @NonNull
  public final ImageView itemImage;

  /**
   * The root of the row: ItemNearbyBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout itemTool;

  /**
   * Set from slot 2 by ItemNearbyBindingImpl.
   */
  @NonNull
  public final TextView toolName;

  protected ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, RelativeLayout itemTool, TextView toolName) {
    // Passes root and component to the base, then keeps the three view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemTool = itemTool;
    this.toolName = toolName;
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For rows in a list, pass the parent with attachToRoot false, so the row takes the parent's
    // layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.item_nearby, or bind fails.
   */
  public static ItemNearbyBinding bind(@NonNull View view) {
    // Wraps an already inflated tile using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyBinding)bind(component, view, R.layout.item_nearby);
  }
}
