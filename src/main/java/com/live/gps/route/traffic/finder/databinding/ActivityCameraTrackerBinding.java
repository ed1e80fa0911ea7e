/*
 * Binds the activity_camera_tracker layout to an object whose fields are the layout's views,
 * including a CameraX PreviewView. A view tree comes from one of the inflate overloads or from the
 * caller, and bind looks up each child by id in declaration order. If every lookup succeeds, the
 * private constructor stores the references; otherwise bind throws naming the first id that was
 * absent. Nothing is mutable after construction.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

/**
 * Exists only as produced by bind, so every public field is non-null and points into the tree that
 * getRoot returns.
 */
public final class ActivityCameraTrackerBinding implements ViewBinding {
  /**
   * Holds the view given to bind, already cast to ConstraintLayout; a root of another type fails
   * there before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView dateandtime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout loadinglayout;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView mylocation;

  @NonNull
  public final ConstraintLayout previewFrame;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ImageButton switchCameraButton;

  @NonNull
  public final TextView topTitle;

  private ActivityCameraTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout cameraLayout,
      @NonNull ImageButton captureButton, @NonNull LinearLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView dateandtime,
      @NonNull ImageView ivBack, @NonNull TextView latitude, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout loadinglayout, @NonNull TextView longitude, @NonNull TextView mylocation,
      @NonNull ConstraintLayout previewFrame, @NonNull ImageView previewImage,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressLoading,
      @NonNull LinearLayout saveButton, @NonNull LinearLayout shareButton,
      @NonNull ImageButton switchCameraButton, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cameraLayout = cameraLayout;
    this.captureButton = captureButton;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.dateandtime = dateandtime;
    this.ivBack = ivBack;
    this.latitude = latitude;
    this.linearLayout7 = linearLayout7;
    this.loadinglayout = loadinglayout;
    this.longitude = longitude;
    this.mylocation = mylocation;
    this.previewFrame = previewFrame;
    this.previewImage = previewImage;
    this.previewView = previewView;
    this.progressLoading = progressLoading;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.switchCameraButton = switchCameraButton;
    this.topTitle = topTitle;
  }

  /**
   * Returns the top of this layout's tree, the view to show or attach after inflating.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCameraTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent leads to addView being called on null; callers
   * that attach must supply the parent.
   */
  @NonNull
  public static ActivityCameraTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: with true the inflater returns the parent, and bind would
    // then be searching from the wrong view and casting it.
    View root = inflater.inflate(R.layout.activity_camera_tracker, parent, false);
    // Attaching manually afterwards gives the same parent-child result while root still refers to
    // the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start below rootView, since ViewBindings.findChildViewById skips the view itself; a
   * field whose id sat on the root would not be found this way.
   */
  @NonNull
  public static ActivityCameraTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets every null check share one error path: a break jumps past the return straight
    // to building the message.
    missingId: {
      // Assigning id before each search is what lets the error path name the exact view; if
      // backArrow is absent, id stays at R.id.backArrow and nothing after it is searched.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.captureButton;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dateandtime;
      TextView dateandtime = ViewBindings.findChildViewById(rootView, id);
      if (dateandtime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.loadinglayout;
      LinearLayout loadinglayout = ViewBindings.findChildViewById(rootView, id);
      if (loadinglayout == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.mylocation;
      TextView mylocation = ViewBindings.findChildViewById(rootView, id);
      if (mylocation == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      ConstraintLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LinearLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's root is not a ConstraintLayout, even
      // when all twenty lookups have succeeded.
      return new ActivityCameraTrackerBinding((ConstraintLayout) rootView, backArrow, cameraLayout,
          captureButton, constraintLayout3, constraintLayout4, dateandtime, ivBack, latitude,
          linearLayout7, loadinglayout, longitude, mylocation, previewFrame, previewImage,
          previewView, progressLoading, saveButton, shareButton, switchCameraButton, topTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name; for a missing
    // topTitle the text ends with id/topTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
