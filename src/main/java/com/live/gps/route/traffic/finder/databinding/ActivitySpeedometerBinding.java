/*
 * Binds the activity_speedometer layout into a holder of typed view references. inflate creates
 * the tree and passes its root to bind, which resolves seven children by ID in a fixed order and
 * uses the root itself for mainActivity. It builds the holder only if every lookup succeeds; any
 * absent child aborts with a NullPointerException naming its resource ID.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.AwesomeSpeedometer;
import com.live.gps.route.traffic.finder.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  /**
   * Same object as mainActivity, since both come from the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mainActivity;

  @NonNull
  public final FrameLayout shimmerLayout;

  /**
   * Typed as the library's AwesomeSpeedometer, so the layout element with this ID must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AwesomeSpeedometer speedView;

  @NonNull
  public final RelativeLayout toolBar;

  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull Button btnStart, @NonNull ImageView ivBack, @NonNull ConstraintLayout mainActivity,
      @NonNull FrameLayout shimmerLayout, @NonNull AwesomeSpeedometer speedView,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.mainActivity = mainActivity;
    this.shimmerLayout = shimmerLayout;
    this.speedView = speedView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, so the returned binding always
    // wraps the new root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below, with id still
    // holding the ID that was not found. For example, a layout lacking btn_start fails on
    // R.id.btn_start before ivBack is searched.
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
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout mainActivity = (ConstraintLayout) rootView;

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.speedView;
      AwesomeSpeedometer speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, btnStart, ivBack, mainActivity, shimmerLayout, speedView, toolBar);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
