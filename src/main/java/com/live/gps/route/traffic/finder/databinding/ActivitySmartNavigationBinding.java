/*
 * Holds typed references to the required views of the activity_smart_navigation layout. These
 * include several ConstraintLayout containers, five numbered images, a scroll view, a progress bar
 * with its text, a toolbar, and an included sub-layout that gets a binding of its own. The inflate
 * methods produce a detached tree and pass it to bind, which looks up each view in field order and
 * calls the private constructor only when all are found. The include is the one field that is not
 * a view: bind wraps it with TopHomeScreenBinding and stores that binding. getRoot and main return
 * the same root ConstraintLayout.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivitySmartNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaMeasurement;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView homeIvarea;

  @NonNull
  public final ScrollView homeLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView ivBacknew;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout myLocationContainer;

  @NonNull
  public final LinearLayout pleaseWait;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout routeFinderContainer;

  @NonNull
  public final ConstraintLayout satelliteMapContainer;

  @NonNull
  public final ConstraintLayout smartNavigationContainer;

  @NonNull
  public final RelativeLayout toolBaridnew;

  /**
   * A nested binding rather than a view, built in bind from the view with ID top_include.
   */
  @NonNull
  public final TopHomeScreenBinding topInclude;

  @NonNull
  public final ConstraintLayout trafficFinderContainer;

  @NonNull
  public final ConstraintLayout voiceNavigationContainer;

  /**
   * Private, so every instance comes through bind, which has already found or derived each
   * argument, so every field is non-null.
   */
  private ActivitySmartNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaMeasurement, @NonNull ImageView homeIv,
      @NonNull ImageView homeIvarea, @NonNull ScrollView homeLayout, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView ivBacknew, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout myLocationContainer,
      @NonNull LinearLayout pleaseWait, @NonNull ProgressBar progressLoading,
      @NonNull TextView progressText, @NonNull ConstraintLayout routeFinderContainer,
      @NonNull ConstraintLayout satelliteMapContainer,
      @NonNull ConstraintLayout smartNavigationContainer, @NonNull RelativeLayout toolBaridnew,
      @NonNull TopHomeScreenBinding topInclude,
      @NonNull ConstraintLayout trafficFinderContainer,
      @NonNull ConstraintLayout voiceNavigationContainer) {
    this.rootView = rootView;
    this.areaMeasurement = areaMeasurement;
    this.homeIv = homeIv;
    this.homeIvarea = homeIvarea;
    this.homeLayout = homeLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.ivBacknew = ivBacknew;
    this.linearLayout = linearLayout;
    this.main = main;
    this.myLocationContainer = myLocationContainer;
    this.pleaseWait = pleaseWait;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.routeFinderContainer = routeFinderContainer;
    this.satelliteMapContainer = satelliteMapContainer;
    this.smartNavigationContainer = smartNavigationContainer;
    this.toolBaridnew = toolBaridnew;
    this.topInclude = topInclude;
    this.trafficFinderContainer = trafficFinderContainer;
    this.voiceNavigationContainer = voiceNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView instead of the inflater, because inflate with attachToRoot true
    // returns parent rather than the new root that bind needs. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_smart_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its ID to id before searching, so a break from any step leaves id on the
    // failing view, and the throw after the block reads it. The first absent view in field order
    // is reported and later ones are never searched. For example, if both image3 and progressText
    // are missing, the message names image3.
    missingId: {
      id = R.id.areaMeasurement;
      ConstraintLayout areaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (areaMeasurement == null) {
        break missingId;
      }

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.homeIvarea;
      ImageView homeIvarea = ViewBindings.findChildViewById(rootView, id);
      if (homeIvarea == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      ScrollView homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.ivBacknew;
      ImageView ivBacknew = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknew == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // main names the root itself; findChildViewById looks only below rootView, so the root is
      // cast instead of searched and never counts as missing. A root of another type fails here
      // with ClassCastException before any later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.my_location_container;
      ConstraintLayout myLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (myLocationContainer == null) {
        break missingId;
      }

      id = R.id.please_wait;
      LinearLayout pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.route_finder_container;
      ConstraintLayout routeFinderContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeFinderContainer == null) {
        break missingId;
      }

      id = R.id.satellite_map_container;
      ConstraintLayout satelliteMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapContainer == null) {
        break missingId;
      }

      id = R.id.smart_navigation_container;
      ConstraintLayout smartNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartNavigationContainer == null) {
        break missingId;
      }

      id = R.id.toolBaridnew;
      RelativeLayout toolBaridnew = ViewBindings.findChildViewById(rootView, id);
      if (toolBaridnew == null) {
        break missingId;
      }

      id = R.id.top_include;
      // Found as a plain View and then wrapped by TopHomeScreenBinding.bind. Any exception from
      // that call propagates out of this method, and the two lookups after it never run.
      View topInclude = ViewBindings.findChildViewById(rootView, id);
      if (topInclude == null) {
        break missingId;
      }
      TopHomeScreenBinding binding_topInclude = TopHomeScreenBinding.bind(topInclude);

      id = R.id.traffic_finder_container;
      ConstraintLayout trafficFinderContainer = ViewBindings.findChildViewById(rootView, id);
      if (trafficFinderContainer == null) {
        break missingId;
      }

      id = R.id.voice_navigation_container;
      ConstraintLayout voiceNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceNavigationContainer == null) {
        break missingId;
      }

      // The wrapped topInclude binding, not the raw included view, goes to the constructor.
      return new ActivitySmartNavigationBinding((ConstraintLayout) rootView, areaMeasurement,
          homeIv, homeIvarea, homeLayout, image1, image2, image3, image4, image5, ivBacknew,
          linearLayout, main, myLocationContainer, pleaseWait, progressLoading, progressText,
          routeFinderContainer, satelliteMapContainer, smartNavigationContainer, toolBaridnew,
          binding_topInclude, trafficFinderContainer, voiceNavigationContainer);
    }
    // getResourceName gives the package-qualified name of the failing ID. For example, a missing
    // please_wait view yields a message ending in id/please_wait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
