/*
 * View binding for language_row_item. inflate creates the root view and passes it to bind. bind
 * finds checkbox_iv, flag_iv and language_name in that order, treats the MaterialCardView root
 * itself as container, and returns a binding holding all of them. The first lookup that fails
 * throws NullPointerException naming that view's resource id.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.live.gps.route.traffic.finder.R;

public final class LanguageRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView checkboxIv;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView flagIv;

  @NonNull
  public final MaterialTextView languageName;

  /**
   * Private; only bind calls it, once every required view has been found.
   */
  private LanguageRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView checkboxIv, @NonNull MaterialCardView container,
      @NonNull AppCompatImageView flagIv, @NonNull MaterialTextView languageName) {
    this.rootView = rootView;
    this.checkboxIv = checkboxIv;
    this.container = container;
    this.flagIv = flagIv;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only through the explicit
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.language_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still set to the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.checkbox_iv;
      AppCompatImageView checkboxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIv == null) {
        break missingId;
      }

      // The card root serves as container. A root of any other type throws ClassCastException
      // before flag_iv is looked up.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.flag_iv;
      AppCompatImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.language_name;
      MaterialTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new LanguageRowItemBinding((MaterialCardView) rootView, checkboxIv, container, flagIv,
          languageName);
    }
    // Runs only when a lookup failed, and puts the resource name of the last id assigned into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
