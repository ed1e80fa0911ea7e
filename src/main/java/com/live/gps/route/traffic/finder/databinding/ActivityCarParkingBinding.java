/*
 * Maps the activity_car_parking layout onto a single object with one final field per view. inflate
 * builds the tree and hands its root to bind; bind resolves each child id in order and throws on
 * the first one missing. One field, main, is the root itself rather than a child, so it is taken
 * by casting instead of by searching.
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

import com.facebook.ads.NativeAdLayout;
import com.live.gps.route.traffic.finder.R;

/**
 * Instances come only from bind, so every field, including FBNativeAdLayout, is a non-null view
 * from this layout.
 */
public final class ActivityCarParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nearByParking;

  @NonNull
  public final ImageView parkHere;

  @NonNull
  public final ImageView savedParking;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Private so that no caller can build an instance with missing views; main and rootView receive
   * the same object.
   */
  private ActivityCarParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FBNativeAdLayout, @NonNull FrameLayout admobPlaceHolder,
      @NonNull LinearLayout adsContainerLayout, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull ImageView nearByParking,
      @NonNull ImageView parkHere, @NonNull ImageView savedParking,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView textView10, @NonNull TextView textView6,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.ivBack = ivBack;
    this.main = main;
    this.nearByParking = nearByParking;
    this.parkHere = parkHere;
    this.savedParking = savedParking;
    this.shimmerLayout = shimmerLayout;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without a parent for layout params.
   */
  @NonNull
  public static ActivityCarParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because it is then passed to
   * addView.
   */
  @NonNull
  public static ActivityCarParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would make it return the parent and bind would
    // search from that instead.
    View root = inflater.inflate(R.layout.activity_car_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView by id and throws NullPointerException naming the first
   * absent one.
   */
  @NonNull
  public static ActivityCarParkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check leaves this block and skips the constructor, landing on the
    // throw.
    missingId: {
      // id always holds the id of the lookup in progress, which is the one reported if that lookup
      // returns null.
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

      // The id main belongs to the root view, and findChildViewById does not match the view it
      // starts from, so the root is used directly; no null check is needed because rootView is the
      // argument itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.near_by_parking;
      ImageView nearByParking = ViewBindings.findChildViewById(rootView, id);
      if (nearByParking == null) {
        break missingId;
      }

      id = R.id.park_here;
      ImageView parkHere = ViewBindings.findChildViewById(rootView, id);
      if (parkHere == null) {
        break missingId;
      }

      id = R.id.saved_parking;
      ImageView savedParking = ViewBindings.findChildViewById(rootView, id);
      if (savedParking == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityCarParkingBinding((ConstraintLayout) rootView, FBNativeAdLayout,
          admobPlaceHolder, adsContainerLayout, ivBack, main, nearByParking, parkHere, savedParking,
          shimmerLayout, textView10, textView6, toolBar);
    }
    // For example, if park_here is missing, id is still R.id.park_here and the exception text ends
    // with its resource name, id/park_here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
