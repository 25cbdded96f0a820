/*
 * Builds network requests for the home screen and returns a live data holder for each. Every
 * method creates a fresh MutableResponseLiveData and hands it to a request helper inherited from
 * NetworkModel, along with the endpoint path, a parameter map and the expected bean class. The
 * holder is returned right after that call, so results reach callers through the holder rather
 * than the return value. One shared instance comes from getInstance.
 */
package com.alnoren.government.home;

import android.util.ArrayMap;

import com.alnoren.government.home.bean.AdBean;
import com.alnoren.government.home.bean.CheckVersionBean;
import com.alnoren.government.home.bean.HomeBean;
import com.alnoren.government.home.bean.HomePageBean;
import com.alnoren.share.ShareUserBean;

import java.util.List;

import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

import unnamed.NetworkModel;

public class HomeRepository extends NetworkModel {

    private static volatile HomeRepository instance = null;

    public static HomeRepository getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under the lock stops two threads from both
        // constructing one.
        if (instance == null) {
            synchronized (HomeRepository.class) {
                if (instance == null) {
                    instance = new HomeRepository();
                }
            }
        }
        return instance;
    }


    /**
     * 查询个人用户信息
     */
    public MutableResponseLiveData<ShareUserBean> getPersonalInfo() {
        MutableResponseLiveData<ShareUserBean> liveData = new MutableResponseLiveData<>();

        getRequest("/api/user/homePage", new ArrayMap<>(), liveData, ShareUserBean.class);
        return liveData;
    }

    /**
     * 获取首页热门商品
     */
    public MutableResponseLiveData<HomeBean> postHome() {
        MutableResponseLiveData<HomeBean> liveData = new MutableResponseLiveData<>();

        postRequest("/api/index", new ArrayMap<>(), liveData, HomeBean.class);

        return liveData;
    }

    /**
     * 首页广告
     */
    public MutableResponseLiveData<List<AdBean>> postAd() {
        MutableResponseLiveData<List<AdBean>> liveData = new MutableResponseLiveData<>();

        // The list helper gets AdBean.class, the element type, because the holder carries a List
        // of AdBean.
        postRequestByList("/api/adv/6", new ArrayMap<>(), liveData, AdBean.class);

        return liveData;
    }

    /**
     * 系统版本
     */
    public MutableResponseLiveData<CheckVersionBean> postCheckVersion() {
        MutableResponseLiveData<CheckVersionBean> liveData = new MutableResponseLiveData<>();

        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("platform", "1");

        postRequest("/api/system/app/version", map, liveData, CheckVersionBean.class);

        return liveData;
    }

    /**
     * 商城列表
     */
    public MutableResponseLiveData<HomePageBean> postHomeList(int page) {
        MutableResponseLiveData<HomePageBean> liveData = new MutableResponseLiveData<>();

        ArrayMap<String, Object> map = new ArrayMap<>();

        // Page is sent as the caller's int while limit is the fixed string "10", so every page
        // request asks for ten items.
        map.put("page", page);
        map.put("limit", "10");

        postRequest("/api/hostList", map, liveData, HomePageBean.class);

        return liveData;
    }


}
