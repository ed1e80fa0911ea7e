/*
 * Exposes the date-and-time dialog's two value labels and three buttons as typed fields. The
 * abstract type only carries the fields. The inflate overloads call inflateInternal with
 * R.layout.dialog_date_time, the bind overloads call the runtime's bind with that id, and the
 * runtime supplies the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path reaches one of those two calls.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

/**
 * Binding for R.layout.dialog_date_time: the picked date and time, the buttons that open
 * their pickers, and Done. It has no variables.
 */
public abstract class DialogDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogDate;

  @NonNull
  public final Button btnDialogTime;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView tvDialogDate;

  @NonNull
  public final TextView tvDialogTime;

  /**
   * Takes the views the subclass found, in field order: the three buttons first, then the two
   * labels. This is not their slot order.
   */
  protected DialogDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogDate, Button btnDialogTime, Button btnDone, TextView tvDialogDate,
      TextView tvDialogTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogDate = btnDialogDate;
    this.btnDialogTime = btnDialogTime;
    this.btnDone = btnDone;
    this.tvDialogDate = tvDialogDate;
    this.tvDialogTime = tvDialogTime;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom component has to be set up first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.dialog_date_time, or bind fails.
   */
  public static DialogDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the runtime's result as this type. The cast throws ClassCastException if the runtime
    // hands back a binding of another type.
    return (DialogDateTimeBinding)bind(component, view, R.layout.dialog_date_time);
  }
}
