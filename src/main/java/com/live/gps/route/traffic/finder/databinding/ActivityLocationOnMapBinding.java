/*
 * Binds the activity_location_on_map layout: a back arrow and title, a search bar with its text,
 * three image views named for normal, retro and satellite maps, two ad containers and a shimmer
 * frame. inflate produces the view tree and hands its root to bind. bind finds ten children by id,
 * takes the root itself as main, and only then builds the binding. A missing child aborts with a
 * NullPointerException naming that id.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityLocationOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout etSearchBar;

  @NonNull
  public final TextView etSearchText;

  @NonNull
  public final ImageView ivNormalMap;

  @NonNull
  public final ImageView ivRetroMap;

  @NonNull
  public final ImageView ivSatelliteMap;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityLocationOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout etSearchBar,
      @NonNull TextView etSearchText, @NonNull ImageView ivNormalMap, @NonNull ImageView ivRetroMap,
      @NonNull ImageView ivSatelliteMap, @NonNull ConstraintLayout main,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.backArrow = backArrow;
    this.etSearchBar = etSearchBar;
    this.etSearchText = etSearchText;
    this.ivNormalMap = ivNormalMap;
    this.ivRetroMap = ivRetroMap;
    this.ivSatelliteMap = ivSatelliteMap;
    this.main = main;
    this.shimmerLayout = shimmerLayout;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_location_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationOnMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id being looked up. When a lookup returns null, the break jumps to the
    // error path with that id.
    missingId: {
      id = R.id.admob_place_holder;
      LinearLayout admobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (admobPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ads_container_layout;
      LinearLayout adsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerLayout == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.etSearchBar;
      ConstraintLayout etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      // Typed TextView, so any TextView subclass placed under this id also satisfies the
      // assignment.
      TextView etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.ivNormalMap;
      ImageView ivNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalMap == null) {
        break missingId;
      }

      id = R.id.ivRetroMap;
      ImageView ivRetroMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRetroMap == null) {
        break missingId;
      }

      id = R.id.ivSatelliteMap;
      ImageView ivSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteMap == null) {
        break missingId;
      }

      // main is the root, which findChildViewById would not return because it searches only below
      // the root, so the root is cast directly. id is left unchanged because nothing can be
      // missing at this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all constructor arguments are non-null.
      return new ActivityLocationOnMapBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, backArrow, etSearchBar, etSearchText, ivNormalMap, ivRetroMap,
          ivSatelliteMap, main, shimmerLayout, topTitle);
    }
    // Builds the message from the last id tried, which is the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
