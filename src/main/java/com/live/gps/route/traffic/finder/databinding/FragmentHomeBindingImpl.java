/*
 * Binds the home fragment layout. Static tables map each of 32 binding slots to a view id or to
 * the included loading_ad layout. The private constructor casts each slot to its type and passes
 * it to FragmentHomeBinding in parameter order. The binding has no variables or observed fields,
 * so one dirty-flag word is its only state. Invalidating, checking pending work, setting the
 * lifecycle owner and executing bindings all pass the same call to the nested loading-ad binding,
 * which keeps it in step with this one.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 here must match the slot count given to mapBindings in the public constructor,
        // because both describe the same 0..31 array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view in slot 2, which later becomes shimmerLayout, hosts the loading_ad include, and
        // that include's binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"loading_ad"},
            new int[] {4},
            new int[] {com.live.gps.route.traffic.finder.R.layout.loading_ad});
        // Each id maps to a fixed slot. Slots 0, 1, 2 and 4 belong to the root, the two tagged
        // layouts and the include, so id-based slots begin at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is wrapped with TopHomeScreenBinding.bind in the constructor only when mapping
        // found a view there; otherwise null is passed.
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.top_include, 3);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.please_wait, 5);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.progressLoading, 6);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.progressText, 7);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.homeLayout, 8);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.homenew, 9);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.Ai_chat_bot_text, 10);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.textView2, 11);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.Ai_chat_bot_container, 12);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.ai, 13);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.typingTextView, 14);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.smart_navigation_container, 15);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.homeIv, 16);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.smart_tool_container, 17);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.smart_tool, 18);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.set_loc1, 19);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.world_tour_container, 20);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.world_tour_tool, 21);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.global_info, 22);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.areaIv, 23);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.explore_map_container, 24);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.explore_map_tool, 25);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.three_d_container, 26);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.three_d_tool, 27);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.explore, 28);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.ads_container_layout, 29);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.admob_place_holder, 30);
        sViewsWithIds.put(com.live.gps.route.traffic.finder.R.id.FBNativeAdLayout, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.live.gps.route.traffic.finder.databinding.LoadingAdBinding mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 32-element array using both
        // tables. The private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the superclass
        // parameter order exactly. For example, the first argument is slot 12,
        // Ai_chat_bot_container, and the second is slot 10, Ai_chat_bot_text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.facebook.ads.NativeAdLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (bindings[3] != null) ? com.live.gps.route.traffic.finder.databinding.TopHomeScreenBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            );
        // Slot 0 is the root ConstraintLayout. Its layout tag is cleared once it has been
        // captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 4 holds the included loading-ad binding. Registering it as contained ties its
        // rebinds to this binding.
        this.mboundView2 = (com.live.gps.route.traffic.finder.databinding.LoadingAdBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.shimmerLayout.setTag(null);
        // Attaching this binding to the root comes before invalidateAll, so the first bind can be
        // scheduled against a fully set-up object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking guards mDirtyFlags, which hasPendingBindings and executeBindings also touch
        // under the same monitor.
        synchronized(this) {
                // Bit 0 is the only flag in use, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated as well, so its views rebind together with this
        // layout.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own flags are set, or else if the nested binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here. Every call reports success and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before binding runs. A change made during execution therefore sets
        // them again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only binding work is running the nested loading-ad binding's pending updates.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
