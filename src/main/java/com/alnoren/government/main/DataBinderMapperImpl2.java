/*
 * Maps this module's two data-binding layouts to their binding classes and back. layoutIds turns a
 * layout resource id into a local index, 1 or 2. getDataBinder checks the root view's tag against
 * that index before it builds a binding. LayoutTagMap turns a tag back into a resource id, and
 * BrIdNames turns a binding variable id into its name. collectDependencies returns nine mappers
 * from other modules and libraries, for layouts that are not in these tables.
 */
package com.alnoren.government.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.alnoren.share.ShareDataBinderMapper;

import unnamed.ActivityMerchantMainBindingImpl;
import unnamed.MainActivityBinding;

public class DataBinderMapperImpl2 extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for a missing key,
   * which is why the callers test for a value above 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_merchant_main, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvirio.library_res.ResDataBinderMapper());
    result.add(new com.galvirio.nft.common.CommonDataBinderMapper());
    result.add(new ShareDataBinderMapper());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout that is not in layoutIds the lookup yields 0, so the method skips the switch
    // and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag written into the layout's root view is what tells this mapper which layout variant
      // it is binding, so a view without one cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the default variant tag "layout/activity_main_0" is accepted. Any other tag on
          // this layout throws instead of returning null.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_merchant_main_0".equals(tag)) {
            return new ActivityMerchantMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload returns null in every case. For a known layout it first throws if the first
    // view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, "layout/activity_main_0" gives
    // R.layout.activity_main.
    if (tag == null) {
      return 0;
    }
    Integer tmpInt = LayoutTagMap.tagToLayoutId.get(tag);
    if (tmpInt == null) {
      return 0;
    }
    return tmpInt;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 7 gives "viewModel" and 8
    // gives null.
    String tmpStr = BrIdNames.idToName.get(localId);
    return tmpStr;
  }

  /**
   * Inverse of the tag check in getDataBinder. As a nested class, it is initialised only when
   * getLayoutId first reads the map.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_merchant_main_0", R.layout.activity_merchant_main);
    }
  }

  private static class BrIdNames {
    /**
     * Indices are the BR ids shared by the bindings; "viewModel" is 7, as in
     * BR.viewModel.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(8);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "clickListener");
      idToName.put(2, "isShowLine");
      idToName.put(3, "isShowRemark");
      idToName.put(4, "itemViewModel");
      idToName.put(5, "remark");
      idToName.put(6, "typeName");
      idToName.put(7, "viewModel");
    }
  }
}
