/*
 * Gives typed access to the views of the my-location layout without data binding. bind looks up
 * eighteen required child views by id, in a fixed order. It builds the holder only if every lookup
 * succeeds; otherwise it throws naming the first id not found. Both inflate overloads inflate
 * fragment_my_location and then hand the root to bind, so a layout missing any of these ids fails
 * at inflation time.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.gps.route.traffic.finder.R;

/**
 * The object never changes after construction. getRoot returns the view originally passed to bind.
 */
public final class FragmentMyLocationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is kept separate from main, which is
   * looked up by id under the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  @NonNull
  public final ExtendedFloatingActionButton SharePin;

  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ExtendedFloatingActionButton btnCopy;

  @NonNull
  public final ExtendedFloatingActionButton btnShare;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ExtendedFloatingActionButton seeOnMap;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout startSearchBar;

  @NonNull
  public final RelativeLayout startSearchIcon;

  @NonNull
  public final TextView startSearchText;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final LinearLayout topButtons;

  /**
   * Only bind calls this, and only after all eighteen lookups have returned non-null views.
   */
  private FragmentMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLayout FBNativeAdLayout, @NonNull ExtendedFloatingActionButton SharePin,
      @NonNull FrameLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull LinearLayout bottomButtons, @NonNull ExtendedFloatingActionButton btnCopy,
      @NonNull ExtendedFloatingActionButton btnShare, @NonNull RelativeLayout buttons,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView map, @NonNull ExtendedFloatingActionButton seeOnMap,
      @NonNull FrameLayout shimmerLayout, @NonNull ConstraintLayout startSearchBar,
      @NonNull RelativeLayout startSearchIcon, @NonNull TextView startSearchText,
      @NonNull RelativeLayout toolBar, @NonNull LinearLayout topButtons) {
    this.rootView = rootView;
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.SharePin = SharePin;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.bottomButtons = bottomButtons;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.buttons = buttons;
    this.ivBack = ivBack;
    this.main = main;
    this.map = map;
    this.seeOnMap = seeOnMap;
    this.shimmerLayout = shimmerLayout;
    this.startSearchBar = startSearchBar;
    this.startSearchIcon = startSearchIcon;
    this.startSearchText = startSearchText;
    this.toolBar = toolBar;
    this.topButtons = topButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete holder or throws before the caller receives one.
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Code after this labeled block runs only when a lookup breaks out of it. On success, the
    // block's final return exits the method first.
    missingId: {
      id = R.id.FBNativeAdLayout;
      // If several ids are missing, the exception names the earliest one in this lookup order,
      // here FBNativeAdLayout.
      NativeAdLayout FBNativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (FBNativeAdLayout == null) {
        break missingId;
      }

      id = R.id.SharePin;
      ExtendedFloatingActionButton SharePin = ViewBindings.findChildViewById(rootView, id);
      if (SharePin == null) {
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

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ExtendedFloatingActionButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ExtendedFloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.buttons;
      RelativeLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.seeOnMap;
      ExtendedFloatingActionButton seeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (seeOnMap == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.startSearchBar;
      ConstraintLayout startSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (startSearchBar == null) {
        break missingId;
      }

      id = R.id.startSearchIcon;
      RelativeLayout startSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (startSearchIcon == null) {
        break missingId;
      }

      id = R.id.startSearchText;
      TextView startSearchText = ViewBindings.findChildViewById(rootView, id);
      if (startSearchText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all children were found.
      return new FragmentMyLocationBinding((ConstraintLayout) rootView, FBNativeAdLayout, SharePin,
          admobPlaceHolder, adsContainerLayout, bottomButtons, btnCopy, btnShare, buttons, ivBack,
          main, map, seeOnMap, shimmerLayout, startSearchBar, startSearchIcon, startSearchText,
          toolBar, topButtons);
    }
    // getResourceName turns the numeric id into its full resource name, such as the app's package
    // followed by ":id/map" for the map view.
    String missingId = rootView.getResources().getResourceName(id);
    // This surfaces as a NullPointerException whose message carries that name, so the missing view
    // can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
