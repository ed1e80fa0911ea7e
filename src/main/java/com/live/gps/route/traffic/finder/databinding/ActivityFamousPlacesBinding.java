/*
 * Binds the activity_famous_places layout to typed fields. It inflates the layout, then looks up
 * eight descendants by id and stores them with the root, which is cast to ConstraintLayout as
 * main. bind stops at the first missing id and throws a NullPointerException with that id's name,
 * so any instance callers receive has all fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.live.gps.route.traffic.finder.R;

public final class ActivityFamousPlacesBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NativeAdLayout, so the view found under R.id.FBNativeAdLayout must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root itself, obtained by cast, because findChildViewById never matches the root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolBaridnew;

  /**
   * Private, and reached only after every lookup in bind has succeeded.
   */
  private ActivityFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FBNativeAdLayout, @NonNull FrameLayout admobPlaceHolder,
      @NonNull LinearLayout adsContainerLayout, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView title,
      @NonNull RelativeLayout toolBaridnew) {
    this.rootView = rootView;
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.ivBack = ivBack;
    this.main = main;
    this.recyclerview = recyclerview;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.toolBaridnew = toolBaridnew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives callers the root to pass to a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, only shapes the root's layout params here. Attachment is done separately
    // so that bind always gets the layout's root.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Every lookup sets id first, so when one returns null, id names that view and the remaining
    // lookups are skipped.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after four
      // lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBaridnew;
      RelativeLayout toolBaridnew = ViewBindings.findChildViewById(rootView, id);
      if (toolBaridnew == null) {
        break missingId;
      }

      // rootView is cast once more and ends up as the same instance as main.
      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, FBNativeAdLayout,
          admobPlaceHolder, adsContainerLayout, ivBack, main, recyclerview, shimmerLayout, title,
          toolBaridnew);
    }
    // For example, if recyclerview is missing, id equals R.id.recyclerview here, and its full
    // resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
