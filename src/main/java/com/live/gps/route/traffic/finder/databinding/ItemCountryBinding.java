/*
 * Abstract binding for one country row, exposing the title text and the icon image. Every inflate
 * overload goes to inflateInternal with R.layout.item_country. Every bind overload goes to the
 * base bind with that id, using the default component unless one is given. Because the layout has
 * no variables, the only way to change the row is through the two view fields.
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
 * Binding for R.layout.item_country, a flag and a country name. It has no variables; the
 * adapter fills both views.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  /**
   * Set from slot 2 by ItemCountryBindingImpl.
   */
  @NonNull
  public final TextView mtvTitle;

  /**
   * Set from slot 1 by ItemCountryBindingImpl.
   */
  @NonNull
  public final ImageView sivIcon;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mtvTitle, ImageView sivIcon) {
    // The base stores root and component; this constructor only keeps the two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvTitle = mtvTitle;
    this.sivIcon = sivIcon;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so the row gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id selects the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the XML root are not applied.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.item_country, or bind fails.
   */
  public static ItemCountryBinding bind(@NonNull View view) {
    // Wraps an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
