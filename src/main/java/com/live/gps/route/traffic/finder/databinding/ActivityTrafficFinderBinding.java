/*
 * Wraps the view tree of the activity_traffic_finder layout and exposes its required child views
 * as typed final fields. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an existing root to bind directly. bind looks up every child
 * by id in a fixed order and calls the private constructor only when all of them are present. The
 * first id that cannot be found aborts construction with a NullPointerException naming that id.
 * Once built, an instance only holds references and does no further lookups.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.live.gps.route.traffic.finder.R;

public final class ActivityTrafficFinderBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and handed out through getRoot. bind casts the passed view to
     * ConstraintLayout, so a root of another type fails at the end of bind with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout admobPlaceHolder;

    @NonNull
    public final LinearLayout adsContainerLayout;

    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView btnVoice;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the view carrying this id must be that
     * class or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView clearTextbtn;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final MaterialCardView darkRedHeavy;

    @NonNull
    public final ConstraintLayout etSearchBar;

    @NonNull
    public final EditText etSearchText;

    @NonNull
    public final MaterialCardView greenNormal;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final ImageView ivNormalMap;

    @NonNull
    public final ImageView ivRetroMap;

    @NonNull
    public final ImageView ivSatelliteMap;

    @NonNull
    public final ListView listView;

    @NonNull
    public final MaterialCardView orangeSlow;

    @NonNull
    public final FrameLayout shimmerLayout;

    @NonNull
    public final TextView slowerThanTv;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final MaterialCardView yellowSlow;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked each
     * argument against null; the constructor itself only stores the references.
     */
    private ActivityTrafficFinderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout admobPlaceHolder, @NonNull LinearLayout adsContainerLayout, @NonNull LinearLayout bg,
            @NonNull ImageView btnVoice, @NonNull AppCompatImageView clearTextbtn,
            @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialCardView darkRedHeavy,
            @NonNull ConstraintLayout etSearchBar, @NonNull EditText etSearchText,
            @NonNull MaterialCardView greenNormal, @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLocation,
            @NonNull ImageView ivNormalMap, @NonNull ImageView ivRetroMap, @NonNull ImageView ivSatelliteMap,
            @NonNull ListView listView, @NonNull MaterialCardView orangeSlow, @NonNull FrameLayout shimmerLayout,
            @NonNull TextView slowerThanTv, @NonNull RelativeLayout toolBar, @NonNull MaterialCardView yellowSlow) {
        this.rootView = rootView;
        this.admobPlaceHolder = admobPlaceHolder;
        this.adsContainerLayout = adsContainerLayout;
        this.bg = bg;
        this.btnVoice = btnVoice;
        this.clearTextbtn = clearTextbtn;
        this.constraintLayout2 = constraintLayout2;
        this.darkRedHeavy = darkRedHeavy;
        this.etSearchBar = etSearchBar;
        this.etSearchText = etSearchText;
        this.greenNormal = greenNormal;
        this.ivBack = ivBack;
        this.ivCurrentLocation = ivCurrentLocation;
        this.ivNormalMap = ivNormalMap;
        this.ivRetroMap = ivRetroMap;
        this.ivSatelliteMap = ivSatelliteMap;
        this.listView = listView;
        this.orangeSlow = orangeSlow;
        this.shimmerLayout = shimmerLayout;
        this.slowerThanTv = slowerThanTv;
        this.toolBar = toolBar;
        this.yellowSlow = yellowSlow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrafficFinderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is built without parent layout params and is not
        // attached anywhere, so the caller must install it, for example with
        // setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrafficFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot always false, even when attachToParent is true. A non-null
        // parent therefore only supplies layout params, and the inflater returns the layout root
        // itself rather than the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_traffic_finder, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflating, so parent must be non-null whenever
            // attachToParent is true, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrafficFinderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before searching, so when a
        // step breaks out, the value left behind is exactly the id that was missing.
        int id;
        // Labeled block used as a single failure exit. The success path returns from inside the
        // block, so reaching the code after it always means a required view was not found.
        missingId: {
            id = R.id.admob_place_holder;
            // findChildViewById searches below the root. Its generic return type means the cast to
            // the declared type happens at this assignment.
            LinearLayout admobPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in field order and stop at the first gap. Example: if
            // admob_place_holder, ads_container_layout and bg exist but btn_voice does not, id
            // still holds R.id.btn_voice at the break, and no later view is searched.
            if (admobPlaceHolder == null) {
                break missingId;
            }

            id = R.id.ads_container_layout;
            LinearLayout adsContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerLayout == null) {
                break missingId;
            }

            id = R.id.bg;
            LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.clearTextbtn;
            AppCompatImageView clearTextbtn = ViewBindings.findChildViewById(rootView, id);
            if (clearTextbtn == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.dark_red_heavy;
            MaterialCardView darkRedHeavy = ViewBindings.findChildViewById(rootView, id);
            if (darkRedHeavy == null) {
                break missingId;
            }

            id = R.id.etSearchBar;
            ConstraintLayout etSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (etSearchBar == null) {
                break missingId;
            }

            id = R.id.etSearchText;
            // The view with this id must be an EditText or a subclass. A plain TextView here would
            // throw ClassCastException at this assignment instead of being reported as missing.
            EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
            if (etSearchText == null) {
                break missingId;
            }

            id = R.id.green_normal;
            MaterialCardView greenNormal = ViewBindings.findChildViewById(rootView, id);
            if (greenNormal == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCurrentLocation;
            ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ivNormalMap;
            ImageView ivNormalMap = ViewBindings.findChildViewById(rootView, id);
            if (ivNormalMap == null) {
                break missingId;
            }

            id = R.id.ivRetroMap;
            ImageView ivRetroMap = ViewBindings.findChildViewById(rootView, id);
            if (ivRetroMap == null) {
                break missingId;
            }

            id = R.id.ivSatelliteMap;
            ImageView ivSatelliteMap = ViewBindings.findChildViewById(rootView, id);
            if (ivSatelliteMap == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.orange_slow;
            MaterialCardView orangeSlow = ViewBindings.findChildViewById(rootView, id);
            if (orangeSlow == null) {
                break missingId;
            }

            id = R.id.shimmer_layout;
            FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.slower_than_tv;
            TextView slowerThanTv = ViewBindings.findChildViewById(rootView, id);
            if (slowerThanTv == null) {
                break missingId;
            }

            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.yellow_slow;
            MaterialCardView yellowSlow = ViewBindings.findChildViewById(rootView, id);
            if (yellowSlow == null) {
                break missingId;
            }

            // Reached only when all 21 child lookups succeeded. The root cast happens here, after
            // the searches, so a missing child is reported before a wrongly typed root is.
            return new ActivityTrafficFinderBinding((ConstraintLayout) rootView, admobPlaceHolder, adsContainerLayout,
                    bg, btnVoice, clearTextbtn, constraintLayout2, darkRedHeavy, etSearchBar, etSearchText, greenNormal,
                    ivBack, ivCurrentLocation, ivNormalMap, ivRetroMap, ivSatelliteMap, listView, orangeSlow,
                    shimmerLayout, slowerThanTv, toolBar, yellowSlow);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form, so the
        // message identifies the view. In the btn_voice case above, the message ends with
        // id/btn_voice.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout lacking any required view fails at bind time rather
        // than yielding an object with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
