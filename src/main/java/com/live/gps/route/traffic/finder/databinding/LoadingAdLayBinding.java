/*
 * View binding for loading_ad_lay. inflate loads the layout and hands the root to bind. bind takes
 * the ConstraintLayout root as loadingAdLay and looks up the required progressBar child. If that
 * child is missing, bind throws NullPointerException with its resource name.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class LoadingAdLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingAdLay;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingAdLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingAdLay, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingAdLay = loadingAdLay;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only if attachToParent is set. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.loading_ad_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayBinding bind(@NonNull View rootView) {
    // The root itself is loadingAdLay. This cast runs before the child lookup, so a root of the
    // wrong type fails with ClassCastException before any missing-id check.
    ConstraintLayout loadingAdLay = (ConstraintLayout) rootView;

    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, for the
    // message below.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingAdLayBinding((ConstraintLayout) rootView, loadingAdLay, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
