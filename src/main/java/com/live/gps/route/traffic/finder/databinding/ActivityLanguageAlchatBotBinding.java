/*
 * Binds the activity_language_alchat_bot layout to three typed view references: a back image, a
 * language RecyclerView and a RelativeLayout bar. inflate builds the tree and passes its root to
 * bind. bind requires all three children and otherwise throws, naming the first missing id.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityLanguageAlchatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBacknewai;

  @NonNull
  public final RecyclerView languageAi;

  @NonNull
  public final RelativeLayout toolBaridnew;

  /**
   * Reachable only through bind, so each field holds a view that was actually found.
   */
  private ActivityLanguageAlchatBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBacknewai, @NonNull RecyclerView languageAi,
      @NonNull RelativeLayout toolBaridnew) {
    this.rootView = rootView;
    this.ivBacknewai = ivBacknewai;
    this.languageAi = languageAi;
    this.toolBaridnew = toolBaridnew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageAlchatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageAlchatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; addView performs the
    // optional attach afterwards.
    View root = inflater.inflate(R.layout.activity_language_alchat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageAlchatBotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out with id still set to that lookup's id. For example, a missing
    // language_ai is reported as language_ai even though ivBacknewai was found.
    missingId: {
      id = R.id.ivBacknewai;
      ImageView ivBacknewai = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknewai == null) {
        break missingId;
      }

      id = R.id.language_ai;
      RecyclerView languageAi = ViewBindings.findChildViewById(rootView, id);
      if (languageAi == null) {
        break missingId;
      }

      id = R.id.toolBaridnew;
      RelativeLayout toolBaridnew = ViewBindings.findChildViewById(rootView, id);
      if (toolBaridnew == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityLanguageAlchatBotBinding((ConstraintLayout) rootView, ivBacknewai,
          languageAi, toolBaridnew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
