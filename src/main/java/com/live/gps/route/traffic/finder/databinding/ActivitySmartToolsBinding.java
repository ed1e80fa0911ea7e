/*
 * Holds typed references to the views of the activity_smart_tools layout, so callers can reach
 * them without repeated findViewById lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and calls the private
 * constructor only after every lookup has succeeded, so each public field in a built instance is
 * non-null. A missing child stops construction with a NullPointerException that names the absent
 * ID. getRoot returns the same root view that bind received.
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

public final class ActivitySmartToolsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the supplied view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout cameraTrackerContainer;

  @NonNull
  public final ConstraintLayout compassContainer;

  @NonNull
  public final ConstraintLayout currencyConverterContainer;

  @NonNull
  public final ScrollView homeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so main and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView ivBacknew1;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ConstraintLayout qrscannerContainer;

  @NonNull
  public final LinearLayout pleaseWait;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout speedometerContainer;

  @NonNull
  public final RelativeLayout toolBaridnew1;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list at
   * the end of bind, so reordering one means reordering the other.
   */
  private ActivitySmartToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView camera,
      @NonNull ConstraintLayout cameraTrackerContainer, @NonNull ConstraintLayout compassContainer,
      @NonNull ConstraintLayout currencyConverterContainer, @NonNull ScrollView homeLayout,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image5, @NonNull ImageView ivBacknew1, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout main, @NonNull LinearLayout pleaseWait,
      @NonNull ProgressBar progressLoading, @NonNull TextView progressText,
      @NonNull ConstraintLayout qrscannerContainer,
      @NonNull ConstraintLayout speedometerContainer, @NonNull RelativeLayout toolBaridnew1) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraTrackerContainer = cameraTrackerContainer;
    this.compassContainer = compassContainer;
    this.currencyConverterContainer = currencyConverterContainer;
    this.homeLayout = homeLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image5 = image5;
    this.ivBacknew1 = ivBacknew1;
    this.linearLayout = linearLayout;
    this.main = main;
    this.pleaseWait = pleaseWait;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.qrscannerContainer = qrscannerContainer;
    this.speedometerContainer = speedometerContainer;
    this.toolBaridnew1 = toolBaridnew1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies layout params; the view is then attached by hand below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_smart_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartToolsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a check breaks out of the labeled
    // block, the code after it knows which view was absent.
    int id;
    // Lookups run in a fixed order, and the first null ends the block, so later views are not
    // searched. For example, if image2 is missing, id is R.id.image2 when the break happens, and
    // the exception reports that ID's resource name.
    missingId: {
      id = R.id.camera;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // ID; assigning to a typed local needs the found view to have that type, or a
      // ClassCastException is raised.
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_tracker_container;
      ConstraintLayout cameraTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraTrackerContainer == null) {
        break missingId;
      }

      id = R.id.compass_container;
      ConstraintLayout compassContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassContainer == null) {
        break missingId;
      }

      id = R.id.currency_converter_container;
      ConstraintLayout currencyConverterContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverterContainer == null) {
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

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.ivBacknew1;
      ImageView ivBacknew1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknew1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; id is not updated here, so a later
      // failure still reports its own ID.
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

      id = R.id.qrscanner_container;
      ConstraintLayout qrscannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrscannerContainer == null) {
        break missingId;
      }

      id = R.id.speedometer_container;
      ConstraintLayout speedometerContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedometerContainer == null) {
        break missingId;
      }

      id = R.id.toolBaridnew1;
      RelativeLayout toolBaridnew1 = ViewBindings.findChildViewById(rootView, id);
      if (toolBaridnew1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivitySmartToolsBinding((ConstraintLayout) rootView, camera,
          cameraTrackerContainer, compassContainer, currencyConverterContainer, homeLayout, image1,
          image2, image3, image5, ivBacknew1, linearLayout, main, pleaseWait, progressLoading,
          progressText, qrscannerContainer, speedometerContainer, toolBaridnew1);
    }
    // getResourceName gives a full name of the form package:id/entry, so the message identifies
    // the layout element by name rather than by number; the exception propagates to the caller of
    // bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
