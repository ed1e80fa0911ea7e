/*
 * Gives typed access to the eight child views of one saved-location row, each found once by id.
 * inflate builds the row and always routes through bind, which looks up each child in a fixed
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find. The object holds no data and no state beyond the final view references, so it can be
 * kept in a view holder and reused for any saved place.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.live.gps.route.traffic.finder.R;

/**
 * Holds the views of R.layout.item_saved_location, one saved place of SavedLocationAdapter: its
 * icon, title, address and coordinates, and the delete, share and copy buttons.
 */
public final class ItemSavedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView latitudeTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView longitudeTv;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind, which has already checked each view for null.
   */
  private ItemSavedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton copyBtn, @NonNull TextView currentLocationTv,
      @NonNull MaterialButton deleteBtn, @NonNull TextView latitudeTv,
      @NonNull ImageView locationIv, @NonNull TextView longitudeTv,
      @NonNull MaterialButton shareBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.currentLocationTv = currentLocationTv;
    this.deleteBtn = deleteBtn;
    this.latitudeTv = latitudeTv;
    this.locationIv = locationIv;
    this.longitudeTv = longitudeTv;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the row's root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself, so bind() sees the same view whether or
   * not it is added to parent.
   */
  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_location, parent, false);
    if (attachToParent) {
      // addView runs only when asked, and parent must then be non-null.
      parent.addView(root);
    }
    // bind runs on both paths, so a missing view fails the same way whether or not the row was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemSavedLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, `id` holds the id of the first missing view.
    missingId: {
      id = R.id.copyBtn;
      // findChildViewById searches the views below rootView but not rootView itself.
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.current_location_tv;
      TextView currentLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.latitudeTv;
      TextView latitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTv == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.longitudeTv;
      TextView longitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root of
      // item_saved_location to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemSavedLocationBinding((ConstraintLayout) rootView, copyBtn, currentLocationTv,
          deleteBtn, latitudeTv, locationIv, longitudeTv, shareBtn, title);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example one
    // ending in id/shareBtn when the share button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
