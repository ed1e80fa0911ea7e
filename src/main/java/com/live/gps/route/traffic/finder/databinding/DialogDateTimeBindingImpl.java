/*
 * Builds the date-and-time dialog binding from an inflated tree. The public constructor maps the
 * root and five views that have ids into a six-slot array. It passes them to the parent in that
 * type's parameter order and marks itself dirty. No variables or expressions exist, so mDirtyFlags
 * alone records pending work. It is set to 1 by invalidateAll and cleared by executeBindings,
 * under the binding's lock.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

public class DialogDateTimeBindingImpl extends DialogDateTimeBinding {
  /**
   * There are no included layouts, so mapping walks only this layout's own views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 (the root) is found by
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvDialogDate, 1);
    sViewsWithIds.put(R.id.btnDialogDate, 2);
    sViewsWithIds.put(R.id.tvDialogTime, 3);
    sViewsWithIds.put(R.id.btnDialogTime, 4);
    sViewsWithIds.put(R.id.btnDone, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogDateTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root and the 5 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogDateTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken out of order to match the parameters: btnDialogDate from slot 2 comes first
    // and tvDialogTime from slot 3 comes last. Giving a Button parameter slot 1 would cast a
    // TextView to Button and fail.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's lookup tag once mapping has used it.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, so the root can be mapped back to it.
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so there is nothing to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; clearing the flag is all the work there is.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to bit 0x1, the only bit
   * used.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
