/*
 * Wraps the activity_std_code layout in an object that exposes ten typed child views plus the
 * root. Unlike the other layouts, no field aliases the root, so getRoot is the only way to reach
 * it. Creation goes through inflate into bind, which checks each ID in turn and constructs the
 * instance only when all ten are found. Otherwise it throws a NullPointerException carrying the
 * missing ID's resource name.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityStdCodeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); bind casts the incoming view to ConstraintLayout, so the
   * layout must have that as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnSearchStd;

  /**
   * Declared as AutoCompleteTextView, so bind requires the view with ID etCity to be one; any
   * other view type there fails at the assignment in bind.
   */
  @NonNull
  public final AutoCompleteTextView etCity;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvStd;

  /**
   * Parameters follow the same alphabetical order as the constructor call at the end of bind; the
   * two lists must stay in step.
   */
  private ActivityStdCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView backArrow, @NonNull Button btnSearchStd,
      @NonNull AutoCompleteTextView etCity, @NonNull LinearLayout resultLayout,
      @NonNull FrameLayout shimmerLayout, @NonNull Spinner spCountry, @NonNull TextView topTitle,
      @NonNull TextView tvStd) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.backArrow = backArrow;
    this.btnSearchStd = btnSearchStd;
    this.etCity = etCity;
    this.resultLayout = resultLayout;
    this.shimmerLayout = shimmerLayout;
    this.spCountry = spCountry;
    this.topTitle = topTitle;
    this.tvStd = tvStd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result wraps the new root; when attachToParent is true
    // the view is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_std_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStdCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If etCity is missing, id equals R.id.etCity at the
    // break, and resultLayout and the views after it are never searched.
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

      id = R.id.btnSearchStd;
      Button btnSearchStd = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStd == null) {
        break missingId;
      }

      id = R.id.etCity;
      AutoCompleteTextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvStd;
      TextView tvStd = ViewBindings.findChildViewById(rootView, id);
      if (tvStd == null) {
        break missingId;
      }

      // The root is cast only after all ten child lookups have passed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ActivityStdCodeBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, backArrow, btnSearchStd, etCity, resultLayout, shimmerLayout,
          spCountry, topTitle, tvStd);
    }
    // Resource name of the ID from the failed lookup, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
