/*
 * Declares the data-binding type for the toolbar layout, with one final field for its Toolbar.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.toolbar_layout.
 * The overloads without a component pass DataBindingUtil's default component. The object returned
 * is whatever binding the data-binding library produces for that layout, cast to this abstract
 * type.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

 /** Data binding for R.layout.toolbar_layout */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull public final Toolbar mytoolbar;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mytoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytoolbar = mytoolbar;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. It then continues through the
    // component-taking overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: it passes the default component and reaches inflateInternal with a null
    // root and false, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable  Object component) {
    // Uses ViewDataBinding's static bind with this layout ID. The cast assumes the binding found
    // for a toolbar_layout view is a ToolbarLayoutBinding.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
