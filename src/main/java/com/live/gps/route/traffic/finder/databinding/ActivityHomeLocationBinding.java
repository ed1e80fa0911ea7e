/*
 * Binds the views of the activity_home_location layout to typed, final fields. These include a
 * search text field, several image buttons, a list, and ad containers. Both inflate overloads end
 * in bind, which looks up thirteen child views by id in order. bind builds the binding only when
 * all are present; otherwise the first missing one is reported by resource name in a
 * NullPointerException. main is not looked up but is the root itself, the same object getRoot
 * returns.
 */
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.gps.route.traffic.finder.R;

public final class ActivityHomeLocationBinding implements ViewBinding {
  /**
   * Shares its reference with the public main field; both are the root given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ExtendedFloatingActionButton btnStart;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final AppCompatImageView clearTextbtn;

  @NonNull
  public final EditText enterSearchText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout startSearchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolBaridnew;

  /**
   * Private, so only bind creates instances, after each looked-up view has passed its null check.
   */
  private ActivityHomeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull ExtendedFloatingActionButton btnStart, @NonNull ImageView btnVoice,
      @NonNull AppCompatImageView clearTextbtn, @NonNull EditText enterSearchText,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLocation, @NonNull ListView listView,
      @NonNull ConstraintLayout main, @NonNull FrameLayout shimmerLayout,
      @NonNull ConstraintLayout startSearchBar, @NonNull TextView title,
      @NonNull RelativeLayout toolBaridnew) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.btnStart = btnStart;
    this.btnVoice = btnVoice;
    this.clearTextbtn = clearTextbtn;
    this.enterSearchText = enterSearchText;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.listView = listView;
    this.main = main;
    this.shimmerLayout = shimmerLayout;
    this.startSearchBar = startSearchBar;
    this.title = title;
    this.toolBaridnew = toolBaridnew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, the same object as main; every other field is a view
    // found under it.
    return rootView;
  }

  @NonNull
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and its layout_ attributes are not applied until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself, while parent, if given, only
    // supplies layout parameters; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_home_location, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here to the throw, and id then names the view that was not
    // found. Views are checked in the listed order, so only the first absent one is reported. For
    // example, if admobPlaceHolder and adsContainerLayout are found but btnStart is not, the
    // message names btnStart.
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
      ExtendedFloatingActionButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.enterSearchText;
      EditText enterSearchText = ViewBindings.findChildViewById(rootView, id);
      if (enterSearchText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and no null check. After the first nine
      // lookups succeed, this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBaridnew;
      RelativeLayout toolBaridnew = ViewBindings.findChildViewById(rootView, id);
      if (toolBaridnew == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is passed twice, as rootView and
      // as main.
      return new ActivityHomeLocationBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, btnStart, btnVoice, clearTextbtn, enterSearchText, ivBack,
          ivCurrentLocation, listView, main, shimmerLayout, startSearchBar, title, toolBaridnew);
    }
    // Maps the last recorded id back to its full resource name for the exception message, so the
    // missing view is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
