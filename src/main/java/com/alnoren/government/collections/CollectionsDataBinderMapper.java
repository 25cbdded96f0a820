/*
 * Connects this module's five data-binding layouts to their generated binding classes. A static
 * table turns each global R.layout id into a local number from 1 to 5. getDataBinder switches on
 * that number, checks that the view's tag string matches exactly, and then builds the matching
 * binding. getLayoutId does the reverse lookup from a tag string to a layout id, and
 * convertBrIdToString names binding variable ids. collectDependencies returns the mappers of the
 * libraries this module builds on, so the data-binding framework can consult them as well.
 */
package com.alnoren.government.collections;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BlindBoxListBinding;
import unnamed.FragmentCollectionsBinding;
import unnamed.FragmentCollectionsListBinding;
import unnamed.CountDownItemBinding;
import unnamed.ItemCollectionsLayoutBinding;

public class CollectionsDataBinderMapper extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local case numbers. SparseIntArray.get returns 0 for an
   * unknown key, so both getDataBinder overloads treat a result of 0 as a layout that is not in
   * this table.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(R.layout.collections_fragment_blindbox_list, 1);
    layoutIdMap.put(R.layout.collections_fragment_collections, 2);
    layoutIdMap.put(R.layout.collections_fragment_collections_list, 3);
    layoutIdMap.put(R.layout.collections_item_blindbox_layout, 4);
    layoutIdMap.put(R.layout.collections_item_collections_layout, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7.
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layout id that is missing from layoutIdMap gives 0, so the whole block is skipped
    // and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag string is the only thing that confirms which layout file the view was inflated
      // from, so a known layout without a tag fails right away.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact _0 tag is accepted. Any other tag throws instead of returning a
          // binding, so a view from a different layout is never bound with the wrong class.
          if ("layout/collections_fragment_blindbox_list_0".equals(tag)) {
            return new BlindBoxListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collections_fragment_blindbox_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/collections_fragment_collections_0".equals(tag)) {
            return new FragmentCollectionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collections_fragment_collections is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/collections_fragment_collections_list_0".equals(tag)) {
            return new FragmentCollectionsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collections_fragment_collections_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/collections_item_blindbox_layout_0".equals(tag)) {
            return new CountDownItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collections_item_blindbox_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/collections_item_collections_layout_0".equals(tag)) {
            return new ItemCollectionsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collections_item_collections_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table. Every known id either returns a
    // binding above or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view variant needs the first view's tag for known layouts. It has no switch of its
    // own, so it returns null in every case where it does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids 0 to 7 to their names, with 0 as "_all". convertBrIdToString reads
   * this table.
   */
  private static class BrIds {
    static final SparseArray<String> brIdNames = new SparseArray<String>(8);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "clickListener");
      brIdNames.put(2, "isShowLine");
      brIdNames.put(3, "isShowRemark");
      brIdNames.put(4, "itemViewModel");
      brIdNames.put(5, "remark");
      brIdNames.put(6, "typeName");
      brIdNames.put(7, "viewModel");
    }
  }

  private static class LayoutIds {
    /**
     * The inverse of the tag strings checked in getDataBinder: it maps each tag to its R.layout
     * id, and getLayoutId reads it.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(5);
    static {
      layoutIdByName.put("layout/collections_fragment_blindbox_list_0", R.layout.collections_fragment_blindbox_list);
      layoutIdByName.put("layout/collections_fragment_collections_0", R.layout.collections_fragment_collections);
      layoutIdByName.put("layout/collections_fragment_collections_list_0", R.layout.collections_fragment_collections_list);
      layoutIdByName.put("layout/collections_item_blindbox_layout_0", R.layout.collections_item_blindbox_layout);
      layoutIdByName.put("layout/collections_item_collections_layout_0", R.layout.collections_item_collections_layout);
    }
  }
}
