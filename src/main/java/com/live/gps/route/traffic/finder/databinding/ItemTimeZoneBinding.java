/*
 * Declares the six views and the single TimeZoneEntity variable of a time-zone row for the data
 * binding runtime, which builds the concrete subclass it picks by layout id. The inflate overloads
 * all end in inflateInternal with R.layout.item_time_zone, the short ones supplying the default
 * component, and bind wraps a view that is already inflated. Callers set the entity through
 * setTimeZoneData, while the two TextClocks stay plain fields for other code to configure.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.datamodel.TimeZoneEntity;

/**
 * Binding for R.layout.item_time_zone, one zone of the picker. City, country and zone id are
 * bound from timeZoneData; the adapter gives the two clocks the zone.
 */
public abstract class ItemTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvZoneName;

  /**
   * Holds the last value passed to setTimeZoneData and stays null until one is set.
   */
  @Bindable
  protected TimeZoneEntity mTimeZoneData;

  /**
   * tcDate and tcTime come before the text views here, so a subclass must pass its views in this
   * exact order.
   */
  protected ItemTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextClock tcDate, TextClock tcTime, TextView tvCityName,
      TextView tvCountryName, TextView tvZoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
    this.tvCityName = tvCityName;
    this.tvCountryName = tvCountryName;
    this.tvZoneName = tvZoneName;
  }

  /**
   * Abstract so that storing the entity and flagging the texts for update happen together in the
   * implementation.
   */
  public abstract void setTimeZoneData(@Nullable TimeZoneEntity timeZoneData);

  @Nullable
  public TimeZoneEntity getTimeZoneData() {
    return mTimeZoneData;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row takes the root's layout params but is left for the caller,
    // such as a list, to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params by one.
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.item_time_zone, or bind fails.
   */
  public static ItemTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime check the view's tag and pick the matching binding; the
    // result is cast back to this type.
    return (ItemTimeZoneBinding)bind(component, view, R.layout.item_time_zone);
  }
}
