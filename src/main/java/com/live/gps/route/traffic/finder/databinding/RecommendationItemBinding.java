/*
 * Binds a single-TextView list item layout whose root is a ConstraintLayout. The inflate methods
 * create the view and pass it to bind. bind checks that the one TextView is present before it
 * builds the binding, and throws a NullPointerException with the resource name when it is not.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class RecommendationItemBinding implements ViewBinding {
    // rootView
    @NonNull
    private final ConstraintLayout rootView;

    // 有ID的绑定视图的公共字段 (按字母顺序排序)
    @NonNull
    public final TextView textViewItem;

    // 私有构造函数，只能通过 inflate 或 bind 创建
    private RecommendationItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView textViewItem
    ) {
        this.rootView = rootView;
        this.textViewItem = textViewItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflate 方法
    @NonNull
    public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendationItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommendation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind 方法
    @NonNull
    public static RecommendationItemBinding bind(@NonNull View rootView) {
        int id;
        TextView textViewItem;

        // With only one view to check there is no outer label. A miss breaks out of this block to
        // the throw, and a hit returns from inside it.
        textViewItemId: {
            textViewItem = ViewBindings.findChildViewById(rootView, R.id.textViewItem);
            if (textViewItem == null) {
                id = R.id.textViewItem;
                break textViewItemId;
            }
            // Reached only when textViewItem is non-null. The root is cast to ConstraintLayout, so
            // a layout whose top element is another class fails here.
            return new RecommendationItemBinding((ConstraintLayout) rootView, textViewItem);
        }

        // 如果缺少任何 View，则抛出 NullPointerException
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
