/*
 * Data-binding base for the loading_ad layout, holding its progress bar and progress text, with no
 * bindable variables. Each static overload either inflates the layout or binds an existing view
 * through ViewDataBinding, with the binding component defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

public abstract class LoadingAdBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  /**
   * Receives the already-located views from the concrete subclass and only stores them.
   */
  protected LoadingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoading, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoading = progressLoading;
    this.progressText = progressText;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingAdBinding>inflateInternal(inflater, R.layout.loading_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingAdBinding>inflateInternal(inflater, R.layout.loading_ad, null, false, component);
  }

  public static LoadingAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from loading_ad, casting the shared result to this type.
    return (LoadingAdBinding)bind(component, view, R.layout.loading_ad);
  }
}
