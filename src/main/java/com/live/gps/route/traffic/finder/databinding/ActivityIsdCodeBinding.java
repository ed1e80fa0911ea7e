/*
 * Holds typed references to the views of the activity_isd_code layout: a country RecyclerView, a
 * search field with its button and layout, a back arrow, a title, two ad containers and a shimmer
 * frame. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * each required child by id in a fixed order and passes them to the private constructor only when
 * every one exists. Callers then read the public final fields.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityIsdCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final CardView searchBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchPlace;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityIsdCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout constraintMain,
      @NonNull RecyclerView countryRecyclerView, @NonNull CardView searchBtn,
      @NonNull ConstraintLayout searchLayout, @NonNull EditText searchPlace,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.backArrow = backArrow;
    this.constraintMain = constraintMain;
    this.countryRecyclerView = countryRecyclerView;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.searchPlace = searchPlace;
    this.shimmerLayout = shimmerLayout;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. Attaching, when asked, is done separately by addView, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_isd_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsdCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so a null result breaks out with id holding exactly the
    // failing id for the message below. For example, a layout missing both backArrow and topTitle
    // reports only backArrow, because backArrow is checked first.
    missingId: {
      id = R.id.admob_place_holder;
      // findChildViewById searches the views below rootView, so the root itself can never satisfy
      // one of these lookups.
      LinearLayout admobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      CardView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPlace;
      EditText searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups returned a view.
      return new ActivityIsdCodeBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, backArrow, constraintMain, countryRecyclerView, searchBtn,
          searchLayout, searchPlace, shimmerLayout, topTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
