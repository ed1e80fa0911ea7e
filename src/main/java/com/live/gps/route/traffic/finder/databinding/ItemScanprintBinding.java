/*
 * Declares the views and the single variable of a scan-history row, and leaves the binding logic
 * to a subclass that the data binding runtime picks by layout id. Every inflate overload ends in
 * inflateInternal with R.layout.item_scanprint, and the short forms fill in the default component.
 * Callers set the row's ScanPrintItem through setScanPrintData and read it back with
 * getScanPrintData; the subclass decides when the texts follow.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.datamodel.ScanPrintItem;

/**
 * Binding for R.layout.item_scanprint, one row of the scan history. The format and the value are
 * bound from scanPrintData; the adapter shows or hides scanPrintImg.
 */
public abstract class ItemScanprintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView printFormat;

  @NonNull
  public final TextView printValue;

  @NonNull
  public final ImageView scanPrintImg;

  /**
   * Holds the last value passed to setScanPrintData and stays null until one is set.
   */
  @Bindable
  protected ScanPrintItem mScanPrintData;

  /**
   * The views arrive already looked up; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ItemScanprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView printFormat, TextView printValue, ImageView scanPrintImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.printFormat = printFormat;
    this.printValue = printValue;
    this.scanPrintImg = scanPrintImg;
  }

  /**
   * Abstract so that storing the item and scheduling the text update happen together in the
   * implementation.
   */
  public abstract void setScanPrintData(@Nullable ScanPrintItem scanPrintData);

  @Nullable
  public ScanPrintItem getScanPrintData() {
    return mScanPrintData;
  }

  @NonNull
  public static ItemScanprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with a root given and false, the row takes the
    // root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemScanprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScanprintBinding>inflateInternal(inflater, R.layout.item_scanprint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is neither attached nor given layout params by one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScanprintBinding>inflateInternal(inflater, R.layout.item_scanprint, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.item_scanprint, or bind fails.
   */
  public static ItemScanprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime check the view and choose the matching binding class; the
    // result is cast back to this type.
    return (ItemScanprintBinding)bind(component, view, R.layout.item_scanprint);
  }
}
