/*
 * Binds the activity_route_finder layout to typed references: its root ConstraintLayout and
 * nineteen child views. The inflate overloads build the view tree from the layout and pass it to
 * bind. bind looks up every required id under the root in a fixed order and calls the private
 * constructor only after all of them are found, so every returned instance holds non-null
 * references. The first id that finds nothing ends binding with a NullPointerException that names
 * that resource. Callers then reach the tree through getRoot and the public final fields.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.gps.route.traffic.finder.R;

/**
 * Every field is final and set once in the constructor, so the references never change for the
 * life of the binding; another inflate or bind call produces a separate instance.
 */
public final class ActivityRouteFinderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child fields cannot be null in practice, because bind leaves before construction
   * whenever any lookup returns null.
   */
  @NonNull
  public final LinearLayout FBBannerAdsContainer;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ExtendedFloatingActionButton btnStart;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final AppCompatImageView clearTextbtn;

  @NonNull
  public final AppCompatImageView clearTextbtn2;

  @NonNull
  public final EditText endSearchText;

  @NonNull
  public final ConstraintLayout endTopSearchBar;

  @NonNull
  public final LinearLayout floting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivNormalMap;

  @NonNull
  public final ImageView ivRetroMap;

  @NonNull
  public final ImageView ivSatelliteMap;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout startSearchBar;

  @NonNull
  public final TextView startSearchText1;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * does no checking of its own.
   */
  private ActivityRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout FBBannerAdsContainer, @NonNull LinearLayout admobPlaceHolder,
      @NonNull LinearLayout adsContainerLayout,
      @NonNull ExtendedFloatingActionButton btnStart, @NonNull ImageView btnVoice,
      @NonNull AppCompatImageView clearTextbtn, @NonNull AppCompatImageView clearTextbtn2,
      @NonNull EditText endSearchText, @NonNull ConstraintLayout endTopSearchBar,
      @NonNull LinearLayout floting, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivNormalMap,
      @NonNull ImageView ivRetroMap, @NonNull ImageView ivSatelliteMap,
      @NonNull FrameLayout shimmerLayout, @NonNull ConstraintLayout startSearchBar,
      @NonNull TextView startSearchText1, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.FBBannerAdsContainer = FBBannerAdsContainer;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.btnStart = btnStart;
    this.btnVoice = btnVoice;
    this.clearTextbtn = clearTextbtn;
    this.clearTextbtn2 = clearTextbtn2;
    this.endSearchText = endSearchText;
    this.endTopSearchBar = endTopSearchBar;
    this.floting = floting;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivNormalMap = ivNormalMap;
    this.ivRetroMap = ivRetroMap;
    this.ivSatelliteMap = ivSatelliteMap;
    this.shimmerLayout = shimmerLayout;
    this.startSearchBar = startSearchBar;
    this.startSearchText1 = startSearchText1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so no parent supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent is only passed to the inflater.
   */
  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; with attach true, inflate
    // would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a lookup then fails the inflated view stays
      // added to parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be inflated from this layout and must be a ConstraintLayout; otherwise the cast
   * at the end throws ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Each step sets id before it searches, so after a break id still holds the id that failed.
    // For example, if btn_voice is absent, the four earlier lookups succeed and id equals
    // R.id.btn_voice when control reaches the throw.
    missingId: {
      id = R.id.FBBannerAdsContainer;
      // findChildViewById searches the children of rootView and their descendants, so an id
      // carried only by rootView itself would not be found here.
      LinearLayout FBBannerAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (FBBannerAdsContainer == null) {
        break missingId;
      }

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

      id = R.id.btn_start;
      ExtendedFloatingActionButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.clearTextbtn;
      AppCompatImageView clearTextbtn = ViewBindings.findChildViewById(rootView, id);
      if (clearTextbtn == null) {
        break missingId;
      }

      id = R.id.clearTextbtn2;
      AppCompatImageView clearTextbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (clearTextbtn2 == null) {
        break missingId;
      }

      id = R.id.endSearchText;
      EditText endSearchText = ViewBindings.findChildViewById(rootView, id);
      if (endSearchText == null) {
        break missingId;
      }

      id = R.id.endTopSearchBar;
      ConstraintLayout endTopSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (endTopSearchBar == null) {
        break missingId;
      }

      id = R.id.floting;
      LinearLayout floting = ViewBindings.findChildViewById(rootView, id);
      if (floting == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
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

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.startSearchBar;
      ConstraintLayout startSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (startSearchBar == null) {
        break missingId;
      }

      id = R.id.startSearchText1;
      TextView startSearchText1 = ViewBindings.findChildViewById(rootView, id);
      if (startSearchText1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root passed here is the same object
      // that getRoot later returns.
      return new ActivityRouteFinderBinding((ConstraintLayout) rootView, FBBannerAdsContainer,
          admobPlaceHolder, adsContainerLayout, btnStart, btnVoice, clearTextbtn, clearTextbtn2,
          endSearchText, endTopSearchBar, floting, ivBack, ivCurrentLocation, ivNormalMap,
          ivRetroMap, ivSatelliteMap, shimmerLayout, startSearchBar, startSearchText1, toolBar);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with a name
    // such as id/btn_voice, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
