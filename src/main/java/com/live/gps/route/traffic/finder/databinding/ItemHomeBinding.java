/*
 * Abstract binding for one dashboard tile, exposing the tile container and its label. The inflate
 * overloads call inflateInternal with R.layout.item_home, and the bind overloads call the base
 * bind with that id. The overloads without a component pass the default one. ItemHomeBindingImpl
 * fills both fields, passing the root view itself as itemTool.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

/**
 * Binding for R.layout.item_home, a dashboard tile. It has no variables: AdapterHome sets the
 * background of itemTool and the text of toolName.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  /**
   * The root of the row: ItemHomeBindingImpl passes bindings[0] here, so this is the same view the
   * binding's root refers to.
   */
  @NonNull
  public final RelativeLayout itemTool;

  /**
   * Set from slot 1 by ItemHomeBindingImpl.
   */
  @NonNull
  public final TextView toolName;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemTool, TextView toolName) {
    // Passes root and component to the base before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTool = itemTool;
    this.toolName = toolName;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For rows in a list, pass the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root RelativeLayout gets no container layout params.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.item_home, or bind fails.
   */
  public static ItemHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated tile using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
