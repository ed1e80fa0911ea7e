/*
 * Binds the search list row layout, whose root is a LinearLayout holding a row text and a
 * clear-text image button. inflate creates the row and hands it to bind. bind finds the image
 * button first and the text second, and fails with a NullPointerException that names the first of
 * the two it cannot find.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

/** ViewBinding for R.layout.search_list_item */
public final class SearchListItemBinding implements ViewBinding {
    // rootView (XML根元素: LinearLayout)
    private final LinearLayout rootView;

    // 有ID的绑定视图的公共字段
    public final AppCompatImageView clearTextbtn;
    public final TextView listitem; // 注意：ViewBinding使用 public final 字段

    // 私有构造函数，只能通过 inflate 或 bind 创建
    private SearchListItemBinding(
        LinearLayout rootView,
        AppCompatImageView clearTextbtn,
        TextView listitem
    ) {
        this.rootView = rootView;
        this.clearTextbtn = clearTextbtn;
        this.listitem = listitem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type is LinearLayout, which matches the cast in bind, so callers get the
        // row's real root type without casting.
        return rootView;
    }

    // Inflate 方法
    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_list_item, parent, false);
        // Attaching happens only after inflation, so the same root view reaches bind whether or
        // not it was added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind 方法
    @NonNull
    public static SearchListItemBinding bind(@NonNull View rootView) {
        int id;
        // clearTextbtn is checked before listitem. If both are missing, the message names
        // clearTextbtn only.
        missingId: {
            AppCompatImageView clearTextbtn;
            TextView listitem;

            clearTextbtnId: {
                clearTextbtn = ViewBindings.findChildViewById(rootView, R.id.clearTextbtn);
                if (clearTextbtn == null) {
                    id = R.id.clearTextbtn;
                    break missingId;
                }
                break clearTextbtnId;
            }

            listitemId: {
                listitem = ViewBindings.findChildViewById(rootView, R.id.listitem);
                if (listitem == null) {
                    id = R.id.listitem;
                    break missingId;
                }
                break listitemId;
            }

            // All lookups succeeded here. The cast to LinearLayout requires the row layout's top
            // element to stay a LinearLayout.
            return new SearchListItemBinding((LinearLayout) rootView, clearTextbtn, listitem);
        }

        // 如果缺少任何 View，则抛出 NullPointerException
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
