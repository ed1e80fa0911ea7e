/*
 * View binding for native_ad_item, whose root FrameLayout is also exposed as adFrame. inflate
 * builds the root and delegates to bind. bind checks for null, casts the root and wraps it, and
 * performs no child lookups.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.gps.route.traffic.finder.R;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  private NativeAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame) {
    this.rootView = rootView;
    this.adFrame = adFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // With no child lookup to catch a null root, this check is the only failure path apart from
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adFrame and getRoot() return the same view object.
    FrameLayout adFrame = (FrameLayout) rootView;

    return new NativeAdItemBinding((FrameLayout) rootView, adFrame);
  }
}
