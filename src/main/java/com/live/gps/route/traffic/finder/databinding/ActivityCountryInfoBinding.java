/*
 * Gives typed access to the views of the activity_country_info layout, including a RecyclerView, a
 * search EditText and a CardView. inflate builds the tree and forwards its root to bind. bind
 * checks eleven required IDs in order and builds the binding only when all of them resolve.
 * Otherwise it throws a NullPointerException that names the first missing resource.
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

public final class ActivityCountryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView backArrow;

  /**
   * A ConstraintLayout found below the root, because lookups never match the root itself. It is
   * therefore a different view from rootView even though the two share a type.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * The binding only holds this reference. Whatever the list shows is set up by the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Typed as CardView, so the layout must declare this ID as a CardView or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView searchBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * An EditText, so callers can read and change its text directly through this field.
   */
  @NonNull
  public final EditText searchPlace;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView topTitle;

  private ActivityCountryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout constraintMain,
      @NonNull RecyclerView countryRecyclerView, @NonNull FrameLayout frameContainer,
      @NonNull CardView searchBtn, @NonNull ConstraintLayout searchLayout,
      @NonNull EditText searchPlace, @NonNull FrameLayout shimmerLayout,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.backArrow = backArrow;
    this.constraintMain = constraintMain;
    this.countryRecyclerView = countryRecyclerView;
    this.frameContainer = frameContainer;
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
  public static ActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only for layout params. If
    // attachToParent is true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_country_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching and breaks out on null. After a break, id is the first
    // missing ID in the order these lookups are written.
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

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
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

      // Reached only once all eleven lookups are non-null, so every field of the new instance
      // holds a view.
      return new ActivityCountryInfoBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, backArrow, constraintMain, countryRecyclerView, frameContainer,
          searchBtn, searchLayout, searchPlace, shimmerLayout, topTitle);
    }
    // Example: if searchPlace is missing, id is R.id.searchPlace and the message ends with a name
    // of the form package:id/searchPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
