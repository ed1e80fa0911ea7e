/*
 * Exposes the views of the activity_scanned_print layout, but extends the data-binding
 * ViewDataBinding, so inflation and binding are handed to that library with this layout's ID. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. Only the component-taking overloads call the library.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.gps.route.traffic.finder.R;

public abstract class ActivityScannedPrintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout floatingActionButton;

  @NonNull
  public final ImageView floatingImage;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so this class is never built directly. _localFieldCount is passed to the base
   * class, which uses it to size its tracking of observed fields.
   */
  protected ActivityScannedPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout floatingActionButton, ImageView floatingImage, TextView floatingText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.floatingImage = floatingImage;
    this.floatingText = floatingText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityScannedPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannedPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library, so attaching happens during inflation
    // itself, unlike the addView step in the ViewBinding classes.
    return ViewDataBinding.<ActivityScannedPrintBinding>inflateInternal(inflater, R.layout.activity_scanned_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannedPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannedPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannedPrintBinding>inflateInternal(inflater, R.layout.activity_scanned_print, null, false, component);
  }

  public static ActivityScannedPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannedPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the given view and layout ID, hence the
    // cast.
    return (ActivityScannedPrintBinding)bind(component, view, R.layout.activity_scanned_print);
  }
}
