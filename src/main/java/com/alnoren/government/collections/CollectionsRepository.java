/*
 * Builds the network calls behind the collections screens: banners, paged asset lists, the box
 * list, the user's home page data and asset transfers. Each method fills an ArrayMap of parameters
 * and passes it, with a new MutableResponseLiveData and the expected result class, to an inherited
 * NetworkModel request helper. It then returns the live data at once, so callers must observe it
 * for the response rather than read a value. getInstance provides one lazily created shared
 * instance.
 */
package com.alnoren.government.collections;

import android.util.ArrayMap;

import com.alnoren.government.collections.bean.BannerBean;
import com.alnoren.government.collections.bean.CollectionsListBean;
import com.alnoren.share.ShareUserBean;

import java.util.List;

import me.goldze.mvvmhabit.http.ListModel;
import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

import unnamed.NetworkModel;

public class CollectionsRepository extends NetworkModel {
    /**
     * volatile ensures that the double-checked locking in getInstance never lets another thread
     * see a partly built instance.
     */
    private volatile static CollectionsRepository instance = null;
    public static CollectionsRepository getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (CollectionsRepository.class) {
                if (instance == null) {
                    instance = new CollectionsRepository();
                }
            }
        }
        return instance;
    }

    public MutableResponseLiveData<List<BannerBean>> getBannerList(){
        MutableResponseLiveData<List<BannerBean>> liveData = new MutableResponseLiveData<>();
        // The parameter map stays empty, so the request body carries no parameters.
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequestByList("/api/adv/5", map, liveData, BannerBean.class);
        return liveData;
    }

    /**
     * listModel carries the paging state and is passed straight to postRequestByListModel.
     * assetType is the only parameter sent.
     */
    public MutableResponseLiveData<ListModel<CollectionsListBean>> getAssetList(ListModel listModel, int assetType){
        MutableResponseLiveData<ListModel<CollectionsListBean>> liveData = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("assetType", assetType);
        postRequestByListModel("/api/user/asset/list", map, listModel, liveData, CollectionsListBean.class);
        return liveData;
    }


    public MutableResponseLiveData<ListModel<CollectionsListBean>> getBoxList(ListModel listModel){
        MutableResponseLiveData<ListModel<CollectionsListBean>> liveData = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Same endpoint as getAssetList with assetType fixed at 9, so getBoxList(m) sends the same
        // request as getAssetList(m, 9).
        map.put("assetType", 9);
        postRequestByListModel("/api/user/asset/list", map, listModel, liveData, CollectionsListBean.class);
        return liveData;
    }

    public MutableResponseLiveData<ShareUserBean> getPersonalInfo(){
        MutableResponseLiveData<ShareUserBean> liveData = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Uses the GET helper with no parameters, unlike the other calls, which use POST helpers.
        getRequest("/api/user/homePage", map, liveData, ShareUserBean.class);
        return liveData;
    }

    /**
     * 赠送
     * @param assetShardId  资产分片id
     * @param phone  受赠人的手机号
     * @param pwd  密码
     */
    public MutableResponseLiveData<String> postTransfer( String assetShardId,String phone,String pwd){
        MutableResponseLiveData<String> liveData = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The request keys are toPhone and operatePwd, not the Java parameter names phone and pwd.
        map.put("assetShardId", assetShardId);
        map.put("toPhone", phone);
        map.put("operatePwd", pwd);
        // The response is read as a plain String.
        postRequest("/api/user/transfer", map, liveData, String.class);
        return liveData;
    }
}
