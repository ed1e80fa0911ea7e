/*
 * Binds the chat prompt item layout: an inner ConstraintLayout and the prompt TextView become
 * final public fields next to the ConstraintLayout root. inflate produces the view and passes it
 * to bind. bind checks both IDs in order and either returns a full binding or throws a
 * NullPointerException naming the first missing one.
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

public final class SenderItemBinding implements ViewBinding {
    // rootView
    @NonNull
    private final ConstraintLayout rootView;

    // 有ID的绑定视图的公共字段 (按字母顺序排序)
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView promtmessage;

    // 私有构造函数，只能通过 inflate 或 bind 创建
    private SenderItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout2,
        @NonNull TextView promtmessage
    ) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.promtmessage = promtmessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflate 方法
    @NonNull
    public static SenderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SenderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the parent only for layout parameters during inflation. The manual addView below
        // attaches the view when requested, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.sender_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind 方法
    @NonNull
    public static SenderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout constraintLayout2;
            TextView promtmessage;

            // The inner ConstraintLayout is looked up by the same constraintLayout2 ID name the
            // reply item uses. Each binding resolves it only within its own root.
            constraintLayout2Id: {
                constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
                if (constraintLayout2 == null) {
                    id = R.id.constraintLayout2;
                    break missingId;
                }
                break constraintLayout2Id;
            }

            promtmessageId: {
                promtmessage = ViewBindings.findChildViewById(rootView, R.id.promtmessage);
                if (promtmessage == null) {
                    id = R.id.promtmessage;
                    break missingId;
                }
                break promtmessageId;
            }

            // The root is cast to ConstraintLayout. The two children must have the class types
            // their fields declare, or the assignments above throw a ClassCastException first.
            return new SenderItemBinding((ConstraintLayout) rootView, constraintLayout2, promtmessage);
        }

        // 如果缺少任何 View，则抛出 NullPointerException
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only promtmessage is absent, the first block passes, the second breaks
        // out with id set to R.id.promtmessage, and the message ends in id/promtmessage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
