/*
 * Binds the views of the activity_global_info layout to typed, final fields for the screen that
 * uses them. Both inflate overloads end in bind, and bind also accepts a root inflated elsewhere.
 * bind looks up fifteen child views by id in a fixed order and stops at the first one that is
 * absent, reporting it by resource name in a NullPointerException. The field main is not looked
 * up: it is the root view itself, so main and getRoot return the same object.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityGlobalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CountriesInfoContainer;

  @NonNull
  public final ConstraintLayout WorldClickContainer;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ScrollView homeLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout isdcodeContainer;

  @NonNull
  public final ImageView ivBacknew3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout pleaseWait;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout stdCodeContainer;

  @NonNull
  public final RelativeLayout toolBarnew3;

  /**
   * Private, so only bind creates instances, after checking each looked-up view for null; rootView
   * and main receive the same reference.
   */
  private ActivityGlobalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CountriesInfoContainer,
      @NonNull ConstraintLayout WorldClickContainer, @NonNull ImageView homeIv,
      @NonNull ScrollView homeLayout, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ConstraintLayout isdcodeContainer,
      @NonNull ImageView ivBacknew3, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout main, @NonNull LinearLayout pleaseWait,
      @NonNull ProgressBar progressLoading, @NonNull TextView progressText,
      @NonNull ConstraintLayout stdCodeContainer, @NonNull RelativeLayout toolBarnew3) {
    this.rootView = rootView;
    this.CountriesInfoContainer = CountriesInfoContainer;
    this.WorldClickContainer = WorldClickContainer;
    this.homeIv = homeIv;
    this.homeLayout = homeLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.isdcodeContainer = isdcodeContainer;
    this.ivBacknew3 = ivBacknew3;
    this.linearLayout = linearLayout;
    this.main = main;
    this.pleaseWait = pleaseWait;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.stdCodeContainer = stdCodeContainer;
    this.toolBarnew3 = toolBarnew3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout; it is the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityGlobalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a container; the caller must
    // add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters and inflate returns the layout root
    // rather than parent; attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_global_info, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // view that was not found. The block otherwise ends in return, so the throw is reached only
    // through a break. For example, if the first four lookups succeed but image1 is absent, id is
    // R.id.image1 and the message names image1.
    missingId: {
      id = R.id.Countries_info_container;
      ConstraintLayout CountriesInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (CountriesInfoContainer == null) {
        break missingId;
      }

      id = R.id.World_click_container;
      ConstraintLayout WorldClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (WorldClickContainer == null) {
        break missingId;
      }

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      ScrollView homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.isdcode_container;
      ConstraintLayout isdcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (isdcodeContainer == null) {
        break missingId;
      }

      id = R.id.ivBacknew3;
      ImageView ivBacknew3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknew3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is taken as main directly instead of searched for, so no id is recorded and this
      // step has no null check. The cast runs between lookups: after the first ten succeed, a root
      // that is not a ConstraintLayout throws ClassCastException here rather than a missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.please_wait;
      LinearLayout pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.std_code_container;
      ConstraintLayout stdCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stdCodeContainer == null) {
        break missingId;
      }

      id = R.id.toolBarnew3;
      RelativeLayout toolBarnew3 = ViewBindings.findChildViewById(rootView, id);
      if (toolBarnew3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast again here for rootView
      // and ends up as the same object as main.
      return new ActivityGlobalInfoBinding((ConstraintLayout) rootView, CountriesInfoContainer,
          WorldClickContainer, homeIv, homeLayout, image1, image2, image3, isdcodeContainer,
          ivBacknew3, linearLayout, main, pleaseWait, progressLoading, progressText,
          stdCodeContainer, toolBarnew3);
    }
    // Converts the last recorded id into its full resource name, so the exception names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
