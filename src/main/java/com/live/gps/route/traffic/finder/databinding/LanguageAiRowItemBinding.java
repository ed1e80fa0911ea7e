/*
 * View binding for language_ai_row_item. inflate loads the layout and hands the root to bind. bind
 * looks up the two required children by id and builds an instance with them and the
 * MaterialCardView root, which is exposed both as getRoot() and as container. If a child is
 * missing, bind throws NullPointerException naming that id's resource.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.live.gps.route.traffic.finder.R;

public final class LanguageAiRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView AiflagIv;

  @NonNull
  public final MaterialTextView AilanguageName;

  @NonNull
  public final MaterialCardView container;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private LanguageAiRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView AiflagIv, @NonNull MaterialTextView AilanguageName,
      @NonNull MaterialCardView container) {
    this.rootView = rootView;
    this.AiflagIv = AiflagIv;
    this.AilanguageName = AilanguageName;
    this.container = container;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAiRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageAiRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. The parent still supplies
    // layout parameters, but attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.language_ai_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageAiRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed.
    // Success returns from inside the block.
    missingId: {
      id = R.id.Aiflag_iv;
      AppCompatImageView AiflagIv = ViewBindings.findChildViewById(rootView, id);
      if (AiflagIv == null) {
        break missingId;
      }

      id = R.id.Ailanguage_name;
      MaterialTextView AilanguageName = ViewBindings.findChildViewById(rootView, id);
      if (AilanguageName == null) {
        break missingId;
      }

      // The root doubles as container. A root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView container = (MaterialCardView) rootView;

      return new LanguageAiRowItemBinding((MaterialCardView) rootView, AiflagIv, AilanguageName,
          container);
    }
    // Runs only after a break. It turns the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
