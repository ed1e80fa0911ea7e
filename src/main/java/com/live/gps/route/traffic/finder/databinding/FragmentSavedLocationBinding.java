/*
 * Abstract binding for the saved-locations layout, holding the list and the image shown when it is
 * empty. All its inflate overloads reach inflateInternal with R.layout.fragment_saved_location.
 * Its bind overloads reach the base bind with the same id. Both use the default component unless
 * one is passed. The fields are final and set only through the constructor, so a binding always
 * refers to the views of the tree it was built from.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.gps.route.traffic.finder.R;

/**
 * Binding for R.layout.fragment_saved_location, the list of MySavedLocationsFragment and its
 * empty-list image. It has no variables.
 */
public abstract class FragmentSavedLocationBinding extends ViewDataBinding {
  /**
   * Filled by FragmentSavedLocationBindingImpl from slot 2 of the bindings array.
   */
  @NonNull
  public final RecyclerView locationRecyclerview;

  /**
   * Filled from slot 1; nothing here changes its visibility, so the caller decides when it shows.
   */
  @NonNull
  public final ImageView nodata;

  protected FragmentSavedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locationRecyclerview, ImageView nodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationRecyclerview = locationRecyclerview;
    this.nodata = nodata;
  }

  @NonNull
  public static FragmentSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; the layout id decides which concrete class is
    // created.
    return ViewDataBinding.<FragmentSavedLocationBinding>inflateInternal(inflater, R.layout.fragment_saved_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot is false, so the view gets no container layout
    // params.
    return ViewDataBinding.<FragmentSavedLocationBinding>inflateInternal(inflater, R.layout.fragment_saved_location, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_saved_location, or bind fails.
   */
  public static FragmentSavedLocationBinding bind(@NonNull View view) {
    // Uses the default component; call inflate instead when the view tree does not exist yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedLocationBinding)bind(component, view, R.layout.fragment_saved_location);
  }
}
