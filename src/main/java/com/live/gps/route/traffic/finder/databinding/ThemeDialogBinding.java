/*
 * Binds the theme choice dialog layout: cancel and OK text buttons, three radio buttons for dark,
 * light and system default, their RadioGroup and a title. The inflate overloads create the view
 * and call bind. bind checks the seven IDs one after another and builds the binding only if every
 * lookup succeeds. A missing view stops the checks at once and raises a NullPointerException
 * carrying that view's resource name. The fields are final, so callers read the selection and set
 * listeners through the views they point to.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.gps.route.traffic.finder.R;

 /* ViewBinding for R.layout.theme_dialog */
public final class ThemeDialogBinding implements ViewBinding {
    // rootView (XML根元素)
    @NonNull
    private final ConstraintLayout rootView;

    // 有ID的绑定视图的公共字段
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final RadioButton rbDarkMode;
    @NonNull
    public final RadioButton rbLightMode;
    @NonNull
    public final RadioButton rbSystemDefault;
    /**
     * The radio buttons and their group are bound as separate fields. bind requires all of them,
     * so callers can read the group's checked ID and compare it with each button's ID.
     */
    @NonNull
    public final RadioGroup themeRadioGroup;
    @NonNull
    public final TextView themeTitle;

    // 私有构造函数，只能通过 inflate 或 bind 创建
    private ThemeDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView btnCancel,
        @NonNull TextView btnOk,
        @NonNull RadioButton rbDarkMode,
        @NonNull RadioButton rbLightMode,
        @NonNull RadioButton rbSystemDefault,
        @NonNull RadioGroup themeRadioGroup,
        @NonNull TextView themeTitle
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.rbDarkMode = rbDarkMode;
        this.rbLightMode = rbLightMode;
        this.rbSystemDefault = rbSystemDefault;
        this.themeRadioGroup = themeRadioGroup;
        this.themeTitle = themeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflate 方法
    @NonNull
    public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the dialog root has no parent layout
        // parameters and is not attached. The caller supplies it to the dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only provides layout parameters. Attachment is a separate step so
        // bind always gets the dialog's own root.
        View root = inflater.inflate(R.layout.theme_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind 方法
    @NonNull
    public static ThemeDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order of the blocks sets which ID the error reports. The buttons are checked first,
        // then the radio buttons, the group and the title, so a layout missing both btnOk and
        // themeTitle reports btnOk.
        missingId: {
            TextView btnCancel;
            TextView btnOk;
            RadioButton rbDarkMode;
            RadioButton rbLightMode;
            RadioButton rbSystemDefault;
            RadioGroup themeRadioGroup;
            TextView themeTitle;

            btnCancelId: {
                btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
                if (btnCancel == null) {
                    id = R.id.btnCancel;
                    break missingId;
                }
                break btnCancelId;
            }

            btnOkId: {
                btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
                if (btnOk == null) {
                    id = R.id.btnOk;
                    break missingId;
                }
                break btnOkId;
            }

            rbDarkModeId: {
                rbDarkMode = ViewBindings.findChildViewById(rootView, R.id.rbDarkMode);
                if (rbDarkMode == null) {
                    id = R.id.rbDarkMode;
                    break missingId;
                }
                break rbDarkModeId;
            }

            rbLightModeId: {
                rbLightMode = ViewBindings.findChildViewById(rootView, R.id.rbLightMode);
                if (rbLightMode == null) {
                    id = R.id.rbLightMode;
                    break missingId;
                }
                break rbLightModeId;
            }

            rbSystemDefaultId: {
                rbSystemDefault = ViewBindings.findChildViewById(rootView, R.id.rbSystemDefault);
                if (rbSystemDefault == null) {
                    id = R.id.rbSystemDefault;
                    break missingId;
                }
                break rbSystemDefaultId;
            }

            themeRadioGroupId: {
                // The group is checked after its three buttons. A layout that keeps the buttons
                // but drops the group's ID still fails here.
                themeRadioGroup = ViewBindings.findChildViewById(rootView, R.id.themeRadioGroup);
                if (themeRadioGroup == null) {
                    id = R.id.themeRadioGroup;
                    break missingId;
                }
                break themeRadioGroupId;
            }

            themeTitleId: {
                themeTitle = ViewBindings.findChildViewById(rootView, R.id.themeTitle);
                if (themeTitle == null) {
                    id = R.id.themeTitle;
                    break missingId;
                }
                break themeTitleId;
            }

            // Only reached after all seven checks. The root is cast to ConstraintLayout, so the
            // dialog layout must keep that top element.
            return new ThemeDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk, rbDarkMode, rbLightMode, rbSystemDefault, themeRadioGroup, themeTitle);
        }

        // 如果缺少任何 View，则抛出 NullPointerException
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:id/name form, so a missing rbSystemDefault yields a
        // message ending in id/rbSystemDefault and not a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
