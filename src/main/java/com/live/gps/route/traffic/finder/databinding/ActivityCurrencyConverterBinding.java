/*
 * Turns the activity_currency_converter layout into one object that holds typed references to its
 * views. inflate builds the view tree and hands its root to bind. bind looks up fifteen child
 * views by id and casts the root itself for main. It then passes everything to the private
 * constructor, so every instance has all sixteen public fields and the root set to non-null views.
 * bind also accepts a tree inflated elsewhere, and a missing id ends in a NullPointerException
 * naming it.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityCurrencyConverterBinding implements ViewBinding {
  /**
   * The root ConstraintLayout that bind received. getRoot returns it, and it is the same object as
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final AutoCompleteTextView currencyAutoComplete1;

  @NonNull
  public final AutoCompleteTextView currencyAutoComplete2;

  @NonNull
  public final LinearLayout fromToLay;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * Not found by id: bind casts the root into this field, so it cannot be reported missing and
   * always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText result;

  @NonNull
  public final TextView resultcurrency;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final ImageView swipBtn;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view. The fields are stored as given, without further checks.
   */
  private ActivityCurrencyConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
      @NonNull AutoCompleteTextView currencyAutoComplete1,
      @NonNull AutoCompleteTextView currencyAutoComplete2, @NonNull LinearLayout fromToLay,
      @NonNull EditText input, @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull EditText result, @NonNull TextView resultcurrency,
      @NonNull FrameLayout shimmerLayout, @NonNull ImageView swipBtn,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.currencyAutoComplete1 = currencyAutoComplete1;
    this.currencyAutoComplete2 = currencyAutoComplete2;
    this.fromToLay = fromToLay;
    this.input = input;
    this.ivBack = ivBack;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.main = main;
    this.progressBar = progressBar;
    this.result = result;
    this.resultcurrency = resultcurrency;
    this.shimmerLayout = shimmerLayout;
    this.swipBtn = swipBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts
    // the root to that type before construction.
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, and the first null stops the rest. For example, if both
    // input and result are absent, only input is reported.
    missingId: {
      id = R.id.admob_place_holder;
      // ViewBindings.findChildViewById searches beneath rootView but never matches rootView
      // itself. It returns null when the id is absent or rootView is not a ViewGroup.
      LinearLayout admobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (admobPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ads_container_layout;
      LinearLayout adsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerLayout == null) {
        break missingId;
      }

      id = R.id.currencyAutoComplete1;
      AutoCompleteTextView currencyAutoComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (currencyAutoComplete1 == null) {
        break missingId;
      }

      id = R.id.currencyAutoComplete2;
      AutoCompleteTextView currencyAutoComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (currencyAutoComplete2 == null) {
        break missingId;
      }

      id = R.id.fromToLay;
      LinearLayout fromToLay = ViewBindings.findChildViewById(rootView, id);
      if (fromToLay == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      // Reached only after nine lookups succeed. If the root is a ViewGroup of another type, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result;
      EditText result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultcurrency;
      TextView resultcurrency = ViewBindings.findChildViewById(rootView, id);
      if (resultcurrency == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swip_btn;
      ImageView swipBtn = ViewBindings.findChildViewById(rootView, id);
      if (swipBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casts the same object again for rootView, so rootView and main refer to one instance.
      return new ActivityCurrencyConverterBinding((ConstraintLayout) rootView, admobPlaceHolder,
          adsContainerLayout, currencyAutoComplete1, currencyAutoComplete2, fromToLay, input,
          ivBack, linearLayout11, linearLayout12, main, progressBar, result, resultcurrency,
          shimmerLayout, swipBtn, toolBar);
    }
    // id still holds the id of the lookup that failed. If progressBar were absent, id is
    // R.id.progressBar and getResourceName yields its full name in "package:type/entry" form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
