/*
 * Gives the main screen's content layout a typed handle on its fragment container, while the
 * data-binding runtime creates the views. Every inflate overload ends in inflateInternal with
 * R.layout.content_main. Every bind overload ends in the runtime's bind with the same layout id.
 * In both cases the runtime returns the concrete subclass for this layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.live.gps.route.traffic.finder.R;

/**
 * Abstract base for content_main, the main screen's body included by activity_main. It holds the
 * container of the NavHostFragment.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView myNavHostFragment;

  /**
   * The concrete subclass calls this with the container already found in the inflated tree. The
   * local field count goes to the parent unchanged.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView myNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myNavHostFragment = myNavHostFragment;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for view. The result is then
    // cast to this type.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
