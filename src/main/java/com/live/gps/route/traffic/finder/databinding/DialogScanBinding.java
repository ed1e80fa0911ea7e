/*
 * Exposes the scan dialog's value text and its two image controls as typed fields. The abstract
 * type holds only those fields. The inflate overloads call inflateInternal with
 * R.layout.dialog_scan, the bind overloads call the runtime's bind with that id, and the runtime
 * returns the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

/**
 * Binding for R.layout.dialog_scan: a scanned value with its copy and share controls. It has
 * no variables.
 */
public abstract class DialogScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyPrint;

  @NonNull
  public final ImageView shareprint;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes the views the subclass found, in field order: copyPrint, shareprint, then tvValue. This
   * differs from their slot order.
   */
  protected DialogScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyPrint, ImageView shareprint, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyPrint = copyPrint;
    this.shareprint = shareprint;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom component has to be set up first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanBinding>inflateInternal(inflater, R.layout.dialog_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanBinding>inflateInternal(inflater, R.layout.dialog_scan, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.dialog_scan, or bind fails.
   */
  public static DialogScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the runtime's result as this type. The cast throws ClassCastException if the runtime
    // hands back a binding of another type.
    return (DialogScanBinding)bind(component, view, R.layout.dialog_scan);
  }
}
