/*
 * Concrete binding for fragment_find_address2 that fills the superclass fields and drives the
 * included loading_ad binding. The static tables tell mapBindings where each view goes in a
 * 12-slot array. The constructor reads those slots, registers the included binding and schedules a
 * first rebind. This binding holds no variables and observes no fields, so a rebind only clears
 * its dirty flag and executes the included binding.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.R;

public class FragmentFindAddress2BindingImpl extends FragmentFindAddress2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root, 1 the shimmer frame, 2 the included loading_ad binding, and 3
        // to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 contains the loading_ad layout, and that layout's binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"loading_ad"},
            new int[] {2},
            new int[] {R.layout.loading_ad});
        // Maps each view id to its slot. For example, R.id.bg lands in bindings[3], which the
        // constructor passes on as the bg field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.etSearchBar, 4);
        sViewsWithIds.put(R.id.etSearchText, 5);
        sViewsWithIds.put(R.id.btn_voice, 6);
        sViewsWithIds.put(R.id.btn_start, 7);
        sViewsWithIds.put(R.id.ads_container_layout, 8);
        sViewsWithIds.put(R.id.admob_place_holder, 9);
        sViewsWithIds.put(R.id.fb_place_holder, 10);
        sViewsWithIds.put(R.id.native_ad_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.gps.route.traffic.finder.databinding.LoadingAdBinding mboundView1;

    public FragmentFindAddress2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFindAddress2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.ads.NativeAdLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; shimmerLayout is cleared the
        // same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.live.gps.route.traffic.finder.databinding.LoadingAdBinding) bindings[2];
        // Registers the included binding so that it follows this binding's rebinds and lifecycle.
        setContainedBinding(this.mboundView1);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included binding, so it rebinds along with this one.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding uses the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding runs, so an invalidateAll that arrives during
            // binding sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
