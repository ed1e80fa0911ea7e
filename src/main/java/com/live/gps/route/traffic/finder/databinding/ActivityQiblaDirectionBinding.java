/*
 * Inflates the activity_qibla_direction layout and binds its root plus four views found under it
 * by ID, three ImageViews and a RelativeLayout; main is the root itself. inflate hands the new
 * root to bind, bind checks each lookup in turn and only then calls the private constructor, and
 * the first absent ID ends in a NullPointerException naming it.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityQiblaDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQiblaDirection;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout toolBar;

  private ActivityQiblaDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCompass, @NonNull ImageView ivBack,
      @NonNull ImageView ivQiblaDirection, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.imageViewCompass = imageViewCompass;
    this.ivBack = ivBack;
    this.ivQiblaDirection = ivQiblaDirection;
    this.main = main;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params only; attaching is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qibla_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the error path knows what failed. For example, with
    // ivQiblaDirection absent, the compass and back lookups pass, the message names
    // ivQiblaDirection, and toolBar is never searched.
    missingId: {
      id = R.id.imageViewCompass;
      ImageView imageViewCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompass == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQiblaDirection;
      ImageView ivQiblaDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivQiblaDirection == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so main and getRoot() are one view; a root of
      // another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityQiblaDirectionBinding((ConstraintLayout) rootView, imageViewCompass, ivBack,
          ivQiblaDirection, main, toolBar);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
