/*
 * Holds the views of one country row, so the name can be set without searching the tree. inflate
 * creates the card and passes it to bind. bind treats the root itself as the card and looks up
 * only the name text. Two members therefore refer to the same CardView: one reached through
 * getRoot and one through countryCard.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

/**
 * Holds the views of R.layout.country_item_list, one row of CountryListAdapter. The root card
 * is countryCard itself.
 */
public final class CountryItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView countryCard;

  @NonNull
  public final TextView countryName;

  /**
   * Private, so instances come only from bind, where rootView and countryCard are the same object.
   */
  private CountryItemListBinding(@NonNull CardView rootView, @NonNull CardView countryCard,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryCard = countryCard;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself, so bind() sees the same view whether or
   * not it is added to parent.
   */
  @NonNull
  public static CountryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, `id` holds the id of the first missing view.
    missingId: {
      // The root is the card, so no lookup is needed. A root that is not a CardView fails this
      // cast with ClassCastException.
      CardView countryCard = (CardView) rootView;

      // countryName is the only child that can be missing. If it is, the block is left with id
      // still holding this value.
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new CountryItemListBinding((CardView) rootView, countryCard, countryName);
    }
    // Turns that id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
