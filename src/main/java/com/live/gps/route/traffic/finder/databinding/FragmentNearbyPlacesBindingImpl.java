/*
 * Concrete binding for the nearby-places fragment layout. The public constructor has the library's
 * mapBindings walk the inflated tree and fill a 13-slot array. The private constructor casts each
 * slot to the view type its superclass field expects, then marks the instance dirty. The layout
 * has no variables, so the dirty flag is the only state, and executeBindings only clears it. The
 * slot numbers in sViewsWithIds and the indices cast in the private constructor must stay in step;
 * a mismatch means a ClassCastException or the wrong view in a field.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.live.gps.route.traffic.finder.R;

public class FragmentNearbyPlacesBindingImpl extends FragmentNearbyPlacesBinding {
  /**
   * Null because the layout includes no other layouts, so mapBindings resolves only the ids listed
   * below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 (the root) is found by
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the array index the private constructor reads, e.g. the view with id
    // ivBacknew5 is cast from bindings[1] to ImageView.
    sViewsWithIds.put(R.id.ivBacknew5, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.recyclerview02, 3);
    sViewsWithIds.put(R.id.recyclerview03, 4);
    sViewsWithIds.put(R.id.ads_container_layout, 5);
    sViewsWithIds.put(R.id.shimmer_layout, 6);
    sViewsWithIds.put(R.id.admob_place_holder, 7);
    sViewsWithIds.put(R.id.FBNativeAdLayout, 8);
    sViewsWithIds.put(R.id.ads_container_layout02, 9);
    sViewsWithIds.put(R.id.shimmer_layout02, 10);
    sViewsWithIds.put(R.id.admob_place_holder02, 11);
    sViewsWithIds.put(R.id.FBNativeAdLayout02, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNearbyPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root and the 12 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentNearbyPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slots 8, 12, 7, 11, 5 and 9
    // come first, then 1, 2, 3, 4, 6 and 10. The 0 is the count of observable local fields, and
    // this layout has none.
    super(bindingComponent, root, 0
        , (NativeAdLayout) bindings[8]
        , (NativeAdLayout) bindings[12]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[11]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's lookup tag once mapping has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same view finds it.
    setRootTag(root);
    // Sets the flag so that the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value with bit 0 only, the single flag this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writers, so a value set on another thread is seen.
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
   * Starts with every bit set; the constructor's invalidateAll brings it down to 1, and
   * executeBindings brings it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
