/*
 * Lets Android data binding build the generated binding class for each of this module's eleven
 * layouts. A static table maps each layout resource id to a local index from 1 to 11.
 * getDataBinder switches on that index and checks the view's tag against the expected layout tag
 * before constructing the binding. getLayoutId does the reverse lookup from tag string to resource
 * id, and convertBrIdToString turns binding variable ids into names. collectDependencies lists the
 * mappers of the libraries and modules this one builds on.
 */
package com.alnoren.government.merchant;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl;

import unnamed.ActivitySubAccountEditBinding;
import unnamed.BillDetailBinding;
import unnamed.CreateOrderBinding;
import unnamed.EditNameBinding;
import unnamed.FragmentCouponBinding;
import unnamed.MerchantBinding;
import unnamed.MerchantSettingBinding;
import unnamed.MyBillFragmentBinding;
import unnamed.OrderCashBinding;
import unnamed.SubCreateBindingImpl;
import unnamed.SubManageBinding;

public class MerchantDataBinderMapper extends DataBinderMapper {
    /**
     * These index constants must equal the literal values put in layoutIdToIndex, because
     * getDataBinder switches on the looked-up value using these names.
     */
    private static final int LAYOUT_ACTIVITYBILL = 1;
    private static final int LAYOUT_ACTIVITYBILLINFO = 2;
    private static final int LAYOUT_ACTIVITYEDITMERCHANTNAME = 3;
    private static final int LAYOUT_ACTIVITYPAYWITHSCAN = 4;
    private static final int LAYOUT_ACTIVITYSETTING = 5;
    private static final int LAYOUT_ACTIVITYSUBACCOUNTCREATE = 6;
    private static final int LAYOUT_ACTIVITYSUBACCOUNTEDIT = 7;
    private static final int LAYOUT_ACTIVITYSUBACCOUNTMANAGE = 8;
    private static final int LAYOUT_FRAGMENTCASH = 9;
    private static final int LAYOUT_FRAGMENTCOUPON = 10;
    private static final int LAYOUT_FRAGMENTMERCHANT = 11;
    /**
     * SparseIntArray.get returns 0 for a missing key, so indexes start at 1 and 0 means the layout
     * is not one of this module's.
     */
    private static final android.util.SparseIntArray layoutIdToIndex = new android.util.SparseIntArray(11);

    static {
        // For example, the resource id of activity_bill maps to 1, which getDataBinder matches as
        // LAYOUT_ACTIVITYBILL.
        layoutIdToIndex.put(R.layout.activity_bill, 1);
        layoutIdToIndex.put(R.layout.activity_bill_info, 2);
        layoutIdToIndex.put(R.layout.activity_edit_merchant_name, 3);
        layoutIdToIndex.put(R.layout.activity_pay_with_scan, 4);
        layoutIdToIndex.put(R.layout.activity_setting, 5);
        layoutIdToIndex.put(R.layout.activity_sub_account_create, 6);
        layoutIdToIndex.put(R.layout.activity_sub_account_edit, 7);
        layoutIdToIndex.put(R.layout.activity_sub_account_manage, 8);
        layoutIdToIndex.put(R.layout.fragment_cash, 9);
        layoutIdToIndex.put(R.layout.fragment_coupon, 10);
        layoutIdToIndex.put(R.layout.fragment_merchant, 11);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.galvirio.library_res.ResDataBinderMapper());
        result.add(new com.galvirio.nft.common.CommonDataBinderMapper());
        result.add(new com.alnoren.share.ShareDataBinderMapper());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        // The unqualified DataBinderMapperImpl is the imported bindingcollectionadapter2 class,
        // not a class of this package.
        result.add(new DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the variable name for ids 0 to 7 and null for any other id.
        return BrIds.BR_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module yields 0, skips the switch and falls through to return
        // null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding, so it fails
            // fast with a RuntimeException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBILL: {
                    // Only the exact tag "layout/activity_bill_0" is accepted; any other tag on
                    // this layout throws IllegalArgumentException naming the received tag.
                    if ("layout/activity_bill_0".equals(tag)) {
                        // The pairing is by layout, not by class name: activity_bill is bound with
                        // MyBillFragmentBinding.
                        return new MyBillFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBILLINFO: {
                    if ("layout/activity_bill_info_0".equals(tag)) {
                        return new BillDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYEDITMERCHANTNAME: {
                    if ("layout/activity_edit_merchant_name_0".equals(tag)) {
                        return new EditNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_merchant_name is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAYWITHSCAN: {
                    if ("layout/activity_pay_with_scan_0".equals(tag)) {
                        // activity_pay_with_scan is bound with CreateOrderBinding.
                        return new CreateOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_with_scan is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new MerchantSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSUBACCOUNTCREATE: {
                    if ("layout/activity_sub_account_create_0".equals(tag)) {
                        return new SubCreateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_account_create is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSUBACCOUNTEDIT: {
                    if ("layout/activity_sub_account_edit_0".equals(tag)) {
                        return new ActivitySubAccountEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_account_edit is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSUBACCOUNTMANAGE: {
                    if ("layout/activity_sub_account_manage_0".equals(tag)) {
                        return new SubManageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_account_manage is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCASH: {
                    if ("layout/fragment_cash_0".equals(tag)) {
                        return new OrderCashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOUPON: {
                    if ("layout/fragment_coupon_0".equals(tag)) {
                        return new FragmentCouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMERCHANT: {
                    if ("layout/fragment_merchant_0".equals(tag)) {
                        return new MerchantBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchant is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts absent from layoutIdToIndex, since every known case returns or
        // throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0 before the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag not in sKeys gives 0; a known tag such as "layout/fragment_cash_0" gives the
        // fragment_cash resource id.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // For a known layout only the first view's tag is required to be present; every path then
        // returns null or throws.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder accepts, one per layout, so the two
         * tables must be kept in step.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
            sKeys.put("layout/activity_bill_info_0", R.layout.activity_bill_info);
            sKeys.put("layout/activity_edit_merchant_name_0", R.layout.activity_edit_merchant_name);
            sKeys.put("layout/activity_pay_with_scan_0", R.layout.activity_pay_with_scan);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_sub_account_create_0", R.layout.activity_sub_account_create);
            sKeys.put("layout/activity_sub_account_edit_0", R.layout.activity_sub_account_edit);
            sKeys.put("layout/activity_sub_account_manage_0", R.layout.activity_sub_account_manage);
            sKeys.put("layout/fragment_cash_0", R.layout.fragment_cash);
            sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
            sKeys.put("layout/fragment_merchant_0", R.layout.fragment_merchant);
        }
    }

    private static class BrIds {
        /**
         * Index 0 is "_all", and indexes 1 to 7 are the variable names in alphabetical order.
         */
        static final android.util.SparseArray<String> BR_NAMES = new android.util.SparseArray<String>(8);

        static {
            BR_NAMES.put(0, "_all");
            BR_NAMES.put(1, "clickListener");
            BR_NAMES.put(2, "isShowLine");
            BR_NAMES.put(3, "isShowRemark");
            BR_NAMES.put(4, "itemViewModel");
            BR_NAMES.put(5, "remark");
            BR_NAMES.put(6, "typeName");
            BR_NAMES.put(7, "viewModel");
        }
    }
}
