/*
 * Abstract binding for the places-grid layout, exposing its one id-bearing view as recyclerview.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_places, and every bind
 * overload ends in the base bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout id makes the library build
 * FragmentPlacesBindingImpl, whose constructor fills the final field, so callers only ever hold
 * this abstract type.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.gps.route.traffic.finder.R;

/**
 * Binding for R.layout.fragment_places, a grid of places. It has no variables.
 */
public abstract class FragmentPlacesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the bindings array and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    // _localFieldCount tells the base how many observable fields to track;
    // FragmentPlacesBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, R.layout.fragment_places, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with root null and attachToRoot false.
    return ViewDataBinding.<FragmentPlacesBinding>inflateInternal(inflater, R.layout.fragment_places, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_places, or bind fails.
   */
  public static FragmentPlacesBinding bind(@NonNull View view) {
    // Use this for a view that already exists; use inflate when there is none yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlacesBinding)bind(component, view, R.layout.fragment_places);
  }
}
