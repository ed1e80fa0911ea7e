/*
 * Holds typed references to the views of the activity_explore_map layout, built in two steps.
 * inflate creates the tree, then bind finds fifteen descendants by id and hands them, with the
 * root cast as main, to a private constructor. The result is an object whose sixteen public view
 * fields and root are all non-null. Calling bind on a tree that lacks one of the ids throws a
 * NullPointerException carrying that id's resource name.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityExploreMapBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same ConstraintLayout instance that main
   * holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carParkingContainer;

  @NonNull
  public final ConstraintLayout earthMapContainer;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ScrollView homeLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView ivBacknew4;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Taken by casting the root rather than by lookup, because findChildViewById only searches below
   * the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout nearByPlacesContainer;

  @NonNull
  public final LinearLayout pleaseWait;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout streetViewContainer;

  @NonNull
  public final RelativeLayout toolBarnew4;

  /**
   * Only bind calls this, once all lookups have produced views, so no field is ever null.
   */
  private ActivityExploreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carParkingContainer,
      @NonNull ConstraintLayout earthMapContainer, @NonNull ImageView homeIv,
      @NonNull ScrollView homeLayout, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView ivBacknew4, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout nearByPlacesContainer,
      @NonNull LinearLayout pleaseWait, @NonNull ProgressBar progressLoading,
      @NonNull TextView progressText, @NonNull ConstraintLayout streetViewContainer,
      @NonNull RelativeLayout toolBarnew4) {
    this.rootView = rootView;
    this.carParkingContainer = carParkingContainer;
    this.earthMapContainer = earthMapContainer;
    this.homeIv = homeIv;
    this.homeLayout = homeLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivBacknew4 = ivBacknew4;
    this.linearLayout = linearLayout;
    this.main = main;
    this.nearByPlacesContainer = nearByPlacesContainer;
    this.pleaseWait = pleaseWait;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.streetViewContainer = streetViewContainer;
    this.toolBarnew4 = toolBarnew4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind was given, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExploreMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: a true value would make inflate return
    // the parent instead of the layout root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_explore_map, parent, false);
    // Attaching here requires a non-null parent; a null one with attachToParent true fails inside
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreMapBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves exactly the id that was not found.
    // Order matters only for which missing view is reported first.
    missingId: {
      id = R.id.car_parking_container;
      // The generic return type is inferred from the variable. A view with this id that is not a
      // ConstraintLayout causes a ClassCastException rather than a null.
      ConstraintLayout carParkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (carParkingContainer == null) {
        break missingId;
      }

      id = R.id.earth_map_container;
      ConstraintLayout earthMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (earthMapContainer == null) {
        break missingId;
      }

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      // The view under R.id.homeLayout must be a ScrollView for the implicit cast to succeed.
      ScrollView homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.ivBacknew4;
      ImageView ivBacknew4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknew4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Runs after nine successful lookups. A root that is a ViewGroup but not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.near_by_places_container;
      ConstraintLayout nearByPlacesContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearByPlacesContainer == null) {
        break missingId;
      }

      id = R.id.please_wait;
      LinearLayout pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.street_view_container;
      ConstraintLayout streetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetViewContainer == null) {
        break missingId;
      }

      id = R.id.toolBarnew4;
      RelativeLayout toolBarnew4 = ViewBindings.findChildViewById(rootView, id);
      if (toolBarnew4 == null) {
        break missingId;
      }

      // The cast repeats the one stored in main, giving rootView and main the same reference.
      return new ActivityExploreMapBinding((ConstraintLayout) rootView, carParkingContainer,
          earthMapContainer, homeIv, homeLayout, image1, image2, image3, ivBacknew4, linearLayout,
          main, nearByPlacesContainer, pleaseWait, progressLoading, progressText, streetViewContainer,
          toolBarnew4);
    }
    // Converts the stored numeric id into its resource name. For example, a missing toolBarnew4
    // produces a message ending in the name of R.id.toolBarnew4.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
