package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

/**
 * Every field is final and set once, so the references stay fixed; each inflate or bind call
 * produces a new, independent binding.
 */
public final class ActivitySatelliteEarthMapBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final AppCompatImageView clearTextbtn;

  @NonNull
  public final EditText endSearchText;

  @NonNull
  public final ConstraintLayout endTopSearchBar;

  @NonNull
  public final LinearLayout floting;

  @NonNull
  public final ImageView ivBacknew5;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivNormalMap;

  @NonNull
  public final ImageView ivRetroMap;

  @NonNull
  public final ImageView ivSatelliteMap;

  /**
   * Stores only the ListView reference; any adapter or listener has to be attached by whoever
   * holds the binding.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolBarnew5;

  /**
   * Private, so an instance can only come out of bind after every lookup has succeeded; it assigns
   * the arguments without checking them.
   */
  private ActivitySatelliteEarthMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ImageView btnVoice, @NonNull AppCompatImageView clearTextbtn,
      @NonNull EditText endSearchText, @NonNull ConstraintLayout endTopSearchBar,
      @NonNull LinearLayout floting, @NonNull ImageView ivBacknew5,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivNormalMap,
      @NonNull ImageView ivRetroMap, @NonNull ImageView ivSatelliteMap, @NonNull ListView listView,
      @NonNull FrameLayout shimmerLayout, @NonNull TextView title,
      @NonNull RelativeLayout toolBarnew5) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.btnVoice = btnVoice;
    this.clearTextbtn = clearTextbtn;
    this.endSearchText = endSearchText;
    this.endTopSearchBar = endTopSearchBar;
    this.floting = floting;
    this.ivBacknew5 = ivBacknew5;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivNormalMap = ivNormalMap;
    this.ivRetroMap = ivRetroMap;
    this.ivSatelliteMap = ivSatelliteMap;
    this.listView = listView;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.toolBarnew5 = toolBarnew5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the inflated root receives no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivitySatelliteEarthMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView, so callers that attach must pass a
   * parent.
   */
  @NonNull
  public static ActivitySatelliteEarthMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself rather than the
    // parent, which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.activity_satellite_earth_map, parent, false);
    if (attachToParent) {
      // The view is added before binding, so if bind throws afterwards the view is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_satellite_earth_map; a root that is not a
   * ConstraintLayout fails with ClassCastException at construction, after all sixteen lookups.
   */
  @NonNull
  public static ActivitySatelliteEarthMapBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in the order listed, and id is updated before each one. If listView is absent,
    // the twelve earlier lookups succeed and id holds R.id.listView at the throw.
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

      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.clearTextbtn;
      AppCompatImageView clearTextbtn = ViewBindings.findChildViewById(rootView, id);
      if (clearTextbtn == null) {
        break missingId;
      }

      id = R.id.endSearchText;
      EditText endSearchText = ViewBindings.findChildViewById(rootView, id);
      if (endSearchText == null) {
        break missingId;
      }

      id = R.id.endTopSearchBar;
      ConstraintLayout endTopSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (endTopSearchBar == null) {
        break missingId;
      }

      id = R.id.floting;
      LinearLayout floting = ViewBindings.findChildViewById(rootView, id);
      if (floting == null) {
        break missingId;
      }

      id = R.id.ivBacknew5;
      ImageView ivBacknew5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknew5 == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivNormalMap;
      ImageView ivNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalMap == null) {
        break missingId;
      }

      id = R.id.ivRetroMap;
      ImageView ivRetroMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRetroMap == null) {
        break missingId;
      }

      id = R.id.ivSatelliteMap;
      ImageView ivSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteMap == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out of the block.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBarnew5;
      RelativeLayout toolBarnew5 = ViewBindings.findChildViewById(rootView, id);
      if (toolBarnew5 == null) {
        break missingId;
      }

      // Runs only when no lookup came back null, so every argument here is non-null.
      return new ActivitySatelliteEarthMapBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, btnVoice, clearTextbtn, endSearchText, endTopSearchBar, floting,
          ivBacknew5, ivCurrentLocation, ivNormalMap, ivRetroMap, ivSatelliteMap, listView,
          shimmerLayout, title, toolBarnew5);
    }
    // The id left over from the failed step becomes a full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
