/*
 * Binds the views of the activity_get_started layout to typed, final fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through an inflate overload or pass
 * an already inflated root to bind. Both paths end in bind, which looks up seventeen child views
 * by id in a fixed order. It builds the instance only when every one is found. The first absent
 * view stops the lookups and is reported by resource name in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.live.gps.route.traffic.finder.R;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  @NonNull
  public final Button GetStartedButton;

  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView building;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView globe;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout pleaseWait;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ConstraintLayout textSection;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * each field is assigned once here and never changes.
   */
  private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FBNativeAdLayout, @NonNull Button GetStartedButton,
      @NonNull FrameLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView building, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView globe, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout pleaseWait, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressLoading, @NonNull TextView progressText,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView textDescription,
      @NonNull ConstraintLayout textSection, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.GetStartedButton = GetStartedButton;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.building = building;
    this.constraintLayout = constraintLayout;
    this.globe = globe;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.pleaseWait = pleaseWait;
    this.progress = progress;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.shimmerLayout = shimmerLayout;
    this.textDescription = textDescription;
    this.textSection = textSection;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, the one to place on screen or into a container; the
    // other fields are views found under it.
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout parameters,
    // and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so parent only supplies layout parameters and
    // inflate returns the layout's own root rather than parent; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if bind throws for a missing view, root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the id that failed. The block ends in return, so control reaches the throw only
    // through a break. For example, if FBNativeAdLayout is found but GetStartedButton is not, id
    // is R.id.GetStartedButton at the break and the message names that view.
    missingId: {
      id = R.id.FBNativeAdLayout;
      NativeAdLayout FBNativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (FBNativeAdLayout == null) {
        break missingId;
      }

      id = R.id.GetStartedButton;
      Button GetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (GetStartedButton == null) {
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

      id = R.id.building;
      ImageView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.globe;
      ImageView globe = ViewBindings.findChildViewById(rootView, id);
      if (globe == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.please_wait;
      LinearLayout pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textSection;
      ConstraintLayout textSection = ViewBindings.findChildViewById(rootView, id);
      if (textSection == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the passed root is not a ConstraintLayout.
      return new ActivityGetStartedBinding((ConstraintLayout) rootView, FBNativeAdLayout,
          GetStartedButton, admobPlaceHolder, adsContainerLayout, building, constraintLayout, globe,
          guideline, guideline2, pleaseWait, progress, progressLoading, progressText, shimmerLayout,
          textDescription, textSection, textTitle);
    }
    // Turns the failing numeric id into its full resource name, with package, type and entry, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
