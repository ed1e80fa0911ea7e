/*
 * Data-binding implementation for the main layout. It maps a DrawerLayout, an included
 * content_main binding and a NavigationView, and keeps a bit mask of pending work. The constructor
 * maps the views, registers the include and calls invalidateAll. requestRebind leads to
 * executeBindings, which clears the mask and runs the include's own bindings. Changes reported by
 * the include reach the mask through onFieldChange, and hasPendingBindings checks both this mask
 * and the include.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.gps.route.traffic.finder.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Describes one include: under index 0 the content_main layout fills binding slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps navView to slot 2 of the array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change reported by mainInclude and 0x2 a full invalidation. Starting at -1
     * sets every bit until the constructor's invalidateAll resets it to 0x2. Reads and writes hold
     * this instance's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"content_main"},
            new int[] {1}, new int[] {com.live.gps.route.traffic.finder.R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.navView, 2);
    }
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots, matching indices 0 to 2 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; mainInclude is field 0, the one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.live.gps.route.traffic.finder.databinding.ContentMainBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the tag that identified this view for mapBindings.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.mainInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it is invalidated explicitly alongside this
        // binding.
        mainInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainInclude((com.live.gps.route.traffic.finder.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainInclude(com.live.gps.route.traffic.finder.databinding.ContentMainBinding MainInclude, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change arriving during execution
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainInclude);
    }
    /* flag mapping
        flag 0 (0x1L): mainInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
