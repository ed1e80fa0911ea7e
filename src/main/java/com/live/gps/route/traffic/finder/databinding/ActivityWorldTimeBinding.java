/*
 * Wraps the activity_world_time layout, exposing its root and eight required children as typed
 * final fields. inflate builds the tree detached from any parent, adds it to the parent only on
 * request, and then hands the root to bind. bind resolves each child by id, starting with
 * addTimeZone, and creates the instance only if every lookup returns a view. A missing view ends
 * bind with a NullPointerException that carries the resource name of the first id not found.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.live.gps.route.traffic.finder.R;

public final class ActivityWorldTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a FloatingActionButton or a subclass in the layout; any other view type with this id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final FloatingActionButton addTimeZone;

    @NonNull
    public final LinearLayout admobPlaceHolder;

    @NonNull
    public final LinearLayout adsContainerLayout;

    @NonNull
    public final TextView clockEmptyText;

    @NonNull
    public final ImageView ivBacknew;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final FrameLayout shimmerLayout;

    @NonNull
    public final RelativeLayout toolBaridnew;

    /**
     * Private, so instances exist only through bind, which passes each reference after its null
     * check.
     */
    private ActivityWorldTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton addTimeZone, @NonNull LinearLayout admobPlaceHolder,
            @NonNull LinearLayout adsContainerLayout, @NonNull TextView clockEmptyText, @NonNull ImageView ivBacknew,
            @NonNull RecyclerView recyclerview, @NonNull FrameLayout shimmerLayout,
            @NonNull RelativeLayout toolBaridnew) {
        this.rootView = rootView;
        this.addTimeZone = addTimeZone;
        this.admobPlaceHolder = admobPlaceHolder;
        this.adsContainerLayout = adsContainerLayout;
        this.clockEmptyText = clockEmptyText;
        this.ivBacknew = ivBacknew;
        this.recyclerview = recyclerview;
        this.shimmerLayout = shimmerLayout;
        this.toolBaridnew = toolBaridnew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view object bind received, so it stays valid for as long as the caller keeps
        // that tree.
        return rootView;
    }

    @NonNull
    public static ActivityWorldTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller is responsible for putting
        // the returned root on screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorldTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the returned view is the layout root, not the parent;
        // parent only influences layout params here.
        View root = inflater.inflate(R.layout.activity_world_time, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorldTimeBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the code after this block, while the success path returns from
        // inside it, so the throw below runs only for a missing view.
        missingId: {
            id = R.id.addTimeZone;
            FloatingActionButton addTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (addTimeZone == null) {
                break missingId;
            }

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

            id = R.id.clockEmptyText;
            TextView clockEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (clockEmptyText == null) {
                break missingId;
            }

            id = R.id.ivBacknew;
            ImageView ivBacknew = ViewBindings.findChildViewById(rootView, id);
            if (ivBacknew == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // A view of the wrong type here fails with ClassCastException at this assignment, not
            // through the missing-id path.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.shimmer_layout;
            FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.toolBaridnew;
            RelativeLayout toolBaridnew = ViewBindings.findChildViewById(rootView, id);
            if (toolBaridnew == null) {
                break missingId;
            }

            // Reached only after all eight children are found. The root is cast last, so a missing
            // child is reported before a root that is not a ConstraintLayout.
            return new ActivityWorldTimeBinding((ConstraintLayout) rootView, addTimeZone, admobPlaceHolder,
                    adsContainerLayout, clockEmptyText, ivBacknew, recyclerview, shimmerLayout, toolBaridnew);
        }
        // id still holds the failed lookup. For example, if clockEmptyText is absent, this
        // resolves R.id.clockEmptyText to its package:id/clockEmptyText name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
