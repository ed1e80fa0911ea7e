/*
 * Wraps the activity_world_tour layout, exposing its root and seven typed fields. Six of the
 * fields are children looked up by id in bind. The seventh, main, is not looked up at all: it is
 * the root view itself, so main and getRoot always return the same object. inflate builds the tree
 * detached from any parent, attaches it only on request, and passes the root to bind. Any missing
 * child ends bind with a NullPointerException naming that child's id.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ActivityWorldTourBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Refers to the same object as rootView, so code using either one affects the same view.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LinearLayout pleaseWait;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout toolBaridnew;

    /**
     * Private, so instances come only from bind, after every child lookup has been checked.
     */
    private ActivityWorldTourBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout main, @NonNull LinearLayout pleaseWait, @NonNull ProgressBar progressLoading,
            @NonNull TextView progressText, @NonNull RecyclerView recyclerview, @NonNull RelativeLayout toolBaridnew) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.main = main;
        this.pleaseWait = pleaseWait;
        this.progressLoading = progressLoading;
        this.progressText = progressText;
        this.recyclerview = recyclerview;
        this.toolBaridnew = toolBaridnew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorldTourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorldTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here, because attachToRoot is always false;
        // attachToParent true with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.activity_world_tour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorldTourBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the failure path can name it.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root view itself is the "main" layout
            ConstraintLayout main = (ConstraintLayout) rootView;

            // main is taken from the root without a lookup, so id never holds a value for it and
            // it can never be reported as missing. Its cast runs after ivBack is found, so a root
            // that is not a ConstraintLayout fails with ClassCastException before the remaining
            // lookups.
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

            id = R.id.recyclerview;
            // A view of the wrong type with this id throws ClassCastException at this assignment
            // rather than taking the missing-id path.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolBaridnew;
            RelativeLayout toolBaridnew = ViewBindings.findChildViewById(rootView, id);
            if (toolBaridnew == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as main, so both fields hold one
            // object.
            return new ActivityWorldTourBinding((ConstraintLayout) rootView, ivBack, main, pleaseWait, progressLoading,
                    progressText, recyclerview, toolBaridnew);
        }
        // For example, if please_wait is absent, id equals R.id.please_wait here, and the message
        // ends with id/please_wait.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
