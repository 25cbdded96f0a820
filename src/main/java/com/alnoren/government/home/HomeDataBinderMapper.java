/*
 * Resolves data binding classes for this module's three home layouts and names its binding
 * variable ids. A layout resource id is first mapped to a small local id. The view's root tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. Tags convert back to layout ids through a second table. collectDependencies lists the
 * mappers of the libraries this module builds on, so their layouts and ids resolve through them
 * instead of here.
 */
package com.alnoren.government.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.HomeFragmentHomeBinding;
import unnamed.HomeItemBinding;
import unnamed.HomeItemThemeBinding;

public class HomeDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_HOMEFRAGMENTHOME = 1;

  private static final int LAYOUT_HOMEITEMHOTRECOMMEND = 2;

  private static final int LAYOUT_HOMEITEMTHEME = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_hot_recommend, LAYOUT_HOMEITEMHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_theme, LAYOUT_HOMEITEMTHEME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvirio.library_res.DataBinderMapperImpl());
    result.add(new com.galvirio.nft.common.DataBinderMapperImpl());
    result.add(new com.alnoren.share.ShareDataBinderMapper());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not among the three put above looks up as 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENTHOME: {
          // Only the exact tag for variant 0 is accepted; any other tag for a known layout throws
          // rather than returning null.
          if("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOTRECOMMEND: {
          if("layout/home_item_hot_recommend_0".equals(tag)) {
            // The hot recommend layout is bound with HomeItemBinding.
            return new HomeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_hot_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTHEME: {
          if("layout/home_item_theme_0".equals(tag)) {
            return new HomeItemThemeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_theme is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a non-null tag ends with null here; a
      // missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, e.g. "layout/home_item_theme_0" gives
    // R.layout.home_item_theme and "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table, e.g. 4 gives "itemViewModel" and 9
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is "_all"; ids 1 to 7 are the variable names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "isShowLine");
      sKeys.put(3, "isShowRemark");
      sKeys.put(4, "itemViewModel");
      sKeys.put(5, "remark");
      sKeys.put(6, "typeName");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root view tags checked in getDataBinder and values are the R.layout ids, so
     * each entry inverts one case of the switch there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_item_hot_recommend_0", R.layout.home_item_hot_recommend);
      sKeys.put("layout/home_item_theme_0", R.layout.home_item_theme);
    }
  }
}
