/*
 * Inflates the activity_navigation layout and holds typed references to its root ConstraintLayout
 * and fifteen views found under it by ID. Both inflate overloads end in bind, which callers can
 * also use directly on a view inflated elsewhere. bind is the only caller of the private
 * constructor, so an instance exists only after every lookup succeeded. The first ID not found
 * stops binding with a NullPointerException that names it, and a root that is not a
 * ConstraintLayout fails at the cast. No other state is kept: each field is set once and never
 * reassigned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.gps.route.traffic.finder.R;

public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot to satisfy ViewBinding; it is the very
   * object handed to bind, not a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once in the constructor and non-null for the life of the
   * instance, because bind throws before construction if its lookup returned null.
   */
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
  public final ConstraintLayout etSearchBar;

  @NonNull
  public final EditText etSearchText;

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
  public final RelativeLayout toolBar;

  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ExtendedFloatingActionButton btnStart, @NonNull ImageView btnVoice,
      @NonNull AppCompatImageView clearTextbtn, @NonNull ConstraintLayout etSearchBar,
      @NonNull EditText etSearchText, @NonNull LinearLayout floting, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivNormalMap,
      @NonNull ImageView ivRetroMap, @NonNull ImageView ivSatelliteMap,
      @NonNull FrameLayout shimmerLayout, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.btnStart = btnStart;
    this.btnVoice = btnVoice;
    this.clearTextbtn = clearTextbtn;
    this.etSearchBar = etSearchBar;
    this.etSearchText = etSearchText;
    this.floting = floting;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivNormalMap = ivNormalMap;
    this.ivRetroMap = ivRetroMap;
    this.ivSatelliteMap = ivSatelliteMap;
    this.shimmerLayout = shimmerLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // container and is left detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent is still passed so that, when
    // non-null, the inflater can give the root layout params of that container's type.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first and jumps out of this labeled block on null, so control reaches
    // the error path below with id set to the first absent view in this order. Example: if only
    // btn_start is missing, the two ad-container lookups pass, id becomes R.id.btn_start, the
    // break fires, and the message names btn_start; later views are never searched.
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

      id = R.id.etSearchBar;
      ConstraintLayout etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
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

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise, so changing that
      // element's type in the layout means changing this class too.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, btnStart, btnVoice, clearTextbtn, etSearchBar, etSearchText, floting,
          ivBack, ivCurrentLocation, ivNormalMap, ivRetroMap, ivSatelliteMap, shimmerLayout,
          toolBar);
    }
    // Turns the numeric id into its full name in package:type/entry form, so the exception states
    // which view is absent rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
