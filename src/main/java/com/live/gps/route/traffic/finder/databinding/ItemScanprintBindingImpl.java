/*
 * Fills a scan-history row from a ScanPrintItem. The constructor collects the root, the two tagged
 * text views and the id-found scanPrintImg into slots 0 to 3, passes them up and requests a full
 * bind. setScanPrintData stores the item, sets bit 0x1 under the lock and asks for a rebind;
 * executeBindings later takes and clears the flags and writes the format and value texts.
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
import com.live.gps.route.traffic.finder.datamodel.ScanPrintItem;

public class ItemScanprintBindingImpl extends ItemScanprintBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 (the root) and slots 1, 2 are found by
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // scanPrintImg carries no tag, so mapBindings finds it by id and stores it in slot 3.
    sViewsWithIds.put(R.id.scanPrintImg, 3);
  }

  public ItemScanprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, 2 tagged views and the 1 view with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemScanprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root itself, passed as the item field; the order of the casts must match the
    // base constructor's parameters.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    // Clears the lookup tags that mapping used.
    this.item.setTag(null);
    this.printFormat.setTag(null);
    this.printValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than adding to them, so any pending 0x1 is folded into the
        // full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, since the flags start non-zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.scan_print_data == variableId) {
      setScanPrintData((ScanPrintItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScanPrintData(@Nullable ScanPrintItem ScanPrintData) {
    // 0x1 marks the data as changed; the next pass rewrites the bound texts.
    this.mScanPrintData = ScanPrintData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding that the variable itself changed.
    notifyPropertyChanged(BR.scan_print_data);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String scanPrintDataPrintFormat = null;
    String scanPrintDataPrintValue = null;
    ScanPrintItem scanPrintData = mScanPrintData;

    // 0x3 covers both a data change (0x1) and a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        // Both values are read in the same pass, so format and value always come from the same
        // item.
        if (scanPrintData != null) {
            // read scanPrintData.printFormat
            scanPrintDataPrintFormat = scanPrintData.getPrintFormat();
            // read scanPrintData.printValue
            scanPrintDataPrintValue = scanPrintData.getPrintValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null scanPrintData leaves every text null, which clears the views.
        TextViewBindingAdapter.setText(this.printFormat, scanPrintDataPrintFormat);
        // Example: an item with format "QR" and value "hello" sets these two texts, and a later
        // item with a null value empties printValue alone; setText leaves a view alone when its
        // text is unchanged.
        TextViewBindingAdapter.setText(this.printValue, scanPrintDataPrintValue);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scanPrintData
      flag 1 (0x2L): null
  flag mapping end*/
}
