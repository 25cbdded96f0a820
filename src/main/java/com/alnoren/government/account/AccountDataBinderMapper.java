/*
 * Maps this module's account screen layouts to their data binding classes. The static layoutIds
 * table turns a layout resource id into a local case number from 1 to 16. getDataBinder then
 * checks that the root view's tag equals the expected "layout/<name>_0" string before it
 * constructs the matching binding. LayoutIdMap runs the other way, from tag string to resource id,
 * and BrIdNames turns binding property ids into names. collectDependencies supplies the mappers of
 * other modules, which the data binding library also consults for layouts this class does not
 * know.
 */
package com.alnoren.government.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountSecurityBinding;
import unnamed.AccountSecurityBindingImpl;
import unnamed.AccountSettingsBinding;
import unnamed.LogOffBinding;
import unnamed.LoginBinding;
import unnamed.LoginBinding2;
import unnamed.ModifyNicknameBinding;
import unnamed.ModifyPhoneBinding;
import unnamed.ModifyPhoneFourBinding;
import unnamed.ModifyPhoneOneBinding2;
import unnamed.ModifyPhoneTwoBinding;
import unnamed.ModifySignBinding2;
import unnamed.PaySettingsBinding;
import unnamed.PrivacySettingsBinding;
import unnamed.RealNameAuthenticationBinding;
import unnamed.RealNameAuthenticationBindingImpl;
import unnamed.ResetPswBinding;
import unnamed.SetNewPswBinding;

public class AccountDataBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local case numbers. SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads 0 as "not one of ours". The initial
     * capacity of 16 matches the number of entries.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Each number here must match a case label in getDataBinder. If a layout is renumbered
        // here but not there, the wrong binding is built or a tag error is thrown.
        layoutIds.put(R.layout.account_activity_account_security, 1);
        layoutIds.put(R.layout.account_activity_account_settings, 2);
        layoutIds.put(R.layout.account_activity_log_off, 3);
        layoutIds.put(R.layout.account_activity_login_code, 4);
        layoutIds.put(R.layout.account_activity_login_psw, 5);
        layoutIds.put(R.layout.account_activity_modify_nickname, 6);
        layoutIds.put(R.layout.account_activity_modify_phone_four, 7);
        layoutIds.put(R.layout.account_activity_modify_phone_one, 8);
        layoutIds.put(R.layout.account_activity_modify_phone_three, 9);
        layoutIds.put(R.layout.account_activity_modify_phone_two, 10);
        layoutIds.put(R.layout.account_activity_modify_sign, 11);
        layoutIds.put(R.layout.account_activity_pay_settings, 12);
        layoutIds.put(R.layout.account_activity_privavy_settings, 13);
        layoutIds.put(R.layout.account_activity_real_name_authentication, 14);
        layoutIds.put(R.layout.account_activity_reset_psw, 15);
        layoutIds.put(R.layout.account_activity_set_new_psw, 16);
    }

    /**
     * Builds a new list on each call, sized 11 to match the adds below. Order follows the add
     * calls, and this method does not filter the list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alnoren.fingerprint.DataBinderMapperImpl());
        result.add(new com.galvirio.library_res.LibraryResDataBinderMapper());
        result.add(new com.galvirio.nft.common.CommonDataBinderMapper());
        result.add(new com.alnoren.fingerprint.DataBinderMapperImpl());
        result.add(new com.alnoren.share.ShareDataBinderMapper());
        result.add(new com.alnoren.verification.DataBinderMapperImpl());
        result.add(new com.alnoren.fingerprint.DataBinderMapperImpl());
        result.add(new com.alnoren.fingerprint.DataBinderMapperImpl());
        result.add(new com.alnoren.fingerprint.DataBinderMapperImpl());
        result.add(new com.alnoren.fingerprint.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up a binding property id in BrIdNames. Ids outside 0 to 7 are not stored, so
     * SparseArray.get returns null for them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brNames.get(localId);
    }

    /**
     * Builds the binding for a single-root layout, or returns null if the layout id is not in
     * layoutIds. For example, account_activity_log_off maps to 3, so case 3 requires the tag
     * "layout/account_activity_log_off_0" and then returns a LogOffBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids read as 0, which fails the check below and falls through to the final
        // return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is the only proof that the inflated view really is this layout. A view
            // without a tag therefore fails fast instead of being bound to the wrong class.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case puts the string literal first in equals(tag). A tag that is not a
                // String, or a different string, simply fails the test and leads to an
                // IllegalArgumentException that reports the received tag.
                case  1: {
                    if ("layout/account_activity_account_security_0".equals(tag)) {
                        return new AccountSecurityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_account_security is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/account_activity_account_settings_0".equals(tag)) {
                        return new AccountSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_account_settings is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/account_activity_log_off_0".equals(tag)) {
                        return new LogOffBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_log_off is invalid. Received: " + tag);
                }
                // account_activity_login_code builds LoginBinding2, while
                // account_activity_login_psw in case 5 builds LoginBinding. The class names do not
                // follow the layout names, so follow this table when changing a pairing.
                case  4: {
                    if ("layout/account_activity_login_code_0".equals(tag)) {
                        return new LoginBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_login_code is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/account_activity_login_psw_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_login_psw is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/account_activity_modify_nickname_0".equals(tag)) {
                        return new ModifyNicknameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_modify_nickname is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/account_activity_modify_phone_four_0".equals(tag)) {
                        return new ModifyPhoneFourBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_modify_phone_four is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/account_activity_modify_phone_one_0".equals(tag)) {
                        return new ModifyPhoneOneBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_modify_phone_one is invalid. Received: " + tag);
                }
                // account_activity_modify_phone_three builds ModifyPhoneBinding, and
                // account_activity_modify_phone_one in case 8 builds ModifyPhoneOneBinding2.
                case  9: {
                    if ("layout/account_activity_modify_phone_three_0".equals(tag)) {
                        return new ModifyPhoneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_modify_phone_three is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/account_activity_modify_phone_two_0".equals(tag)) {
                        return new ModifyPhoneTwoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_modify_phone_two is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/account_activity_modify_sign_0".equals(tag)) {
                        return new ModifySignBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_modify_sign is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/account_activity_pay_settings_0".equals(tag)) {
                        return new PaySettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_pay_settings is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/account_activity_privavy_settings_0".equals(tag)) {
                        return new PrivacySettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_privavy_settings is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/account_activity_real_name_authentication_0".equals(tag)) {
                        return new RealNameAuthenticationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_real_name_authentication is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/account_activity_reset_psw_0".equals(tag)) {
                        return new ResetPswBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_reset_psw is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/account_activity_set_new_psw_0".equals(tag)) {
                        return new SetNewPswBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_set_new_psw is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIds, since every known case either
        // returns or throws.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its layout resource id. Both a null tag and an unknown
     * tag give 0. For example, "layout/account_activity_reset_psw_0" returns
     * R.layout.account_activity_reset_psw.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
        // The stored Integer is unboxed only after the null check. Unboxing a missing entry
        // directly would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-root variant. A null or empty array returns null at once. For a layout in layoutIds,
     * only the first view's tag is checked and a missing tag throws. Every other path ends in
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holds binding property names indexed by id. Entry 0, "_all", sits beside the named
     * properties such as clickListener and viewModel. The table is built the first time
     * convertBrIdToString touches this class.
     */
    private static class BrIdNames {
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

    /**
     * The keys must be exactly the tag strings that getDataBinder compares against. If a key
     * differs from its case literal, getLayoutId and getDataBinder disagree about the same layout.
     */
    private static class LayoutIdMap {

        /**
         * The initial capacity of 16 equals the number of entries. The map is filled once in the
         * static block and is not changed afterwards by this class.
         */
        static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(16);

        static {
            layoutIdByName.put("layout/account_activity_account_security_0", R.layout.account_activity_account_security);
            layoutIdByName.put("layout/account_activity_account_settings_0", R.layout.account_activity_account_settings);
            layoutIdByName.put("layout/account_activity_log_off_0", R.layout.account_activity_log_off);
            layoutIdByName.put("layout/account_activity_login_code_0", R.layout.account_activity_login_code);
            layoutIdByName.put("layout/account_activity_login_psw_0", R.layout.account_activity_login_psw);
            layoutIdByName.put("layout/account_activity_modify_nickname_0", R.layout.account_activity_modify_nickname);
            layoutIdByName.put("layout/account_activity_modify_phone_four_0", R.layout.account_activity_modify_phone_four);
            layoutIdByName.put("layout/account_activity_modify_phone_one_0", R.layout.account_activity_modify_phone_one);
            layoutIdByName.put("layout/account_activity_modify_phone_three_0", R.layout.account_activity_modify_phone_three);
            layoutIdByName.put("layout/account_activity_modify_phone_two_0", R.layout.account_activity_modify_phone_two);
            layoutIdByName.put("layout/account_activity_modify_sign_0", R.layout.account_activity_modify_sign);
            layoutIdByName.put("layout/account_activity_pay_settings_0", R.layout.account_activity_pay_settings);
            layoutIdByName.put("layout/account_activity_privavy_settings_0", R.layout.account_activity_privavy_settings);
            layoutIdByName.put("layout/account_activity_real_name_authentication_0", R.layout.account_activity_real_name_authentication);
            layoutIdByName.put("layout/account_activity_reset_psw_0", R.layout.account_activity_reset_psw);
            layoutIdByName.put("layout/account_activity_set_new_psw_0", R.layout.account_activity_set_new_psw);
        }
    }
}
