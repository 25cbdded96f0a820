/*
 * Data-binding mapper for this module that binds no layouts of its own. The tag table and the
 * layout map are both empty, so getLayoutId returns 0 for any tag and both getDataBinder overloads
 * return null. The real bindings come from the 18 other mappers that collectDependencies returns.
 * BrIdMap only translates binding ids 0 to 7 back into property names.
 */
package com.alnoren.government;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GovernmentDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when its root view must carry a tag. It is built empty,
   * so no layout is flagged.
   */
  private static final SparseIntArray tagRequiredIds;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvirio.library_res.LibResDataBinderMapper());
    result.add(new com.galvirio.nft.common.CommonDataBinderMapper());
    result.add(new com.alnoren.government.account.AccountDataBinderMapper());
    result.add(new com.alnoren.government.collections.CollectionsDataBinderMapper());
    result.add(new com.alnoren.government.equity.EquityDataBinderMapper());
    result.add(new com.alnoren.government.home.HomeDataBinderMapper());
    result.add(new com.alnoren.government.main.DataBinderMapperImpl2());
    result.add(new com.alnoren.government.merchant.MerchantDataBinderMapper());
    result.add(new com.alnoren.government.mine.MineDataBinderMapper());
    result.add(new com.alnoren.government.token.TokenDataBinderMapper());
    result.add(new com.alnoren.share.ShareDataBinderMapper());
    result.add(new com.stfalcon.chatkit.ChatDataBinderMapper());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  private static class LayoutIdMap {
    /**
     * The holder class is initialized only on first use. The map is empty, so every tag lookup
     * misses.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdMap {
    /**
     * Binding ids 0 to 7 map to property names, with 0 reserved for "_all".
     */
    static final SparseArray<String> brNames = new SparseArray<String>(8);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "clickListener");
      brNames.put(2, "isShowLine");
      brNames.put(3, "isShowRemark");
      brNames.put(4, "itemViewModel");
      brNames.put(5, "remark");
      brNames.put(6, "typeName");
      brNames.put(7, "viewModel");
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // An id outside 0 to 7 is absent from the SparseArray, so the result is null.
    return BrIdMap.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. With the empty table, this test is false and
    // the tag check is skipped.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the "no layout" result, before the map is touched.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A miss yields null, which is turned into 0 rather than unboxed, since unboxing null would
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns early so that views[0] below is never read out of range.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked for a flagged layout.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
