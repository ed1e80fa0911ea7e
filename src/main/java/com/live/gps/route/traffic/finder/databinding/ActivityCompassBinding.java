/*
 * Gives typed access to the views of the activity_compass layout, so callers can reach them
 * without doing their own ID lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up each required child by ID in a fixed order. It either returns an instance
 * with every field filled or throws, naming the first ID it could not find.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView qibla;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvHeading;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView imageViewCompass, @NonNull ImageView ivBack, @NonNull ImageView qibla,
      @NonNull FrameLayout shimmerLayout, @NonNull RelativeLayout toolBar,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.imageViewCompass = imageViewCompass;
    this.ivBack = ivBack;
    this.qibla = qibla;
    this.shimmerLayout = shimmerLayout;
    this.toolBar = toolBar;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; parent only gives the root layout params
    // that match it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found. Lookups run in field order, so when several views are absent, only the earliest
    // one is reported.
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

      id = R.id.imageViewCompass;
      ImageView imageViewCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qibla;
      ImageView qibla = ViewBindings.findChildViewById(rootView, id);
      if (qibla == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ActivityCompassBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, imageViewCompass, ivBack, qibla, shimmerLayout, toolBar, tvHeading);
    }
    // Example: admob_place_holder is found but ads_container_layout is not. id still holds
    // R.id.ads_container_layout, and getResourceName turns it into a full name of the form
    // package:id/ads_container_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
