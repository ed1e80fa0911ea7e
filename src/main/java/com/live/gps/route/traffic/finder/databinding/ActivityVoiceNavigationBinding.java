/*
 * Wraps the activity_voice_navigation layout and gives typed access to its root and six required
 * children. Both inflate overloads end in bind, which looks the children up by id in a fixed order
 * and builds the instance only when every one is found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.gps.route.traffic.finder.R;

public final class ActivityVoiceNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout admobPlaceHolder;

    @NonNull
    public final LinearLayout adsContainerLayout;

    /**
     * Declared as LottieAnimationView, so the view with id btn_voice in this layout must be that
     * class or a subclass; otherwise bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView btnVoice;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout shimmerLayout;

    @NonNull
    public final RelativeLayout toolBar;

    private ActivityVoiceNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout,
            @NonNull LottieAnimationView btnVoice, @NonNull ImageView ivBack, @NonNull FrameLayout shimmerLayout,
            @NonNull RelativeLayout toolBar) {
        this.rootView = rootView;
        this.admobPlaceHolder = admobPlaceHolder;
        this.adsContainerLayout = adsContainerLayout;
        this.btnVoice = btnVoice;
        this.ivBack = ivBack;
        this.shimmerLayout = shimmerLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached until
        // the caller installs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it only provides layout params during inflation, and the layout
        // root is returned. If attachToParent is true with a null parent, the call fails at
        // addView below.
        View root = inflater.inflate(R.layout.activity_voice_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoiceNavigationBinding bind(@NonNull View rootView) {
        // Always holds the id of the last lookup attempted, which is the value the error path
        // reports.
        int id;
        missingId: {
            id = R.id.admob_place_holder;
            LinearLayout admobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (admobPlaceHolder == null) {
                break missingId;
            }

            id = R.id.ads_container_layout;
            LinearLayout adsContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerLayout == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            // A view with this id but of the wrong type fails with ClassCastException at this
            // assignment, not with the missing-view error.
            LottieAnimationView btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.shimmer_layout;
            FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. Casting the root here means a root that
            // is not a ConstraintLayout is caught only after every child was found.
            return new ActivityVoiceNavigationBinding((ConstraintLayout) rootView, admobPlaceHolder,
                    adsContainerLayout, btnVoice, ivBack, shimmerLayout, toolBar);
        }
        // For example, a layout without toolBar breaks out with id equal to R.id.toolBar, and the
        // message ends with its resource name, id/toolBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
