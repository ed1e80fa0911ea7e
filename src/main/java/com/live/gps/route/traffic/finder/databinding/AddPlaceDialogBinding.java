/*
 * Wraps the add-place dialog layout so callers reach its six child views through typed fields
 * instead of looking each one up. inflate builds the view tree and hands its root to bind. bind
 * finds every child by id and builds the holder, and getRoot returns the top ConstraintLayout for
 * the dialog to show. If any of the six views is missing, bind throws, so an existing instance
 * never has a null field.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

/**
 * Holds the views of R.layout.add_place_dialog, the dialog of AddLocationDialogFragment: the
 * position, its address, the title typed for it, and the add and cancel buttons.
 */
public final class AddPlaceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final TextView latitudeTv;

  @NonNull
  public final EditText locationTitle;

  @NonNull
  public final TextView longitudeTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AddPlaceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBtn,
      @NonNull Button cancelBtn, @NonNull TextView currentLocationTv, @NonNull TextView latitudeTv,
      @NonNull EditText locationTitle, @NonNull TextView longitudeTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cancelBtn = cancelBtn;
    this.currentLocationTv = currentLocationTv;
    this.latitudeTv = latitudeTv;
    this.locationTitle = locationTitle;
    this.longitudeTv = longitudeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand has no parent, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself, so bind() sees the same view whether or
   * not it is added to parent.
   */
  @NonNull
  public static AddPlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_place_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in a fixed order, addBtn first and longitudeTv last. It stops at the
   * first one that findChildViewById does not return.
   */
  @NonNull
  public static AddPlaceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, `id` holds the id of the first missing view.
    missingId: {
      id = R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.current_location_tv;
      TextView currentLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.latitudeTv;
      TextView latitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTv == null) {
        break missingId;
      }

      id = R.id.location_title;
      EditText locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.longitudeTv;
      TextView longitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AddPlaceDialogBinding((ConstraintLayout) rootView, addBtn, cancelBtn,
          currentLocationTv, latitudeTv, locationTitle, longitudeTv);
    }
    // Turns the numeric id into its resource name for the message. For example, if latitudeTv is
    // absent, the block is left with id set to R.id.latitudeTv, and the exception names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
