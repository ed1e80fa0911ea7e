/*
 * Concrete binding for item_tour. mapBindings fills a five-slot array from the root view and the
 * id table, and the constructor hands those slots to the parent in its parameter order.
 * setTourItemData only stores the item: it sets no dirty flag and requests no rebind.
 * executeBindings writes nothing to the views, so the item's values never reach them from this
 * class. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.live.gps.route.traffic.finder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.BR;
import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.utils.WorldTourItem;

public class ItemTourBindingImpl extends ItemTourBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 has no entry, and the constructor
   * reads the root RelativeLayout (itemTool) from it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.famous_airport_container, 1);
    sViewsWithIds.put(R.id.toolImage, 2);
    sViewsWithIds.put(R.id.toolName, 3);
    sViewsWithIds.put(R.id.description, 4);
  }

  public ItemTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: root at index 0 plus the four id entries at indices 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the view's tag before setRootTag stores this binding on the root.
    this.itemTool.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. requestRebind then schedules executeBindings, which resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.tour_item_data == variableId) {
      setTourItemData((WorldTourItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTourItemData(@Nullable WorldTourItem TourItemData) {
    // Sets no dirty bit and sends no notification, so hasPendingBindings does not change and no
    // rebind follows.
    this.mTourItemData = TourItemData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields (local field count 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
