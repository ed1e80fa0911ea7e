/*
 * Exposes the nearby-places screen's twelve views as typed fields: three RecyclerViews, a back
 * image and ad-related views. Most ad-related fields come in pairs, one plain and one with a 02
 * suffix, each pair pairing a LinearLayout with FrameLayouts and a NativeAdLayout. The abstract
 * type holds only fields. The inflate overloads call inflateInternal with
 * R.layout.fragment_nearby_places, the bind overloads call the runtime's bind with that id, and
 * the runtime supplies the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.live.gps.route.traffic.finder.R;

/**
 * Binding for R.layout.fragment_nearby_places, the screen of NearbyPlacesActivity: three
 * category grids and two ad slots. It has no variables.
 */
public abstract class FragmentNearbyPlacesBinding extends ViewDataBinding {
  /**
   * NativeAdLayout comes from the Facebook Audience Network SDK, so inflating this layout needs
   * that library on the classpath.
   */
  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  @NonNull
  public final NativeAdLayout FBNativeAdLayout02;

  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final FrameLayout admobPlaceHolder02;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final LinearLayout adsContainerLayout02;

  @NonNull
  public final ImageView ivBacknew5;

  /**
   * Three separate lists, so each of recyclerview, recyclerview02 and recyclerview03 needs its own
   * adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview02;

  @NonNull
  public final RecyclerView recyclerview03;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout shimmerLayout02;

  /**
   * Takes twelve views in field order, with the upper-case FB names first. The subclass must pass
   * them in exactly this order. Several parameters share a type, for example four FrameLayouts, so
   * a swap would still compile and silently assign the wrong view.
   */
  protected FragmentNearbyPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout FBNativeAdLayout, NativeAdLayout FBNativeAdLayout02,
      FrameLayout admobPlaceHolder, FrameLayout admobPlaceHolder02, LinearLayout adsContainerLayout,
      LinearLayout adsContainerLayout02, ImageView ivBacknew5, RecyclerView recyclerview,
      RecyclerView recyclerview02, RecyclerView recyclerview03, FrameLayout shimmerLayout,
      FrameLayout shimmerLayout02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.FBNativeAdLayout02 = FBNativeAdLayout02;
    this.admobPlaceHolder = admobPlaceHolder;
    this.admobPlaceHolder02 = admobPlaceHolder02;
    this.adsContainerLayout = adsContainerLayout;
    this.adsContainerLayout02 = adsContainerLayout02;
    this.ivBacknew5 = ivBacknew5;
    this.recyclerview = recyclerview;
    this.recyclerview02 = recyclerview02;
    this.recyclerview03 = recyclerview03;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayout02 = shimmerLayout02;
  }

  @NonNull
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom component has to be set up first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyPlacesBinding>inflateInternal(inflater, R.layout.fragment_nearby_places, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyPlacesBinding>inflateInternal(inflater, R.layout.fragment_nearby_places, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_nearby_places, or bind fails.
   */
  public static FragmentNearbyPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the runtime's result as this type. The cast throws ClassCastException if the runtime
    // hands back a binding of another type.
    return (FragmentNearbyPlacesBinding)bind(component, view, R.layout.fragment_nearby_places);
  }
}
