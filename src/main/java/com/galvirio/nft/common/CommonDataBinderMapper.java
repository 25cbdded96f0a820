/*
 * Resolves this module's data-binding layouts to their binding classes. A layout resource id is
 * first mapped through layoutIds to a small case number. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding is built; a wrong tag
 * throws, and an unknown layout returns null. LayoutIdHolder gives the reverse path from tag
 * string to resource id, and BrIdHolder turns variable ids back into names. collectDependencies
 * lists the mappers of the libraries whose layouts are looked up alongside these.
 */
package com.galvirio.nft.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityDemoBinding;
import unnamed.CommonDialogSelectBottomBinding;
import unnamed.CommonItemSettingsLayoutBinding;
import unnamed.DialogPayBinding;
import unnamed.ItemViewModelBinding;
import unnamed.ItemViewModelBinding2;
import unnamed.LinearLayoutBinding;
import unnamed.TimePickerDialogBinding;

public class CommonDataBinderMapper extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get yields 0 for an unknown resource id, so 0
   * must stay free to mean "not ours". Each constant appears once in the table and once in the
   * switch below.
   */
  private static final int LAYOUT_ACTIVITYDEMO = 1;

  private static final int LAYOUT_COMMONDIALOGLOADING = 2;

  private static final int LAYOUT_COMMONDIALOGSELECTBOTTOM = 3;

  private static final int LAYOUT_COMMONITEMSELECTBOTTOMTEXT = 4;

  private static final int LAYOUT_COMMONITEMSETTINGSLAYOUT = 5;

  private static final int LAYOUT_DEMOITEMLAYOUT = 6;

  private static final int LAYOUT_DIALOGPAY = 7;

  private static final int LAYOUT_DIALOGTIMEPICKER = 8;

  /**
   * Filled once in the static block below; its capacity of 8 matches the eight entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    layoutIds.put(R.layout.common_dialog_loading, LAYOUT_COMMONDIALOGLOADING);
    layoutIds.put(R.layout.common_dialog_select_bottom, LAYOUT_COMMONDIALOGSELECTBOTTOM);
    layoutIds.put(R.layout.common_item_select_bottom_text, LAYOUT_COMMONITEMSELECTBOTTOMTEXT);
    layoutIds.put(R.layout.common_item_settings_layout, LAYOUT_COMMONITEMSETTINGSLAYOUT);
    layoutIds.put(R.layout.demo_item_layout, LAYOUT_DEMOITEMLAYOUT);
    layoutIds.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    layoutIds.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.dialog_pay yields 7, and the tag "layout/dialog_pay_0" then selects
    // DialogPayBinding. Any id not put in the table yields 0 and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
          // The tag is read from the root view. A root with no tag cannot be matched to any case,
          // so it is rejected with a RuntimeException instead of returning null.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Each case accepts only the "_0" tag of its own layout. A tag from another layout
          // throws IllegalArgumentException naming the expected layout and the tag received.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYDEMO: {
              if ("layout/activity_demo_0".equals(tag)) {
                return new ActivityDemoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
            }
            // The binding class for this layout is LinearLayoutBinding, not one named after the
            // layout. The same holds below for common_item_select_bottom_text, demo_item_layout
            // and dialog_time_picker, so each pair must be kept in step by hand.
            case  LAYOUT_COMMONDIALOGLOADING: {
              if ("layout/common_dialog_loading_0".equals(tag)) {
                return new LinearLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for common_dialog_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONDIALOGSELECTBOTTOM: {
              if ("layout/common_dialog_select_bottom_0".equals(tag)) {
                return new CommonDialogSelectBottomBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for common_dialog_select_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONITEMSELECTBOTTOMTEXT: {
              if ("layout/common_item_select_bottom_text_0".equals(tag)) {
                return new ItemViewModelBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for common_item_select_bottom_text is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONITEMSETTINGSLAYOUT: {
              if ("layout/common_item_settings_layout_0".equals(tag)) {
                return new CommonItemSettingsLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for common_item_settings_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DEMOITEMLAYOUT: {
              if ("layout/demo_item_layout_0".equals(tag)) {
                return new ItemViewModelBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for demo_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPAY: {
              if ("layout/dialog_pay_0".equals(tag)) {
                return new DialogPayBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTIMEPICKER: {
              if ("layout/dialog_time_picker_0".equals(tag)) {
                return new TimePickerDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
            }
          }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form needs a first view to read the tag from, so null or empty input returns null.
    // The switch has no cases, so a known layout whose first view has a tag also ends in null.
    if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag check above: "layout/dialog_time_picker_0" maps back to
    // R.layout.dialog_time_picker, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 map to the binding variable names in BrIdHolder; any other id returns null.
    String tmpVal = BrIdHolder.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added, matching the initial capacity. One is this project's
    // LibraryResDataBinderMapper, which lists the base adapters mapper again.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvirio.library_res.LibraryResDataBinderMapper());
    result.add(new com.alnoren.share.ShareDataBinderMapper());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name table is built on the first call to convertBrIdToString,
   * not when the mapper class loads.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(8);

    static {
      // "_all" holds id 0, and the other names follow in alphabetical order.
      brIds.put(0, "_all");
      brIds.put(1, "clickListener");
      brIds.put(2, "isShowLine");
      brIds.put(3, "isShowRemark");
      brIds.put(4, "itemViewModel");
      brIds.put(5, "remark");
      brIds.put(6, "typeName");
      brIds.put(7, "viewModel");
    }
  }

  /**
   * Keys use the same "layout/<name>_0" form that getDataBinder compares against, so this table
   * and those checks must change together.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(8);

    static {
      layoutIds.put("layout/activity_demo_0", R.layout.activity_demo);
      layoutIds.put("layout/common_dialog_loading_0", R.layout.common_dialog_loading);
      layoutIds.put("layout/common_dialog_select_bottom_0", R.layout.common_dialog_select_bottom);
      layoutIds.put("layout/common_item_select_bottom_text_0", R.layout.common_item_select_bottom_text);
      layoutIds.put("layout/common_item_settings_layout_0", R.layout.common_item_settings_layout);
      layoutIds.put("layout/demo_item_layout_0", R.layout.demo_item_layout);
      layoutIds.put("layout/dialog_pay_0", R.layout.dialog_pay);
      layoutIds.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
    }
  }
}
