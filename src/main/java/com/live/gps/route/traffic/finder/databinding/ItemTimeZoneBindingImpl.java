/*
 * Fills a time-zone row from a TimeZoneEntity. The constructor gathers the card root, three tagged
 * texts and the two clocks found by id into six slots and requests a full bind. setTimeZoneData
 * stores the entity, sets bit 0x1 under the lock and asks for a rebind; executeBindings takes and
 * clears the flags, reads city, country and zone id, and writes them to the three texts. The
 * clocks are only handed to the base class and never written here.
 */
package com.live.gps.route.traffic.finder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.gps.route.traffic.finder.BR;
import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.datamodel.TimeZoneEntity;

public class ItemTimeZoneBindingImpl extends ItemTimeZoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 (the root) and slots 1, 2, 3 are found by
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The clocks have no tag and are found by id into slots 4 and 5, after the three tagged texts
    // in slots 1 to 3.
    sViewsWithIds.put(R.id.tcDate, 4);
    sViewsWithIds.put(R.id.tcTime, 5);
  }

  public ItemTimeZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, 3 tagged views and the 2 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTimeZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, so 4 and 5 come before 1, 2 and 3;
    // swapping them would cast a TextView as a TextClock and throw.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextClock) bindings[4]
        , (TextClock) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the lookup tags that mapping used.
    this.cardView.setTag(null);
    this.tvCityName.setTag(null);
    this.tvCountryName.setTag(null);
    this.tvZoneName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags rather than ORing them, so a pending data bit merges into the full
        // rebind.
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
    // Returns false for other ids so a caller knows the variable is not part of this layout.
    if (BR.time_zone_data == variableId) {
      setTimeZoneData((TimeZoneEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimeZoneData(@Nullable TimeZoneEntity TimeZoneData) {
    // 0x1 marks the data as changed; the next pass rewrites the bound texts.
    this.mTimeZoneData = TimeZoneData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.time_zone_data);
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
    String timeZoneDataCityName = null;
    String timeZoneDataCountryName = null;
    String timeZoneDataTimeZone = null;
    TimeZoneEntity timeZoneData = mTimeZoneData;

    // 0x3 covers both a data change (0x1) and a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        // All three values come from the same entity in one pass, so the row never mixes two
        // zones.
        if (timeZoneData != null) {
            // read timeZoneData.cityName
            timeZoneDataCityName = timeZoneData.getCityName();
            // read timeZoneData.countryName
            timeZoneDataCountryName = timeZoneData.getCountryName();
            // read timeZoneData.timeZone
            timeZoneDataTimeZone = timeZoneData.getTimeZone();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null timeZoneData leaves every text null, which clears the views.
        TextViewBindingAdapter.setText(this.tvCityName, timeZoneDataCityName);
        TextViewBindingAdapter.setText(this.tvCountryName, timeZoneDataCountryName);
        // Example: an entity with zone "Asia/Tokyo", city "Tokyo" and country "Japan" sets these
        // three texts; the zone text shows the raw id, not an offset.
        TextViewBindingAdapter.setText(this.tvZoneName, timeZoneDataTimeZone);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timeZoneData
      flag 1 (0x2L): null
  flag mapping end*/
}
