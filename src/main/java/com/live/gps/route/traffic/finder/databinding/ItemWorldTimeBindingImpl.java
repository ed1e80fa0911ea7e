/*
 * Two-way binding between a WorldTimeEntity's city and country names and tvCityName and
 * tvCountryName. mDirtyFlags uses two bits, guarded by synchronized(this): 0x1 means the entity
 * changed and 0x2 means a full invalidation. setWordTimeData stores the entity, sets 0x1,
 * notifies, and requests a rebind. executeBindings snapshots and clears the flags. It rewrites
 * both texts when either bit is set, and installs text watchers only when 0x2 is set. Those
 * watchers call the two inverse listeners, which copy edited text back into whatever entity is
 * current.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.gps.route.traffic.finder.BR;
import com.live.gps.route.traffic.finder.R;
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity;

public class ItemWorldTimeBindingImpl extends ItemWorldTimeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only ids 3 to 6 are listed. mapBindings fills slots 0 to 2 (the card root, city and country
   * views) without id entries, and the constructor later clears the tags on those three views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tcDate, 3);
    sViewsWithIds.put(R.id.tvDate, 4);
    sViewsWithIds.put(R.id.tcTime, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
  }

  public ItemWorldTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus indices 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemWorldTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextClock) bindings[3]
        , (TextClock) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    // Clears the tags on the three views mapped without ids before setRootTag stores this binding
    // on the root.
    this.cardView.setTag(null);
    this.tvCityName.setTag(null);
    this.tvCountryName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which drops any pending 0x1. Nothing is lost, because executeBindings tests
        // the text updates against 0x3.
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
    if (BR.word_time_data == variableId) {
      setWordTimeData((WorldTimeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWordTimeData(@Nullable WorldTimeEntity WordTimeData) {
    // The field is stored before the flag is set, so a rebind triggered by the flag always reads
    // the new entity.
    this.mWordTimeData = WordTimeData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's word_time_data property, then schedules executeBindings.
    notifyPropertyChanged(BR.word_time_data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the lock. A setter call that arrives during this pass sets
    // a fresh bit and requests another pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String wordTimeDataCityName = null;
    String wordTimeDataCountryName = null;
    WorldTimeEntity wordTimeData = mWordTimeData;

    // True for 0x1 or 0x2. Example: after only setWordTimeData, dirtyFlags is 0x1, so the names
    // are rewritten but the watchers are left alone.
    if ((dirtyFlags & 0x3L) != 0) {
        // read wordTimeData != null
        boolean wordTimeDataJavaLangObjectNull = (wordTimeData) != (null);
        // With a null entity both names stay null, and null is what gets passed to both views.
        if (wordTimeDataJavaLangObjectNull) {
            // read wordTimeData.cityName
            wordTimeDataCityName = wordTimeData.getCityName();
            // read wordTimeData.countryName
            wordTimeDataCountryName = wordTimeData.getCountryName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText skips text equal to what is shown, so writing back a
        // value the user just typed does not fire the watcher again.
        TextViewBindingAdapter.setText(this.tvCityName, wordTimeDataCityName);
        TextViewBindingAdapter.setText(this.tvCountryName, wordTimeDataCountryName);
    }
    // Only a full invalidation, as in the constructor or invalidateAll, installs the watchers.
    // Plain data changes reuse the ones already attached.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.tvCityName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCityNameandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.tvCountryName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCountryNameandroidTextAttrChanged);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Called by the city-name watcher. It reads the view's current text and passes it to setCityName
   * on the entity held at that moment. If no entity is set, the text change is simply not stored.
   */
  private InverseBindingListener tvCityNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wordTimeData.cityName
            //         is wordTimeData.setCityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCityName);
            // localize variables for thread safety
            // wordTimeData != null
            boolean wordTimeDataJavaLangObjectNull = false;
            // wordTimeData
            WorldTimeEntity wordTimeData = mWordTimeData;

            wordTimeDataJavaLangObjectNull = (wordTimeData) != (null);
            if (wordTimeDataJavaLangObjectNull) {
                wordTimeData.setCityName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
  /**
   * Same as the city listener, but it stores tvCountryName's text through setCountryName. It does
   * nothing while mWordTimeData is null.
   */
  private InverseBindingListener tvCountryNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wordTimeData.countryName
            //         is wordTimeData.setCountryName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCountryName);
            // localize variables for thread safety
            // wordTimeData
            WorldTimeEntity wordTimeData = mWordTimeData;
            // wordTimeData != null
            boolean wordTimeDataJavaLangObjectNull = false;

            wordTimeDataJavaLangObjectNull = (wordTimeData) != (null);
            if (wordTimeDataJavaLangObjectNull) {
                wordTimeData.setCountryName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
