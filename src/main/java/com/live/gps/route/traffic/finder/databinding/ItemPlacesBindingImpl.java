/*
 * Binds one PlacesItem to a row view. The constructor maps the root, the tagged toolName text and
 * the toolImage image into a slot array, hands the views to ItemPlacesBinding and marks everything
 * dirty. setPlacesItemData or setVariable stores the item, sets a dirty bit and asks for a rebind;
 * executeBindings later reads and clears mDirtyFlags under the object lock and copies placeName
 * into toolName. mDirtyFlags is the only state the setters and the binding pass share, and the
 * lock keeps a set that races a pass from losing its bit.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.gps.route.traffic.finder.BR;
import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.datamodel.PlacesItem;

public class ItemPlacesBindingImpl extends ItemPlacesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 (the root) and slots 1 are found by
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // toolImage has no tag, so it is found by id and lands in slot 2; nothing in this class writes
    // to it.
    sViewsWithIds.put(R.id.toolImage, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, 1 tagged view and the 1 view with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says no observable fields are tracked, which is why onFieldChange can always return
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the lookup tags that mapping used.
    this.mboundView0.setTag(null);
    this.toolName.setTag(null);
    // setRootTag links the root back to this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // No view is touched here; the texts change only when the scheduled pass runs executeBindings.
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
    boolean variableSet = true;
    // Any other id returns false so a caller can tell the variable does not belong to this layout.
    if (BR.places_item_data == variableId) {
      setPlacesItemData((PlacesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlacesItemData(@Nullable PlacesItem PlacesItemData) {
    // 0x1 marks the data as changed; the next pass rewrites the bound texts.
    this.mPlacesItemData = PlacesItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.places_item_data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means a setter that runs during the pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String placesItemDataPlaceName = null;
    PlacesItem placesItemData = mPlacesItemData;

    // 0x3 covers both a data change (0x1) and a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        if (placesItemData != null) {
            // read placesItemData.placeName
            placesItemDataPlaceName = placesItemData.getPlaceName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null placesItemData leaves every text null, which clears the views.
        TextViewBindingAdapter.setText(this.toolName, placesItemDataPlaceName);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): placesItemData
      flag 1 (0x2L): null
  flag mapping end*/
}
