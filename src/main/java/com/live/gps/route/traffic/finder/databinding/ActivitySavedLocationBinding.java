/*
 * Binds the activity_saved_location layout: a ConstraintLayout root plus eighteen public fields,
 * seventeen of them children found by id and main, which is the root itself. The inflate overloads
 * create the tree, and bind then looks up each child in a fixed order. A lookup that finds nothing
 * stops binding with a NullPointerException naming that id. When every lookup succeeds, the
 * private constructor is called, so every returned binding holds only non-null references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.live.gps.route.traffic.finder.R;

/**
 * All fields are final and assigned once in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ActivitySavedLocationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public main field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final MaterialButton deleteBtn;

  /**
   * Holds the Guideline found in the layout, so code can read or adjust it like any other child
   * view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView latitudeIv;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ConstraintLayout locationSaved;

  @NonNull
  public final ImageView longitudeIv;

  @NonNull
  public final TextView longitudeText;

  /**
   * Not looked up by id: bind casts rootView to fill it, so main and getRoot() always return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Private so that only bind can construct an instance; the arguments are stored as passed, with
   * no checks.
   */
  private ActivitySavedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull MaterialButton copyBtn, @NonNull TextView currentLocation,
      @NonNull MaterialButton deleteBtn, @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull ImageView latitudeIv, @NonNull TextView latitudeText, @NonNull ImageView locationIv,
      @NonNull ConstraintLayout locationSaved, @NonNull ImageView longitudeIv,
      @NonNull TextView longitudeText, @NonNull ConstraintLayout main, @NonNull ImageView nodata,
      @NonNull MaterialButton shareBtn, @NonNull FrameLayout shimmerLayout,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.copyBtn = copyBtn;
    this.currentLocation = currentLocation;
    this.deleteBtn = deleteBtn;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.latitudeIv = latitudeIv;
    this.latitudeText = latitudeText;
    this.locationIv = locationIv;
    this.locationSaved = locationSaved;
    this.longitudeIv = longitudeIv;
    this.longitudeText = longitudeText;
    this.main = main;
    this.nodata = nodata;
    this.shareBtn = shareBtn;
    this.shimmerLayout = shimmerLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivitySavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, not the parent, which is
    // the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_saved_location, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup leaves the new view inside parent with
      // no binding returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout for main happens partway through the lookups, so a root of
   * another type fails with ClassCastException after longitude_text is found and before nodata is
   * searched.
   */
  @NonNull
  public static ActivitySavedLocationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // id is set before each search, so on a break it names the failing view. If nodata is missing,
    // id holds R.id.nodata, and the throw below reports that resource.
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

      id = R.id.copyBtn;
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.latitudeIv;
      ImageView latitudeIv = ViewBindings.findChildViewById(rootView, id);
      if (latitudeIv == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.location_saved;
      ConstraintLayout locationSaved = ViewBindings.findChildViewById(rootView, id);
      if (locationSaved == null) {
        break missingId;
      }

      id = R.id.longitudeIv;
      ImageView longitudeIv = ViewBindings.findChildViewById(rootView, id);
      if (longitudeIv == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id would never match
      // there; the root is therefore cast directly instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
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

      // rootView is passed twice: once as the private root and once, already cast, as main.
      return new ActivitySavedLocationBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, copyBtn, currentLocation, deleteBtn, guideline, ivBack, latitudeIv,
          latitudeText, locationIv, locationSaved, longitudeIv, longitudeText, main, nodata,
          shareBtn, shimmerLayout, toolBar);
    }
    // getResourceName turns the id kept from the failed step into its full package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
