/*
 * Builds the content_main binding from an inflated tree. The public constructor gathers the root
 * and the nav host container into a two-slot array, passes the container up and clears the root's
 * tag. There are no variables or observed fields, so the only state is mDirtyFlags. invalidateAll
 * sets it to 1 and executeBindings returns it to 0, both under the binding's own lock.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.live.gps.route.traffic.finder.R;

/**
 * Binding for content_main. It has no variables and no expressions, so binding work is only the
 * dirty flag.
 */
public class ContentMainBindingImpl extends ContentMainBinding {
  /**
   * There are no included layouts, so mapping walks only this layout's own views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, found by its "layout/content_main_0" tag; slot 1 the nav host container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.myNavHostFragment, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Two slots: the root in slot 0 and myNavHostFragment in slot 1.
   */
  public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's lookup tag once mapping has used it.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, so the root can be mapped back to it later.
    setRootTag(root);
    // Marks the binding dirty and asks the runtime for a rebind, so executeBindings runs once
    // before the flag reads 0.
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
    // Accepts any variable id and stores nothing, because there are no variables to receive it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so nothing ever triggers a rebind through this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound in this layout; clearing the flag is all the work.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
