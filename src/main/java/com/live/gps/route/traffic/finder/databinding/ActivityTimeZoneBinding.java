/*
 * Data-binding holder for activity_time_zone that exposes five typed child views. Instances come
 * from ViewDataBinding's inflateInternal or bind helpers, which build the binding registered for
 * this layout ID and cast it to this abstract type. The overloads without a component argument
 * fill in DataBindingUtil's default component; the deprecated ones take it explicitly.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.gps.route.traffic.finder.R;

public abstract class ActivityTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText etSearchItem;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
   * then stores the child views passed in by the subclass.
   */
  protected ActivityTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearText, EditText etSearchItem, RecyclerView recyclerview, ImageView searchIcon,
      ConstraintLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.etSearchItem = etSearchItem;
    this.recyclerview = recyclerview;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, and
    // null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding to build; root and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<ActivityTimeZoneBinding>inflateInternal(inflater, R.layout.activity_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeZoneBinding>inflateInternal(inflater, R.layout.activity_time_zone, null, false, component);
  }

  public static ActivityTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID, so the view must come from
    // activity_time_zone for the cast to hold.
    return (ActivityTimeZoneBinding)bind(component, view, R.layout.activity_time_zone);
  }
}
