/*
 * Declares the typed view fields for the home-location layout and the static factories that create
 * them. The constructor takes twelve views in a fixed order and stores each in a final field.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed on
 * R.layout.fragment_home_location, with DataBindingUtil's default component used when none is
 * given.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.gps.route.traffic.finder.R;

/**
 * A concrete subclass supplies the views already found in the inflated layout. The fields cannot
 * be reassigned after construction.
 */
public abstract class FragmentHomeLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ExtendedFloatingActionButton btnStart;

  @NonNull
  public final AppCompatImageView clearTextbtn;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final EditText enterSearchText;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ConstraintLayout locationLay;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout startSearchBar;

  /**
   * The parameter order here is the contract the subclass's casts rely on. Swapping two parameters
   * of the same type would compile but bind the wrong views.
   */
  protected FragmentHomeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout admobPlaceHolder, LinearLayout adsContainerLayout,
      ExtendedFloatingActionButton btnStart, AppCompatImageView clearTextbtn,
      ImageView currentLocation, EditText enterSearchText, ImageView ivCurrentLocation,
      ListView listView, ConstraintLayout locationLay, TextView locationTv,
      FrameLayout shimmerLayout, ConstraintLayout startSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.btnStart = btnStart;
    this.clearTextbtn = clearTextbtn;
    this.currentLocation = currentLocation;
    this.enterSearchText = enterSearchText;
    this.ivCurrentLocation = ivCurrentLocation;
    this.listView = listView;
    this.locationLay = locationLay;
    this.locationTv = locationTv;
    this.shimmerLayout = shimmerLayout;
    this.startSearchBar = startSearchBar;
  }

  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this delegates to the component-taking overload, so the view is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged. The default component fills in the missing
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_location and returns the binding created for it,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentHomeLocationBinding>inflateInternal(inflater, R.layout.fragment_home_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no layout params from a
    // container and is not attached.
    return ViewDataBinding.<FragmentHomeLocationBinding>inflateInternal(inflater, R.layout.fragment_home_location, null, false, component);
  }

  public static FragmentHomeLocationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create. The result is narrowed
    // to this type.
    return (FragmentHomeLocationBinding)bind(component, view, R.layout.fragment_home_location);
  }
}
