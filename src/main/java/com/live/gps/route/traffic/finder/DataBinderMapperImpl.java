/*
 * Resolves view bindings for 23 layouts in this package. getDataBinder turns an Android layout
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view
 * carries the tag string expected for that layout, and constructs the matching binding
 * implementation; ids it does not know yield null. getLayoutId runs the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns the ids declared in
 * BR back into their names. collectDependencies returns one further mapper, the base adapters
 * mapper from the data binding library.
 */
package com.live.gps.route.traffic.finder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.gps.route.traffic.finder.databinding.ActivityMainBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ActivityScannedPrintBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ActivityTimeZoneBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ContentMainBindingImpl;
import com.live.gps.route.traffic.finder.databinding.DialogConfirmationBindingImpl;
import com.live.gps.route.traffic.finder.databinding.DialogDateTimeBindingImpl;
import com.live.gps.route.traffic.finder.databinding.DialogScanBindingImpl;
import com.live.gps.route.traffic.finder.databinding.FragmentFindAddress2BindingImpl;
import com.live.gps.route.traffic.finder.databinding.FragmentHomeBindingImpl;
import com.live.gps.route.traffic.finder.databinding.FragmentHomeLocationBindingImpl;
import com.live.gps.route.traffic.finder.databinding.FragmentNearbyPlacesBindingImpl;
import com.live.gps.route.traffic.finder.databinding.FragmentPlacesBindingImpl;
import com.live.gps.route.traffic.finder.databinding.FragmentSavedLocationBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemCountryBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemHomeBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemNearbyBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemPlacesBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemScanprintBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemTimeZoneBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemTourBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ItemWorldTimeBindingImpl;
import com.live.gps.route.traffic.finder.databinding.LoadingAdBindingImpl;
import com.live.gps.route.traffic.finder.databinding.ToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables here are static and filled once in static initialisers, so every instance shares them
 * and nothing writes to them after they are filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 23 with none at 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats only values above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSCANNEDPRINT = 2;

  private static final int LAYOUT_ACTIVITYTIMEZONE = 3;

  private static final int LAYOUT_CONTENTMAIN = 4;

  private static final int LAYOUT_DIALOGCONFIRMATION = 5;

  private static final int LAYOUT_DIALOGDATETIME = 6;

  private static final int LAYOUT_DIALOGSCAN = 7;

  private static final int LAYOUT_FRAGMENTFINDADDRESS2 = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTHOMELOCATION = 10;

  private static final int LAYOUT_FRAGMENTNEARBYPLACES = 11;

  private static final int LAYOUT_FRAGMENTPLACES = 12;

  private static final int LAYOUT_FRAGMENTSAVEDLOCATION = 13;

  private static final int LAYOUT_ITEMCOUNTRY = 14;

  private static final int LAYOUT_ITEMHOME = 15;

  private static final int LAYOUT_ITEMNEARBY = 16;

  private static final int LAYOUT_ITEMPLACES = 17;

  private static final int LAYOUT_ITEMSCANPRINT = 18;

  private static final int LAYOUT_ITEMTIMEZONE = 19;

  private static final int LAYOUT_ITEMTOUR = 20;

  private static final int LAYOUT_ITEMWORLDTIME = 21;

  private static final int LAYOUT_LOADINGAD = 22;

  private static final int LAYOUT_TOOLBARLAYOUT = 23;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the initial capacity of 23
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one resource id with its code; a layout added here also needs a constant, a
    // switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups in one
    // direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanned_print, LAYOUT_ACTIVITYSCANNEDPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_zone, LAYOUT_ACTIVITYTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_time, LAYOUT_DIALOGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan, LAYOUT_DIALOGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_address2, LAYOUT_FRAGMENTFINDADDRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_location, LAYOUT_FRAGMENTHOMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_places, LAYOUT_FRAGMENTNEARBYPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_places, LAYOUT_FRAGMENTPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_location, LAYOUT_FRAGMENTSAVEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_places, LAYOUT_ITEMPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scanprint, LAYOUT_ITEMSCANPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_zone, LAYOUT_ITEMTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour, LAYOUT_ITEMTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_time, LAYOUT_ITEMWORLDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad, LAYOUT_LOADINGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId comes back as 0, skips the whole block and ends in the null return
    // at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a view without a tag whose layout is
      // unregistered returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0"; for example
      // R.layout.item_tour maps to code 20, and a view tagged "layout/item_tour_0" gets an
      // ItemTourBindingImpl, while any other tag throws IllegalArgumentException quoting the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding is constructed from the supplied component and view on every call;
            // nothing is cached here.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNEDPRINT: {
          if ("layout/activity_scanned_print_0".equals(tag)) {
            return new ActivityScannedPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanned_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEZONE: {
          if ("layout/activity_time_zone_0".equals(tag)) {
            return new ActivityTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATETIME: {
          if ("layout/dialog_date_time_0".equals(tag)) {
            return new DialogDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCAN: {
          if ("layout/dialog_scan_0".equals(tag)) {
            return new DialogScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDADDRESS2: {
          if ("layout/fragment_find_address2_0".equals(tag)) {
            return new FragmentFindAddress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_address2 is invalid. Received: " + tag);
        }
        // Codes 8 to 13 follow the same pattern; only the tag literal, the binding class and the
        // layout name in the message change from case to case.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELOCATION: {
          if ("layout/fragment_home_location_0".equals(tag)) {
            return new FragmentHomeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBYPLACES: {
          if ("layout/fragment_nearby_places_0".equals(tag)) {
            return new FragmentNearbyPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACES: {
          if ("layout/fragment_places_0".equals(tag)) {
            return new FragmentPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDLOCATION: {
          if ("layout/fragment_saved_location_0".equals(tag)) {
            return new FragmentSavedLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBY: {
          if ("layout/item_nearby_0".equals(tag)) {
            return new ItemNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACES: {
          if ("layout/item_places_0".equals(tag)) {
            return new ItemPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANPRINT: {
          if ("layout/item_scanprint_0".equals(tag)) {
            return new ItemScanprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scanprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEZONE: {
          if ("layout/item_time_zone_0".equals(tag)) {
            return new ItemTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOUR: {
          if ("layout/item_tour_0".equals(tag)) {
            return new ItemTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDTIME: {
          if ("layout/item_world_time_0".equals(tag)) {
            return new ItemWorldTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGAD: {
          if ("layout/loading_ad_0".equals(tag)) {
            return new LoadingAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
        }
        // The last registered code, 23; switch cases must stay in step with
        // INTERNAL_LAYOUT_ID_LOOKUP, because a registered code with no case drops out of the
        // switch to the null return.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a registered code that
    // no case handles.
    return null;
  }

  /**
   * Variant taking an array of root views; a null or empty array returns null before any lookup,
   * and only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check every path returns null; a first view without a
      // tag for a registered layout still throws before that.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // A missing entry gives null, which would throw if unboxed, so it is mapped to 0; for example
    // "layout/item_home_0" yields R.layout.item_home while "layout/item_home_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 resolve to the names declared in BR; any other id, such as 6, gets null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding a new mapper is built on every call; capacity 1 matches the single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is filled when that class is first used, on the
   * first convertBrIdToString call, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys and names mirror the constants in BR one for one, so the two must change together.
      sKeys.put(0, "_all");
      sKeys.put(1, "places_item_data");
      sKeys.put(2, "scan_print_data");
      sKeys.put(3, "time_zone_data");
      sKeys.put(4, "tour_item_data");
      sKeys.put(5, "word_time_data");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string a case compares
   * against, and the table is filled on the first getLayoutId call that reaches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Values are resource ids, not local codes, so a result from getLayoutId can be passed back
      // to getDataBinder as its layoutId.
      sKeys.put("layout/activity_main_0", com.live.gps.route.traffic.finder.R.layout.activity_main);
      sKeys.put("layout/activity_scanned_print_0", com.live.gps.route.traffic.finder.R.layout.activity_scanned_print);
      sKeys.put("layout/activity_time_zone_0", com.live.gps.route.traffic.finder.R.layout.activity_time_zone);
      sKeys.put("layout/content_main_0", com.live.gps.route.traffic.finder.R.layout.content_main);
      sKeys.put("layout/dialog_confirmation_0", com.live.gps.route.traffic.finder.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_date_time_0", com.live.gps.route.traffic.finder.R.layout.dialog_date_time);
      sKeys.put("layout/dialog_scan_0", com.live.gps.route.traffic.finder.R.layout.dialog_scan);
      sKeys.put("layout/fragment_find_address2_0", com.live.gps.route.traffic.finder.R.layout.fragment_find_address2);
      sKeys.put("layout/fragment_home_0", com.live.gps.route.traffic.finder.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_location_0", com.live.gps.route.traffic.finder.R.layout.fragment_home_location);
      sKeys.put("layout/fragment_nearby_places_0", com.live.gps.route.traffic.finder.R.layout.fragment_nearby_places);
      sKeys.put("layout/fragment_places_0", com.live.gps.route.traffic.finder.R.layout.fragment_places);
      sKeys.put("layout/fragment_saved_location_0", com.live.gps.route.traffic.finder.R.layout.fragment_saved_location);
      sKeys.put("layout/item_country_0", com.live.gps.route.traffic.finder.R.layout.item_country);
      sKeys.put("layout/item_home_0", com.live.gps.route.traffic.finder.R.layout.item_home);
      sKeys.put("layout/item_nearby_0", com.live.gps.route.traffic.finder.R.layout.item_nearby);
      sKeys.put("layout/item_places_0", com.live.gps.route.traffic.finder.R.layout.item_places);
      sKeys.put("layout/item_scanprint_0", com.live.gps.route.traffic.finder.R.layout.item_scanprint);
      sKeys.put("layout/item_time_zone_0", com.live.gps.route.traffic.finder.R.layout.item_time_zone);
      sKeys.put("layout/item_tour_0", com.live.gps.route.traffic.finder.R.layout.item_tour);
      sKeys.put("layout/item_world_time_0", com.live.gps.route.traffic.finder.R.layout.item_world_time);
      sKeys.put("layout/loading_ad_0", com.live.gps.route.traffic.finder.R.layout.loading_ad);
      sKeys.put("layout/toolbar_layout_0", com.live.gps.route.traffic.finder.R.layout.toolbar_layout);
    }
  }
}
