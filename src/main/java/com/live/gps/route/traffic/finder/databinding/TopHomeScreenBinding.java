/*
 * Binds the home screen's top bar: a ConstraintLayout root with home, work and more containers,
 * each holding an image and a text, plus two set-location texts. Both inflate methods produce the
 * root and send it to bind. bind looks up the eleven views in the order the fields are declared.
 * It builds the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first ID it missed. Because all fields are final and non-null after bind, callers can
 * attach click handlers to the three containers and update the texts without null checks.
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

/** ViewBinding for R.layout.top_home_screen */
public final class TopHomeScreenBinding implements ViewBinding {
    // rootView (XML根元素)
    private final ConstraintLayout rootView;

    // 有ID的绑定视图的公共字段
    public final ConstraintLayout homeContainer; // 对应 android:id="@+id/home_container"
    public final ImageView homeIv; // 对应 android:id="@+id/homeIv"
    public final TextView homeTv; // 对应 android:id="@+id/homeTv"
    public final ConstraintLayout moreContainer; // 对应 android:id="@+id/more_container"
    public final ImageView moreIv; // 对应 android:id="@+id/moreIv"
    public final TextView moreTv; // 对应 android:id="@+id/moreTv"
    public final TextView setLoc1; // 对应 android:id="@+id/set_loc1"
    public final TextView setLocationTv; // 对应 android:id="@+id/set_location_tv"
    public final ConstraintLayout workContainer; // 对应 android:id="@+id/work_container"
    public final ImageView workIv; // 对应 android:id="@+id/workIv"
    public final TextView workTv; // 对应 android:id="@+id/workTv"

    // 私有构造函数，只能通过 inflate 或 bind 创建
    private TopHomeScreenBinding(
        ConstraintLayout rootView,
        ConstraintLayout homeContainer,
        ImageView homeIv,
        TextView homeTv,
        ConstraintLayout moreContainer,
        ImageView moreIv,
        TextView moreTv,
        TextView setLoc1,
        TextView setLocationTv,
        ConstraintLayout workContainer,
        ImageView workIv,
        TextView workTv
    ) {
        this.rootView = rootView;
        this.homeContainer = homeContainer;
        this.homeIv = homeIv;
        this.homeTv = homeTv;
        this.moreContainer = moreContainer;
        this.moreIv = moreIv;
        this.moreTv = moreTv;
        this.setLoc1 = setLoc1;
        this.setLocationTv = setLocationTv;
        this.workContainer = workContainer;
        this.workIv = workIv;
        this.workTv = workTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored ConstraintLayout. bind cast it already, so this return never casts
        // again.
        return rootView;
    }

    // Inflate 方法
    @NonNull
    public static TopHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent layout parameters. The caller must add it to a
        // hierarchy and set its layout parameters itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopHomeScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false in this call, so the returned root is the layout's own top
        // view and not the parent. That is what bind needs for its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.top_home_screen, parent, false);
        // If this is true, the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind 方法
    @NonNull
    public static TopHomeScreenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit. Every failed lookup breaks out with id set,
        // while passing all eleven checks reaches the return inside the block.
        missingId: {
            ConstraintLayout homeContainer;
            ImageView homeIv;
            TextView homeTv;
            ConstraintLayout moreContainer;
            ImageView moreIv;
            TextView moreTv;
            TextView setLoc1;
            TextView setLocationTv;
            ConstraintLayout workContainer;
            ImageView workIv;
            TextView workTv;

            homeContainerId: {
                // findChildViewById returns a generic View, so each assignment carries an implicit
                // cast. A view with the right ID but the wrong class throws a ClassCastException
                // here instead of the missing-view error.
                homeContainer = ViewBindings.findChildViewById(rootView, R.id.home_container);
                if (homeContainer == null) {
                    id = R.id.home_container;
                    break missingId;
                }
                break homeContainerId;
            }

            homeIvId: {
                homeIv = ViewBindings.findChildViewById(rootView, R.id.homeIv);
                if (homeIv == null) {
                    id = R.id.homeIv;
                    break missingId;
                }
                break homeIvId;
            }

            homeTvId: {
                homeTv = ViewBindings.findChildViewById(rootView, R.id.homeTv);
                if (homeTv == null) {
                    id = R.id.homeTv;
                    break missingId;
                }
                break homeTvId;
            }

            moreContainerId: {
                moreContainer = ViewBindings.findChildViewById(rootView, R.id.more_container);
                if (moreContainer == null) {
                    id = R.id.more_container;
                    break missingId;
                }
                break moreContainerId;
            }

            moreIvId: {
                moreIv = ViewBindings.findChildViewById(rootView, R.id.moreIv);
                if (moreIv == null) {
                    id = R.id.moreIv;
                    break missingId;
                }
                break moreIvId;
            }

            moreTvId: {
                moreTv = ViewBindings.findChildViewById(rootView, R.id.moreTv);
                if (moreTv == null) {
                    id = R.id.moreTv;
                    break missingId;
                }
                break moreTvId;
            }

            // The two location text checks come after all three containers and their children. A
            // layout that lacks both set_loc1 and homeIv reports homeIv, because homeIv is checked
            // earlier.
            setLoc1Id: {
                setLoc1 = ViewBindings.findChildViewById(rootView, R.id.set_loc1);
                if (setLoc1 == null) {
                    id = R.id.set_loc1;
                    break missingId;
                }
                break setLoc1Id;
            }

            setLocationTvId: {
                setLocationTv = ViewBindings.findChildViewById(rootView, R.id.set_location_tv);
                if (setLocationTv == null) {
                    id = R.id.set_location_tv;
                    break missingId;
                }
                break setLocationTvId;
            }

            workContainerId: {
                workContainer = ViewBindings.findChildViewById(rootView, R.id.work_container);
                if (workContainer == null) {
                    id = R.id.work_container;
                    break missingId;
                }
                break workContainerId;
            }

            workIvId: {
                workIv = ViewBindings.findChildViewById(rootView, R.id.workIv);
                if (workIv == null) {
                    id = R.id.workIv;
                    break missingId;
                }
                break workIvId;
            }

            workTvId: {
                workTv = ViewBindings.findChildViewById(rootView, R.id.workTv);
                if (workTv == null) {
                    id = R.id.workTv;
                    break missingId;
                }
                break workTvId;
            }

            // The argument order must match the constructor's parameter order. Several parameters
            // share a type (three ConstraintLayouts, three ImageViews, five TextViews), so a swap
            // would still compile but bind the wrong views.
            return new TopHomeScreenBinding((ConstraintLayout) rootView, homeContainer, homeIv, homeTv, moreContainer, moreIv, moreTv, setLoc1, setLocationTv, workContainer, workIv, workTv);
        }

        // 如果缺少任何 View，则抛出 NullPointerException
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the more container and everything before it are found but moreIv is
        // missing, id is R.id.moreIv. The exception message then ends in id/moreIv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
