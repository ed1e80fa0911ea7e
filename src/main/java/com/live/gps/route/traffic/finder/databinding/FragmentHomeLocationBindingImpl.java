/*
 * Binds the home-location layout. A 14-slot table maps view ids and one loading_ad include to
 * indices, and the private constructor casts those slots into FragmentHomeLocationBinding's
 * fields. Without variables or observed fields, the only state is a dirty-flag word. Invalidate,
 * pending-check, lifecycle-owner and execute calls are each passed on to the nested loading-ad
 * binding so that both rebind together.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeLocationBindingImpl extends FragmentHomeLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 must equal the slot count passed to mapBindings, since both size the same 0..13
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The FrameLayout in slot 1, later shimmerLayout, contains the loading_ad include, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"loading_ad"},
            new int[] {2},
            new int[] {com.live.gps.route.traffic.finder.R.layout.loading_ad});
        // Slot 0 is the root and slots 1 and 2 hold the include, so id-mapped views start at slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.startSearchBar, 3);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.enterSearchText, 4);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.clearTextbtn, 5);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.location_lay, 6);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.current_location, 7);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.location_tv, 8);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.btn_start, 9);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.ivCurrentLocation, 10);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.listView, 11);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.ads_container_layout, 12);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.admob_place_holder, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.live.gps.route.traffic.finder.databinding.LoadingAdBinding mboundView1;

    public FragmentHomeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14 slots from one pass over the root's views before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The casts follow superclass parameter order, so
        // admobPlaceHolder comes first from slot 13, not slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the included binding. It is registered as contained so that it rebinds
        // along with this one.
        this.mboundView1 = (com.live.gps.route.traffic.finder.databinding.LoadingAdBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it to 0x1 under the lock marks the whole layout
                // dirty.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding's flags are nonzero, or else whenever the
            // nested binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running means changes made during execution set them again
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        // Running the nested binding's pending updates is the only work done here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
