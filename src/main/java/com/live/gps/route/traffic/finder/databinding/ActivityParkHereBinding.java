/*
 * Inflates the activity_park_here layout and holds typed references to its root and eighteen views
 * found under it by ID, plus main, which is the root itself under a second name. Both inflate
 * overloads feed bind, and bind alone calls the private constructor, so a returned instance always
 * has every field non-null. The lookups run in a fixed order and stop at the first absent ID,
 * which is reported by resource name in a NullPointerException. Nothing is cached between calls;
 * each bind call makes a fresh lookup pass.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.live.gps.route.traffic.finder.R;

public final class ActivityParkHereBinding implements ViewBinding {
  /**
   * Same object as main; kept private and returned by getRoot so generic ViewBinding code can
   * reach the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final AppCompatImageView clearTextbtn;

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
  public final ImageView ivdefault;

  @NonNull
  public final ImageView ivsatellite;

  @NonNull
  public final ImageView ivterrain;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Not looked up by ID: bind assigns it the cast root, so it and getRoot() always return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final LinearLayout mapTypes;

  @NonNull
  public final Button savedLocation;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final RelativeLayout toolBar;

  private ActivityParkHereBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView btnVoice, @NonNull AppCompatImageView clearTextbtn,
      @NonNull EditText endSearchText, @NonNull ConstraintLayout endTopSearchBar,
      @NonNull LinearLayout floting, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivdefault,
      @NonNull ImageView ivsatellite, @NonNull ImageView ivterrain,
      @NonNull LinearLayout linearLayout8, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mapContainer, @NonNull LinearLayout mapTypes,
      @NonNull Button savedLocation, @NonNull FrameLayout shimmerLayout,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.btnVoice = btnVoice;
    this.clearTextbtn = clearTextbtn;
    this.endSearchText = endSearchText;
    this.endTopSearchBar = endTopSearchBar;
    this.floting = floting;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivdefault = ivdefault;
    this.ivsatellite = ivsatellite;
    this.ivterrain = ivterrain;
    this.linearLayout8 = linearLayout8;
    this.main = main;
    this.mapContainer = mapContainer;
    this.mapTypes = mapTypes;
    this.savedLocation = savedLocation;
    this.shimmerLayout = shimmerLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the returned root has no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a non-null parent only informs the root's layout params
    // here, and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_park_here, parent, false);
    // Requires a non-null parent when true; the root joins the parent before its children are
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so the lookups search this layout's views.
    return bind(root);
  }

  @NonNull
  public static ActivityParkHereBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup a single exit; because id is written before each search,
    // it names the view that failed. Example: if linearLayout8 is absent, the twelve lookups
    // before it succeed, id is R.id.linearLayout8 when the break fires, and mapContainer and later
    // views are not searched.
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

      id = R.id.ivdefault;
      ImageView ivdefault = ViewBindings.findChildViewById(rootView, id);
      if (ivdefault == null) {
        break missingId;
      }

      id = R.id.ivsatellite;
      ImageView ivsatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivsatellite == null) {
        break missingId;
      }

      id = R.id.ivterrain;
      ImageView ivterrain = ViewBindings.findChildViewById(rootView, id);
      if (ivterrain == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // main needs no lookup or null check because the root was passed in non-null. This step
      // leaves id unchanged, and the cast throws ClassCastException, not the missing-view error,
      // if the layout's top element is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapContainer;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_types;
      LinearLayout mapTypes = ViewBindings.findChildViewById(rootView, id);
      if (mapTypes == null) {
        break missingId;
      }

      id = R.id.saved_location;
      Button savedLocation = ViewBindings.findChildViewById(rootView, id);
      if (savedLocation == null) {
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

      // All eighteen lookups succeeded by this point; the root is passed twice, as rootView and as
      // main, matching the constructor's parameter order.
      return new ActivityParkHereBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, btnVoice, clearTextbtn, endSearchText, endTopSearchBar, floting,
          ivBack, ivCurrentLocation, ivdefault, ivsatellite, ivterrain, linearLayout8, main,
          mapContainer, mapTypes, savedLocation, shimmerLayout, toolBar);
    }
    // Converts the failing id to its package:type/entry resource name so the thrown message
    // identifies the layout element instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
