/*
 * Binds the activity_languages layout, which pairs a language RecyclerView, a title and a toolbar
 * with ad views: a NativeAdLayout, a frame placeholder, a linear ad container and a shimmer frame.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves seven
 * children by id in field order and constructs the binding only when every one exists. Otherwise
 * it throws a NullPointerException naming the first id not found.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.live.gps.route.traffic.finder.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ad library's NativeAdLayout, so the view under this id must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  /**
   * Here admob_place_holder is typed FrameLayout, while ActivityIsdCodeBinding types the same id
   * as LinearLayout.
   */
  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FBNativeAdLayout, @NonNull FrameLayout admobPlaceHolder,
      @NonNull LinearLayout adsContainerLayout, @NonNull RecyclerView languageRv,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.languageRv = languageRv;
    this.shimmerLayout = shimmerLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that root is the layout itself rather than the
    // parent; the optional attach happens through addView.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records the id before looking it up. On the first null, break skips the
    // constructor and leaves id naming that view.
    missingId: {
      id = R.id.FBNativeAdLayout;
      NativeAdLayout FBNativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (FBNativeAdLayout == null) {
        break missingId;
      }

      id = R.id.admob_place_holder;
      FrameLayout admobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (admobPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ads_container_layout;
      LinearLayout adsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerLayout == null) {
        break missingId;
      }

      id = R.id.language_rv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded here, so every constructor argument is non-null.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, FBNativeAdLayout,
          admobPlaceHolder, adsContainerLayout, languageRv, shimmerLayout, titleTv, toolbar);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
