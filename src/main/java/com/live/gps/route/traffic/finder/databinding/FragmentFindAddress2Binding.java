/*
 * Declares the typed view fields of the fragment_find_address2 layout for the data-binding
 * library, which fills them through the protected constructor of a concrete subclass. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final, so each is set once per binding and
 * keeps pointing at the same view.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.gps.route.traffic.finder.R;

/**
 * Abstract: a binding is obtained through inflate or bind, which return the concrete subclass for
 * this layout.
 */
public abstract class FragmentFindAddress2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ExtendedFloatingActionButton btnStart;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final ConstraintLayout etSearchBar;

  @NonNull
  public final TextView etSearchText;

  @NonNull
  public final NativeAdLayout fbPlaceHolder;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final FrameLayout shimmerLayout;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the view
   * arguments are stored as given.
   */
  protected FragmentFindAddress2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout admobPlaceHolder, LinearLayout adsContainerLayout, ImageView bg,
      ExtendedFloatingActionButton btnStart, ImageView btnVoice, ConstraintLayout etSearchBar,
      TextView etSearchText, NativeAdLayout fbPlaceHolder, FrameLayout nativeAdLayout,
      FrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.bg = bg;
    this.btnStart = btnStart;
    this.btnVoice = btnVoice;
    this.etSearchBar = etSearchBar;
    this.etSearchText = etSearchText;
    this.fbPlaceHolder = fbPlaceHolder;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static FragmentFindAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout under parent and returns the binding for the new root; attachToParent
    // decides whether that root is added to parent.
    return ViewDataBinding.<FragmentFindAddress2Binding>inflateInternal(inflater, R.layout.fragment_find_address2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFindAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentFindAddress2Binding>inflateInternal(inflater, R.layout.fragment_find_address2, null, false, component);
  }

  public static FragmentFindAddress2Binding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_find_address2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindAddress2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to build the matching binding; the cast relies on
    // that id being fragment_find_address2.
    return (FragmentFindAddress2Binding)bind(component, view, R.layout.fragment_find_address2);
  }
}
