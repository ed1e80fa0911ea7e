/*
 * Declares typed fields for the views of the fragment_home layout, including a nested
 * TopHomeScreenBinding for an included layout, so callers reach those views without looking them
 * up by id. A concrete subclass returned by the data-binding library fills the fields once,
 * through the protected constructor. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_home, and each bind overload ends in ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that
 * take one are marked deprecated.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.live.gps.route.traffic.finder.R;

/**
 * Abstract, so a binding is obtained only through inflate or bind, never constructed here
 * directly.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout AiChatBotContainer;

  @NonNull
  public final ConstraintLayout AiChatBotText;

  @NonNull
  public final NativeAdLayout FBNativeAdLayout;

  @NonNull
  public final FrameLayout admobPlaceHolder;

  @NonNull
  public final LinearLayout adsContainerLayout;

  @NonNull
  public final ImageView ai;

  @NonNull
  public final ImageView areaIv;

  @NonNull
  public final ConstraintLayout explore;

  @NonNull
  public final ConstraintLayout exploreMapContainer;

  @NonNull
  public final ImageView exploreMapTool;

  @NonNull
  public final ConstraintLayout globalInfo;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ScrollView homeLayout;

  @NonNull
  public final ConstraintLayout homenew;

  @NonNull
  public final LinearLayout pleaseWait;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView setLoc1;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout smartNavigationContainer;

  @NonNull
  public final ImageView smartTool;

  @NonNull
  public final ConstraintLayout smartToolContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout threeDContainer;

  @NonNull
  public final ImageView threeDTool;

  /**
   * Holds the binding of an included layout rather than a single view; that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final TopHomeScreenBinding topInclude;

  @NonNull
  public final TextView typingTextView;

  @NonNull
  public final ConstraintLayout worldTourContainer;

  @NonNull
  public final ImageView worldTourTool;

  /**
   * Each view argument is stored unchanged in its matching final field, and _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout AiChatBotContainer, ConstraintLayout AiChatBotText,
      NativeAdLayout FBNativeAdLayout, FrameLayout admobPlaceHolder,
      LinearLayout adsContainerLayout, ImageView ai, ImageView areaIv, ConstraintLayout explore,
      ConstraintLayout exploreMapContainer, ImageView exploreMapTool, ConstraintLayout globalInfo,
      ImageView homeIv, ScrollView homeLayout, ConstraintLayout homenew,
      LinearLayout pleaseWait, ProgressBar progressLoading, TextView progressText,
      TextView setLoc1, FrameLayout shimmerLayout,
      ConstraintLayout smartNavigationContainer, ImageView smartTool,
      ConstraintLayout smartToolContainer, TextView textView2, ConstraintLayout threeDContainer,
      ImageView threeDTool, TopHomeScreenBinding topInclude, TextView typingTextView,
      ConstraintLayout worldTourContainer, ImageView worldTourTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AiChatBotContainer = AiChatBotContainer;
    this.AiChatBotText = AiChatBotText;
    this.FBNativeAdLayout = FBNativeAdLayout;
    this.admobPlaceHolder = admobPlaceHolder;
    this.adsContainerLayout = adsContainerLayout;
    this.ai = ai;
    this.areaIv = areaIv;
    this.explore = explore;
    this.exploreMapContainer = exploreMapContainer;
    this.exploreMapTool = exploreMapTool;
    this.globalInfo = globalInfo;
    this.homeIv = homeIv;
    this.homeLayout = homeLayout;
    this.homenew = homenew;
    this.pleaseWait = pleaseWait;
    this.progressLoading = progressLoading;
    this.progressText = progressText;
    this.setLoc1 = setLoc1;
    this.shimmerLayout = shimmerLayout;
    this.smartNavigationContainer = smartNavigationContainer;
    this.smartTool = smartTool;
    this.smartToolContainer = smartToolContainer;
    this.textView2 = textView2;
    this.threeDContainer = threeDContainer;
    this.threeDTool = threeDTool;
    this.topInclude = topInclude;
    this.typingTextView = typingTextView;
    this.worldTourContainer = worldTourContainer;
    this.worldTourTool = worldTourTool;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component form of the overload below; the parent and attach arguments pass through
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_home under parent and returns the binding for its root; attachToParent
    // decides whether that root is added to parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached from any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied to the new root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to build the matching binding; the cast relies on
    // that id being fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
