/*
 * Binds the chat reply item layout: the response text, an inner ConstraintLayout and the copy and
 * speak image buttons become final public fields. Inflating goes through bind, which checks the
 * four IDs in declaration order. It returns a complete binding or throws a NullPointerException
 * that names the first view it could not find. Each binding is tied to the one root it was built
 * from.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

public final class ReciverItemBinding implements ViewBinding {
    // rootView
    @NonNull
    private final ConstraintLayout rootView;

    // 有ID的绑定视图的公共字段 (按字母顺序排序)
    @NonNull
    public final TextView aiResponce;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView copyBtn;
    @NonNull
    public final ImageView speakBtn;

    // 私有构造函数，只能通过 inflate 或 bind 创建
    private ReciverItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView aiResponce,
        @NonNull ConstraintLayout constraintLayout2,
        @NonNull ImageView copyBtn,
        @NonNull ImageView speakBtn
    ) {
        this.rootView = rootView;
        this.aiResponce = aiResponce;
        this.constraintLayout2 = constraintLayout2;
        this.copyBtn = copyBtn;
        this.speakBtn = speakBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflate 方法
    @NonNull
    public static ReciverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReciverItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent without attaching, so the item gets the parent's layout
        // parameters. This matters when the caller passes the list container and attachToParent
        // false.
        View root = inflater.inflate(R.layout.reciver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind 方法
    @NonNull
    public static ReciverItemBinding bind(@NonNull View rootView) {
        int id;
        // The nested labels replace an if-else chain. Leaving this outer block early means a
        // required view is missing, and reaching its end means every lookup succeeded.
        missingId: {
            TextView aiResponce;
            ConstraintLayout constraintLayout2;
            ImageView copyBtn;
            ImageView speakBtn;

            aiResponceId: {
                // findChildViewById is generic, so the cast to TextView happens at this
                // assignment. A view with this ID but a different class fails here with a
                // ClassCastException, not with the missing-view error.
                aiResponce = ViewBindings.findChildViewById(rootView, R.id.ai_responce);
                if (aiResponce == null) {
                    id = R.id.ai_responce;
                    break missingId;
                }
                break aiResponceId;
            }

            constraintLayout2Id: {
                constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
                if (constraintLayout2 == null) {
                    id = R.id.constraintLayout2;
                    break missingId;
                }
                break constraintLayout2Id;
            }

            copyBtnId: {
                copyBtn = ViewBindings.findChildViewById(rootView, R.id.copy_btn);
                if (copyBtn == null) {
                    id = R.id.copy_btn;
                    break missingId;
                }
                break copyBtnId;
            }

            speakBtnId: {
                speakBtn = ViewBindings.findChildViewById(rootView, R.id.speak_btn);
                if (speakBtn == null) {
                    id = R.id.speak_btn;
                    break missingId;
                }
                break speakBtnId;
            }

            // The root is cast to ConstraintLayout, so this binding only works on layouts whose
            // top element is that class.
            return new ReciverItemBinding((ConstraintLayout) rootView, aiResponce, constraintLayout2, copyBtn, speakBtn);
        }

        // 如果缺少任何 View，则抛出 NullPointerException
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID back into its package:id/name text so the error
        // reads as a layout name. If the copy_btn lookup failed, the message ends in id/copy_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
