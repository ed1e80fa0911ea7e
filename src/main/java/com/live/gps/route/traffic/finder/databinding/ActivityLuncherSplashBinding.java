/*
 * Binds the activity_luncher_splash layout: three image views, a wait container, a progress bar
 * with its progress text, and one more text view, with the root also exposed as main. inflate
 * creates the tree and hands its root to bind. bind resolves the seven children by id in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws with the first
 * missing id.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityLuncherSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAnimation;

  @NonNull
  public final ImageView imageGolbe;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout pleaseWait;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView textView13;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private ActivityLuncherSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAnimation, @NonNull ImageView imageGolbe,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout main,
      @NonNull LinearLayout pleaseWait, @NonNull ProgressBar progressLoading,
      @NonNull TextView progressText, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.imageAnimation = imageAnimation;
    this.imageGolbe = imageGolbe;
    this.imageView3 = imageView3;
    this.main = main;
    this.pleaseWait = pleaseWait;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuncherSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuncherSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which is what bind expects;
    // addView does any attaching.
    View root = inflater.inflate(R.layout.activity_luncher_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuncherSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup. For example, a layout lacking progressText reports
    // progressText even though please_wait and progressLoading were already found.
    missingId: {
      id = R.id.imageAnimation;
      ImageView imageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimation == null) {
        break missingId;
      }

      id = R.id.image_golbe;
      ImageView imageGolbe = ViewBindings.findChildViewById(rootView, id);
      if (imageGolbe == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below it. A
      // non-ConstraintLayout root throws ClassCastException here, before the remaining lookups
      // run.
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

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only with all seven children found.
      return new ActivityLuncherSplashBinding((ConstraintLayout) rootView, imageAnimation,
          imageGolbe, imageView3, main, pleaseWait, progressLoading, progressText, textView13);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
