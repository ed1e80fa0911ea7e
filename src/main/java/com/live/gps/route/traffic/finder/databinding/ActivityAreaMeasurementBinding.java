/*
 * Gives typed access to the views of the activity_area_measurement layout through one object
 * instead of repeated lookups. The inflate overloads build the view tree from the layout and pass
 * its root to bind. bind finds every required child by its id, in a fixed order, and either
 * returns a fully populated instance or throws naming the first id it could not find. An instance
 * holds only final references set once in the private constructor, so callers read the fields
 * directly after inflate or bind returns.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

/**
 * Each instance is created only by bind, after every lookup has succeeded, so every public field
 * refers to a real view inside the tree returned by getRoot.
 */
public final class ActivityAreaMeasurementBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, kept as a LinearLayout because bind casts it to
   * that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final EditText area;

  @NonNull
  public final Spinner areaSpinner;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final AppCompatImageView clearTextbtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText distance;

  @NonNull
  public final Spinner distanceSpinner;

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

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout mapTypes;

  @NonNull
  public final ImageView share;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final LinearLayout topCenterOverlay;

  /**
   * Private, so an instance cannot exist with a missing view; bind is the only path in, and it
   * reaches this call only when all lookups returned non-null.
   */
  private ActivityAreaMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull EditText area, @NonNull Spinner areaSpinner, @NonNull ImageView btnVoice,
      @NonNull AppCompatImageView clearTextbtn, @NonNull ImageView deleteBtn,
      @NonNull EditText distance, @NonNull Spinner distanceSpinner, @NonNull EditText endSearchText,
      @NonNull ConstraintLayout endTopSearchBar, @NonNull LinearLayout floting,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLocation,
      @NonNull ImageView ivdefault, @NonNull ImageView ivsatellite, @NonNull ImageView ivterrain,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull ListView listView, @NonNull LinearLayout mapTypes, @NonNull ImageView share,
      @NonNull FrameLayout shimmerLayout, @NonNull RelativeLayout toolBar,
      @NonNull LinearLayout topCenterOverlay) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.area = area;
    this.areaSpinner = areaSpinner;
    this.btnVoice = btnVoice;
    this.clearTextbtn = clearTextbtn;
    this.deleteBtn = deleteBtn;
    this.distance = distance;
    this.distanceSpinner = distanceSpinner;
    this.endSearchText = endSearchText;
    this.endTopSearchBar = endTopSearchBar;
    this.floting = floting;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivdefault = ivdefault;
    this.ivsatellite = ivsatellite;
    this.ivterrain = ivterrain;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.listView = listView;
    this.mapTypes = mapTypes;
    this.share = share;
    this.shimmerLayout = shimmerLayout;
    this.toolBar = toolBar;
    this.topCenterOverlay = topCenterOverlay;
  }

  /**
   * This satisfies the ViewBinding contract; an activity would normally pass this view to
   * setContentView after inflating.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is then handed to
   * parent.addView; with false, parent may be null and only supplies layout params to the
   * inflater.
   */
  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_area_measurement, parent, false);
    // Adding the view by hand afterwards still attaches it while keeping root pointing at the
    // layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, for example one inflated elsewhere.
   * ViewBindings.findChildViewById searches only the descendants of rootView, not rootView itself,
   * and the result is cast to the declared field type by the generic return.
   */
  @NonNull
  public static ActivityAreaMeasurementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor; falling off the end of the block is impossible because its last statement
    // returns.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // only the first missing view in this order is ever reported.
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

      id = R.id.area;
      EditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_spinner;
      Spinner areaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner == null) {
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

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.distance;
      EditText distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_spinner;
      Spinner distanceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (distanceSpinner == null) {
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

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.map_types;
      LinearLayout mapTypes = ViewBindings.findChildViewById(rootView, id);
      if (mapTypes == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.topCenterOverlay;
      LinearLayout topCenterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topCenterOverlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout, even when
      // every child was found.
      return new ActivityAreaMeasurementBinding((LinearLayout) rootView, admobPlaceHolder,
          adsContainerLayout, area, areaSpinner, btnVoice, clearTextbtn, deleteBtn, distance,
          distanceSpinner, endSearchText, endTopSearchBar, floting, ivBack, ivCurrentLocation,
          ivdefault, ivsatellite, ivterrain, linearLayout8, linearLayout9, listView, mapTypes,
          share, shimmerLayout, toolBar, topCenterOverlay);
    }
    // With area_spinner missing, id stays at R.id.area_spinner and the message reads "Missing
    // required view with ID: " followed by the full name, in the form package:id/area_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
