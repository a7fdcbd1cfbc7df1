/*
 * Maps this module's layout resource ids and root-view tags to their binding classes, and maps
 * binding property ids to their names. A static block fills INTERNAL_LAYOUT_ID_LOOKUP from
 * resource id to a local code from 1 to 24. getDataBinder uses that code to pick a case, checks
 * the root view's tag against the expected "layout/<name>_0" string, and constructs the matching
 * binding. It throws when the tag is absent or differs. getLayoutId runs the reverse path from tag
 * string to resource id through InnerLayoutIdLookup, and convertBrIdToString turns the ids
 * declared in BR into names through InnerBrLookup. All three tables are filled once during class
 * initialization and only read afterwards.
 */
package com.ja.fma;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.databinding.ActivityArchSearchBindingImpl;
import com.ja.fma.databinding.ActivityAssetsSortBindingImpl;
import com.ja.fma.databinding.ActivityAssetsSortInfoBindingImpl;
import com.ja.fma.databinding.ActivityBorrowAndReturnRecordBindingImpl;
import com.ja.fma.databinding.ActivityBorrowArchInfoBindingImpl;
import com.ja.fma.databinding.ActivityInventoryAssetsBindingImpl;
import com.ja.fma.databinding.ActivityInventoryCreateBindingImpl;
import com.ja.fma.databinding.ActivityInventoryEndListBindingImpl;
import com.ja.fma.databinding.ActivityInventoryEndOrderBindingImpl;
import com.ja.fma.databinding.ActivityInventoryRecordBindingImpl;
import com.ja.fma.databinding.ActivityInventorySelectBindingImpl;
import com.ja.fma.databinding.ActivityLoginBindingImpl;
import com.ja.fma.databinding.ActivityMainBindingImpl;
import com.ja.fma.databinding.ActivityReturnRecordBindingImpl;
import com.ja.fma.databinding.ActivitySplashBindingImpl;
import com.ja.fma.databinding.ActivitySweepCodeBindingImpl;
import com.ja.fma.databinding.ActivityUserInfoBindingImpl;
import com.ja.fma.databinding.DialogDictTypeBindingImpl;
import com.ja.fma.databinding.DialogFileTypeBindingImpl;
import com.ja.fma.databinding.DialogSelectLocationBindingImpl;
import com.ja.fma.databinding.DialogSplashLayoutBindingImpl;
import com.ja.fma.databinding.FragmentHomeLayoutBindingImpl;
import com.ja.fma.databinding.FragmentInventoryBindingImpl;
import com.ja.fma.databinding.FragmentUserLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 24 and none is 0. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as an unknown layout, so a code of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYARCHSEARCH = 1;

  private static final int LAYOUT_ACTIVITYASSETSSORT = 2;

  private static final int LAYOUT_ACTIVITYASSETSSORTINFO = 3;

  private static final int LAYOUT_ACTIVITYBORROWANDRETURNRECORD = 4;

  private static final int LAYOUT_ACTIVITYBORROWARCHINFO = 5;

  private static final int LAYOUT_ACTIVITYINVENTORYASSETS = 6;

  private static final int LAYOUT_ACTIVITYINVENTORYCREATE = 7;

  private static final int LAYOUT_ACTIVITYINVENTORYENDLIST = 8;

  private static final int LAYOUT_ACTIVITYINVENTORYENDORDER = 9;

  private static final int LAYOUT_ACTIVITYINVENTORYRECORD = 10;

  private static final int LAYOUT_ACTIVITYINVENTORYSELECT = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYRETURNRECORD = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSWEEPCODE = 16;

  private static final int LAYOUT_ACTIVITYUSERINFO = 17;

  private static final int LAYOUT_DIALOGDICTTYPE = 18;

  private static final int LAYOUT_DIALOGFILETYPE = 19;

  private static final int LAYOUT_DIALOGSELECTLOCATION = 20;

  private static final int LAYOUT_DIALOGSPLASHLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 22;

  private static final int LAYOUT_FRAGMENTINVENTORY = 23;

  private static final int LAYOUT_FRAGMENTUSERLAYOUT = 24;

  /**
   * The capacity of 24 matches the number of entries put in the static block below. Keys are
   * R.layout resource ids and values are the LAYOUT_ codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout must appear here, in InnerLayoutIdLookup, and as a case in getDataBinder. A
    // layout added to only some of them resolves in one direction but not the other, or gets a
    // code that no case handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arch_search, LAYOUT_ACTIVITYARCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_sort, LAYOUT_ACTIVITYASSETSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_sort_info, LAYOUT_ACTIVITYASSETSSORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_and_return_record, LAYOUT_ACTIVITYBORROWANDRETURNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_arch_info, LAYOUT_ACTIVITYBORROWARCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_assets, LAYOUT_ACTIVITYINVENTORYASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_create, LAYOUT_ACTIVITYINVENTORYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_end_list, LAYOUT_ACTIVITYINVENTORYENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_end_order, LAYOUT_ACTIVITYINVENTORYENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_record, LAYOUT_ACTIVITYINVENTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_select, LAYOUT_ACTIVITYINVENTORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_record, LAYOUT_ACTIVITYRETURNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code, LAYOUT_ACTIVITYSWEEPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dict_type, LAYOUT_DIALOGDICTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_type, LAYOUT_DIALOGFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_location, LAYOUT_DIALOGSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_layout, LAYOUT_DIALOGSPLASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_layout, LAYOUT_FRAGMENTUSERLAYOUT);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_login maps to code
   * 12, the switch reaches the LAYOUT_ACTIVITYLOGIN case, and a view tagged
   * "layout/activity_login_0" yields an ActivityLoginBindingImpl. A layout id that is not in the
   * lookup returns null instead of throwing. A known id with a missing or different tag always
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that this module does not register is not a key, so get yields 0 and the whole
    // block is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is recognised, so views of unrelated layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      // A null tag gets its own RuntimeException here, before any case is chosen, so the per-case
      // messages below only ever report a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the fixed string that
      // InnerLayoutIdLookup also uses as its key. On a mismatch it throws IllegalArgumentException
      // naming both the layout and the tag it received. The _0 suffix is part of each literal, so
      // a tag with any other suffix is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARCHSEARCH: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw instead of causing a cast error.
          if ("layout/activity_arch_search_0".equals(tag)) {
            return new ActivityArchSearchBindingImpl(component, view);
          }
          // The throw ends the case, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_arch_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETSSORT: {
          if ("layout/activity_assets_sort_0".equals(tag)) {
            return new ActivityAssetsSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETSSORTINFO: {
          if ("layout/activity_assets_sort_info_0".equals(tag)) {
            return new ActivityAssetsSortInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_sort_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBORROWANDRETURNRECORD: {
          if ("layout/activity_borrow_and_return_record_0".equals(tag)) {
            return new ActivityBorrowAndReturnRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrow_and_return_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBORROWARCHINFO: {
          if ("layout/activity_borrow_arch_info_0".equals(tag)) {
            return new ActivityBorrowArchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrow_arch_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYASSETS: {
          if ("layout/activity_inventory_assets_0".equals(tag)) {
            return new ActivityInventoryAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYCREATE: {
          if ("layout/activity_inventory_create_0".equals(tag)) {
            return new ActivityInventoryCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYENDLIST: {
          if ("layout/activity_inventory_end_list_0".equals(tag)) {
            return new ActivityInventoryEndListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_end_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYENDORDER: {
          if ("layout/activity_inventory_end_order_0".equals(tag)) {
            return new ActivityInventoryEndOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_end_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYRECORD: {
          if ("layout/activity_inventory_record_0".equals(tag)) {
            return new ActivityInventoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYSELECT: {
          if ("layout/activity_inventory_select_0".equals(tag)) {
            return new ActivityInventorySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNRECORD: {
          if ("layout/activity_return_record_0".equals(tag)) {
            return new ActivityReturnRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODE: {
          if ("layout/activity_sweep_code_0".equals(tag)) {
            return new ActivitySweepCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDICTTYPE: {
          if ("layout/dialog_dict_type_0".equals(tag)) {
            return new DialogDictTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dict_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILETYPE: {
          if ("layout/dialog_file_type_0".equals(tag)) {
            return new DialogFileTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLOCATION: {
          if ("layout/dialog_select_location_0".equals(tag)) {
            return new DialogSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASHLAYOUT: {
          if ("layout/dialog_splash_layout_0".equals(tag)) {
            return new DialogSplashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORY: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new FragmentInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLAYOUT: {
          if ("layout/fragment_user_layout_0".equals(tag)) {
            return new FragmentUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown. Lookup values are limited to 1 to 24, and each
    // of those has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup, and only the first
   * view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is safe to read here because the length check above has already returned for an
      // empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known layout whose first view carries a tag therefore still
      // falls through to return null, while a missing tag on that view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the check in getDataBinder. A tag string such as "layout/activity_main_0" gives
   * R.layout.activity_main. Null and unknown tags both give 0, the same value SparseIntArray uses
   * for absent keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the map is built
    // on the first use of this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing entry's null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name declared in BR for a property id, so 3 gives "inventoryOrderBean". An id
   * outside 0 to 4 returns null, because SparseArray.get is called without a default value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from the base adapters library and from com.bramerio.kj. Layouts and property ids
   * declared there can then be resolved alongside this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of two matches the two mappers added below. Each call creates new
    // mapper instances instead of reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bramerio.kj.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR. Each key here must equal the BR constant of the same name, because callers pass BR
   * ids and expect the matching name back. If the two tables drift apart, names are reported
   * wrongly without any error.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named _all, matching BR._all, and is listed alongside the property names.
      sKeys.put(0, "_all");
      sKeys.put(1, "assetInfo");
      sKeys.put(2, "click");
      sKeys.put(3, "inventoryOrderBean");
      sKeys.put(4, "userInfoBean");
    }
  }

  /**
   * Keys must be exactly the tag strings tested in getDataBinder, and values must be the same
   * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP. Only then does the tag returned by getLayoutId
   * lead back to the same binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The map holds 24 entries, one for each LAYOUT_ code, and each tag string is unique, so no
      // put overwrites an earlier one.
      sKeys.put("layout/activity_arch_search_0", R.layout.activity_arch_search);
      sKeys.put("layout/activity_assets_sort_0", R.layout.activity_assets_sort);
      sKeys.put("layout/activity_assets_sort_info_0", R.layout.activity_assets_sort_info);
      sKeys.put("layout/activity_borrow_and_return_record_0", R.layout.activity_borrow_and_return_record);
      sKeys.put("layout/activity_borrow_arch_info_0", R.layout.activity_borrow_arch_info);
      sKeys.put("layout/activity_inventory_assets_0", R.layout.activity_inventory_assets);
      sKeys.put("layout/activity_inventory_create_0", R.layout.activity_inventory_create);
      sKeys.put("layout/activity_inventory_end_list_0", R.layout.activity_inventory_end_list);
      sKeys.put("layout/activity_inventory_end_order_0", R.layout.activity_inventory_end_order);
      sKeys.put("layout/activity_inventory_record_0", R.layout.activity_inventory_record);
      sKeys.put("layout/activity_inventory_select_0", R.layout.activity_inventory_select);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_return_record_0", R.layout.activity_return_record);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sweep_code_0", R.layout.activity_sweep_code);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/dialog_dict_type_0", R.layout.dialog_dict_type);
      sKeys.put("layout/dialog_file_type_0", R.layout.dialog_file_type);
      sKeys.put("layout/dialog_select_location_0", R.layout.dialog_select_location);
      sKeys.put("layout/dialog_splash_layout_0", R.layout.dialog_splash_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_inventory_0", R.layout.fragment_inventory);
      sKeys.put("layout/fragment_user_layout_0", R.layout.fragment_user_layout);
    }
  }
}
