/*
 * Single shared client for the merchant backend, built on the inherited NetworkModel. Each method
 * creates a new MutableResponseLiveData and an ArrayMap of body parameters and hands both to
 * postRequest, or postRequestByList for list results, together with the class the response should
 * map to. It then returns the live data at once for the caller to observe. No state is shared
 * between calls besides the singleton itself.
 */
package com.alnoren.government.merchant;

import android.util.ArrayMap;

import com.alnoren.government.merchant.bean.BillBean;
import com.alnoren.government.merchant.bean.CreateOrderBean;
import com.alnoren.government.merchant.bean.MerchantInfoBean;
import com.alnoren.government.merchant.bean.MerchantUserBean;
import com.alnoren.government.merchant.bean.OrderCashBean;
import com.alnoren.government.merchant.bean.SubUserListBean;

import java.util.List;

import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

import unnamed.NetworkModel;

public class MerchantApi extends NetworkModel {

    /**
     * volatile is needed for the double-checked locking below, so another thread never reads a
     * reference to a MerchantApi that is only partly constructed.
     */
    private static volatile MerchantApi instance;

    public static MerchantApi getInstance() {
        // The outer check skips locking once the instance exists; the inner check, made under the
        // class lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (MerchantApi.class) {
                if (instance == null) {
                    instance = new MerchantApi();

                }
            }
        }
        return instance;
    }

    /**
     * 校验账号
     */
    public MutableResponseLiveData<Boolean> checkUser() {
        MutableResponseLiveData<Boolean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // An empty map is posted, so the request body carries no parameters.
        postRequest("/api/merchant/checkuser", map, data, Boolean.class);
        return data;
    }

    /**
     * 账单详情
     */
    public MutableResponseLiveData<CreateOrderBean> getBillDetail(String awardId) {
        MutableResponseLiveData<CreateOrderBean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // awardId goes into the path, not the body; a null id is concatenated as the text "null".
        postRequest("/api/merchant/bill/detail/" + awardId, map, data, CreateOrderBean.class);
        return data;
    }

    /**
     * 账单列表
     */
    public MutableResponseLiveData<BillBean> getBillList(int page, int month, int year) {
        MutableResponseLiveData<BillBean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Page size is fixed at 10, and page, month and year are sent unchecked; for example page
        // 2 of month 3 sends limit=10, page=2, selectMonth=3 plus the year.
        map.put("limit", 10);
        map.put("page", page);
        map.put("selectMonth", month);
        map.put("selectYear", year);
        postRequest("/api/merchant/bill/list", map, data, BillBean.class);
        return data;
    }

    /**
     * 账单统计
     */
    public MutableResponseLiveData<String> getBillSum(int month, int year) {
        MutableResponseLiveData<String> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("selectMonth", month);
        map.put("selectYear", year);
        // The sum comes back typed as a String, not a number.
        postRequest("/api/merchant/bill/sum", map, data, String.class);
        return data;
    }

    /**
     * 现金订单
     */
    public MutableResponseLiveData<OrderCashBean> getCashList(int page, int month, int year) {
        MutableResponseLiveData<OrderCashBean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("limit", 10);
        map.put("page", page);
        map.put("selectMonth", month);
        map.put("selectYear", year);
        // Same paging and month filter as the bill list; only the path and the result type differ.
        postRequest("/api/merchant/order/cash", map, data, OrderCashBean.class);
        return data;
    }

    /**
     * 券订单
     */
    public MutableResponseLiveData<OrderCashBean> getCouponsList(int page, int month, int year) {
        MutableResponseLiveData<OrderCashBean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("limit", 10);
        map.put("page", page);
        map.put("selectMonth", month);
        map.put("selectYear", year);
        // Uses the same query shape and OrderCashBean result as the cash list, differing only in
        // the path.
        postRequest("/api/merchant/order/coupons", map, data, OrderCashBean.class);
        return data;
    }

    /**
     * 商家信息
     */
    public MutableResponseLiveData<MerchantInfoBean> getMerchantInfo() {
        MutableResponseLiveData<MerchantInfoBean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/merchant/info", map, data, MerchantInfoBean.class);
        return data;
    }

    /**
     * 登录商家信息
     */
    public MutableResponseLiveData<MerchantUserBean> getMerchantUserInfo() {
        MutableResponseLiveData<MerchantUserBean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/merchant/user/info", map, data, MerchantUserBean.class);
        return data;
    }

    /**
     * 获取子账号列表
     */
    public MutableResponseLiveData<List<SubUserListBean>> getSubList() {
        MutableResponseLiveData<List<SubUserListBean>> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The list variant takes the element class, SubUserListBean, and the result is typed as
        // List<SubUserListBean>.
        postRequestByList("/api/merchant/getUsers", map, data, SubUserListBean.class);
        return data;
    }

    /**
     * 添加子账号
     */
    public MutableResponseLiveData<Object> postAddSub(String userName, String name) {
        MutableResponseLiveData<Object> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("username", userName);
        map.put("name", name);
        // The response is typed as Object, so callers get no specific bean back from add, delete,
        // edit, avatar or name updates.
        postRequest("/api/merchant/addUser", map, data, Object.class);
        return data;
    }

    /**
     * 下单
     */
    public MutableResponseLiveData<CreateOrderBean> postCreateOrder(String userAwardId, boolean taxBill) {
        MutableResponseLiveData<CreateOrderBean> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userAwardId", userAwardId);
        // taxBill is boxed into the map as a Boolean alongside the award id.
        map.put("taxBill", taxBill);
        postRequest("/api/merchant/order/placeOrder", map, data, CreateOrderBean.class);
        return data;
    }

    /**
     * 创建二维码
     */
    public MutableResponseLiveData<String> postCreateQrCode(String id, int payType) {
        MutableResponseLiveData<String> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // payType is sent as the raw int; this class gives its values no meaning.
        map.put("payType", payType);
        postRequest("/api/merchant/order/qrCode", map, data, String.class);
        return data;
    }

    /**
     * 删除子账号
     */
    public MutableResponseLiveData<Object> postDeleteSub(String id) {
        MutableResponseLiveData<Object> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        postRequest("/api/merchant/delUser", map, data, Object.class);
        return data;
    }

    /**
     * 编辑子账号
     */
    public MutableResponseLiveData<Object> postEditSub(String id, String name) {
        MutableResponseLiveData<Object> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("name", name);
        // The path is sent exactly as written, so the request depends on this spelling.
        postRequest("/api/merchant/motifyUser", map, data, Object.class);
        return data;
    }

    /**
     * 更换头像
     */
    public MutableResponseLiveData<Object> postSetAvatar(String avatar) {
        MutableResponseLiveData<Object> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The key is "avater", not the parameter's name; key and path are sent exactly as written.
        map.put("avater", avatar);
        postRequest("/api/merchant/avater", map, data, Object.class);
        return data;
    }

    /**
     * 更换名字
     */
    public MutableResponseLiveData<Object> postSetName(String name) {
        MutableResponseLiveData<Object> data = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("name", name);
        postRequest("/api/merchant/info/updatename", map, data, Object.class);
        return data;
    }
}
