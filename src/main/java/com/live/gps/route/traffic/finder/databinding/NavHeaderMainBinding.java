/*
 * Turns the inflated navigation header layout into one object whose public fields point at the
 * header image, the version text, the themes container, its text and the divider view. Both
 * inflate methods end in bind, and bind can also be called on a root the caller inflated itself.
 * bind looks up the five views in a fixed order and builds the object only when all are found.
 * Otherwise it throws a NullPointerException that names the first missing ID, so a binding never
 * holds a null field.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

/** ViewBinding for R.layout.nav_header_main */
public final class NavHeaderMainBinding implements ViewBinding {
    // rootView (XML根元素)
    private final ConstraintLayout rootView;

    // 有ID的绑定视图的公共字段
    public final ImageView headerImage;
    public final TextView headerVersionName;
    public final LinearLayout themes;
    public final TextView themesText;
    public final View viewline;

    // 私有构造函数，只能通过 inflate 或 bind 创建
    private NavHeaderMainBinding(
        ConstraintLayout rootView,
        ImageView headerImage,
        TextView headerVersionName,
        LinearLayout themes,
        TextView themesText,
        View viewline
    ) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.headerVersionName = headerVersionName;
        this.themes = themes;
        this.themesText = themesText;
        this.viewline = viewline;
    }

    /**
     * Returns the same ConstraintLayout that bind cast and stored, so a layout whose top element
     * is another type fails in bind and never gets here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflate 方法
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; the parent only supplies layout parameters.
        // Attaching is done by hand below, so bind always receives the layout's own root and not
        // the parent.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind 方法
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        int id;
        // Any inner break of missingId skips the return and falls through to the throw. The
        // variable id is set only on those paths, so it always holds a value when the throw code
        // reads it.
        missingId: {
            ImageView headerImage;
            TextView headerVersionName;
            LinearLayout themes;
            TextView themesText;
            View viewline;

            headerImageId: {
                headerImage = ViewBindings.findChildViewById(rootView, R.id.headerImage);
                if (headerImage == null) {
                    id = R.id.headerImage;
                    break missingId;
                }
                break headerImageId;
            }

            headerVersionNameId: {
                headerVersionName = ViewBindings.findChildViewById(rootView, R.id.headerVersionName);
                if (headerVersionName == null) {
                    id = R.id.headerVersionName;
                    break missingId;
                }
                break headerVersionNameId;
            }

            themesId: {
                themes = ViewBindings.findChildViewById(rootView, R.id.themes);
                if (themes == null) {
                    id = R.id.themes;
                    break missingId;
                }
                break themesId;
            }

            themesTextId: {
                themesText = ViewBindings.findChildViewById(rootView, R.id.themes_text);
                if (themesText == null) {
                    id = R.id.themes_text;
                    break missingId;
                }
                break themesTextId;
            }

            viewlineId: {
                viewline = ViewBindings.findChildViewById(rootView, R.id.viewline);
                if (viewline == null) {
                    id = R.id.viewline;
                    break missingId;
                }
                break viewlineId;
            }

            return new NavHeaderMainBinding((ConstraintLayout) rootView, headerImage, headerVersionName,
                    themes, themesText, viewline);
        }

        // 如果缺少任何 View，则抛出 NullPointerException
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if headerImage is found but headerVersionName is not, the checks stop at
        // the second block. The message then ends with that view's resource name in
        // package:id/headerVersionName form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
