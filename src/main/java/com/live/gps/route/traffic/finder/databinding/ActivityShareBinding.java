/*
 * Holds typed references to every required view of the activity_share layout, including a
 * com.facebook.ads native ad layout and two extended floating action buttons. Both inflate methods
 * produce a detached view tree and hand it to bind. bind searches for each child ID in turn and
 * builds an instance only if all are present; otherwise it throws a NullPointerException naming
 * the first missing ID. The root ConstraintLayout is reachable twice, through getRoot and through
 * the main field.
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

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.gps.route.traffic.finder.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ExtendedFloatingActionButton btnCopy;

  @NonNull
  public final ExtendedFloatingActionButton btnShare;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView url;

  /**
   * Private: only bind calls it, after finding each view, so every public field is non-null for
   * the life of the instance.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FBNativeAdLayout, @NonNull FrameLayout admobPlaceHolder,
      @NonNull LinearLayout adsContainerLayout, @NonNull ImageView backArrow,
      @NonNull ExtendedFloatingActionButton btnCopy,
      @NonNull ExtendedFloatingActionButton btnShare, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout9, @NonNull ConstraintLayout main,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView topTitle, @NonNull TextView url) {
    this.rootView = rootView;
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.backArrow = backArrow;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.main = main;
    this.shimmerLayout = shimmerLayout;
    this.topTitle = topTitle;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, since LayoutInflater.inflate would otherwise return
    // parent instead of the new root that bind expects. addView then attaches when asked, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and falls to the throw below, with id
    // still holding the ID whose lookup returned null. Lookups run in field order, so when both
    // btn_copy and url are missing, the error names btn_copy and url is never searched.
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

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ExtendedFloatingActionButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ExtendedFloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // main is the root itself, so it is cast instead of looked up and can never be the missing
      // view. findChildViewById searches only the views below rootView, so it would not find the
      // root's own ID. A root that is not a ConstraintLayout fails here with ClassCastException.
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

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The first two arguments, rootView and main, are the same object.
      return new ActivityShareBinding((ConstraintLayout) rootView, FBNativeAdLayout,
          admobPlaceHolder, adsContainerLayout, backArrow, btnCopy, btnShare, linearLayout10,
          linearLayout9, main, shimmerLayout, topTitle, url);
    }
    // Turns the numeric ID into its full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
