/*
 * Connects this module's layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local number from 1 to 7 through layoutIds,
 * checks the root view's tag against the expected layout tag and builds the matching binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names binding
 * variable ids. Layouts this mapper does not own give null or 0, and data binding then falls back
 * to the mappers listed by collectDependencies.
 */
package com.alnoren.government.equity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBannerDetailBinding;
import unnamed.EquityFragmentEquityBinding;
import unnamed.EquityListBindingImpl;
import unnamed.InformationBulletinListBinding2;
import unnamed.ItemDetailBinding;
import unnamed.ItemInformationBulletinBinding;
import unnamed.NewsDetailBinding;

public class EquityDataBinderMapper extends DataBinderMapper {
    /**
     * Maps each resource id to a switch case number; the numbers come from insertion order in the
     * static block, so inserting a layout in the middle shifts every later case.
     */
    private static final SparseIntArray layoutIds;

    /**
     * Held in a nested class so the table is built only when convertBrIdToString first touches it,
     * not when the mapper class loads.
     */
    private static class BrIdMap {
        static final SparseArray<String> brIdToName;

        static {
            // Each key is the variable id that convertBrIdToString receives; 0 is _all and the
            // remaining names run alphabetically up to 7.
            brIdToName = new SparseArray<String>(8);
            brIdToName.put(0, "_all");
            brIdToName.put(1, "clickListener");
            brIdToName.put(2, "isShowLine");
            brIdToName.put(3, "isShowRemark");
            brIdToName.put(4, "itemViewModel");
            brIdToName.put(5, "remark");
            brIdToName.put(6, "typeName");
            brIdToName.put(7, "viewModel");
        }
    }

    /**
     * Also built lazily, on the first getLayoutId call.
     */
    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutNameToId;
        static {
            layoutNameToId = new HashMap<String, Integer>(7);
            // Keys are the tags data binding writes on layout roots, in the form layout/<name>_0,
            // and each value is the matching R.layout id.
            layoutNameToId.put("layout/equity_activity_banner_detail_0", R.layout.equity_activity_banner_detail);
            layoutNameToId.put("layout/equity_activity_information_bulletin_list_0", R.layout.equity_activity_information_bulletin_list);
            layoutNameToId.put("layout/equity_activity_news_detail_0", R.layout.equity_activity_news_detail);
            layoutNameToId.put("layout/equity_fragment_equity_0", R.layout.equity_fragment_equity);
            layoutNameToId.put("layout/equity_fragment_equity_list_0", R.layout.equity_fragment_equity_list);
            layoutNameToId.put("layout/equity_item_equity_layout_0", R.layout.equity_item_equity_layout);
            layoutNameToId.put("layout/equity_item_information_bulletin_0", R.layout.equity_item_information_bulletin);
        }
    }

    static {
        // Local ids start at 1; 0 means the layout is not handled by this mapper
        int idx = 1;
        layoutIds = new SparseIntArray(7);
        // Order here fixes the case numbers: banner detail is 1 and the information bulletin item
        // is 7.
        layoutIds.put(R.layout.equity_activity_banner_detail, idx++);
        layoutIds.put(R.layout.equity_activity_information_bulletin_list, idx++);
        layoutIds.put(R.layout.equity_activity_news_detail, idx++);
        layoutIds.put(R.layout.equity_fragment_equity, idx++);
        layoutIds.put(R.layout.equity_fragment_equity_list, idx++);
        layoutIds.put(R.layout.equity_item_equity_layout, idx++);
        layoutIds.put(R.layout.equity_item_information_bulletin, idx++);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.equity_fragment_equity was put fourth, so this yields 4, and case 4
        // accepts only the tag layout/equity_fragment_equity_0; a layout from another module
        // yields 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be checked, so it fails hard instead of falling through
            // to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/equity_activity_banner_detail_0".equals(tag)) {
                        return new ActivityBannerDetailBinding(component, view);
                    }
                    // A wrong tag on a layout this mapper owns throws with the received value
                    // instead of returning null.
                    throw new IllegalArgumentException("The tag for equity_activity_banner_detail is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/equity_activity_information_bulletin_list_0".equals(tag)) {
                        // Binding class names differ from the layout names
                        // (equity_activity_information_bulletin_list builds
                        // InformationBulletinListBinding2), so match layouts to bindings by case
                        // number, not by name.
                        return new InformationBulletinListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equity_activity_information_bulletin_list is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/equity_activity_news_detail_0".equals(tag)) {
                        return new NewsDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equity_activity_news_detail is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/equity_fragment_equity_0".equals(tag)) {
                        return new EquityFragmentEquityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equity_fragment_equity is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/equity_fragment_equity_list_0".equals(tag)) {
                        return new EquityListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equity_fragment_equity_list is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/equity_item_equity_layout_0".equals(tag)) {
                        return new ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equity_item_equity_layout is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/equity_item_information_bulletin_0".equals(tag)) {
                        return new ItemInformationBulletinBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for equity_item_information_bulletin is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts outside layoutIds, because every known layout either returns a
        // binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and even a valid tag ends in null, so this
            // mapper builds no binding from a view array.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
        // Example: layout/equity_fragment_equity_0 maps to R.layout.equity_fragment_equity, while
        // a tag without the _0 suffix finds nothing and gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 7, since SparseArray.get is called without a default.
        String tmpVal = BrIdMap.brIdToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below, each covering the layouts and variable
        // ids of one dependency module or library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.galvirio.library_res.LibraryResDataBinderMapper());
        result.add(new com.galvirio.nft.common.CommonDataBinderMapper());
        result.add(new com.alnoren.share.ShareDataBinderMapper());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }
}
