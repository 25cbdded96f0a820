/*
 * Serves the equity screens' network calls from one lazily created shared instance. Each method
 * makes a fresh MutableResponseLiveData and starts a request through the inherited postRequest or
 * postRequestByList, passing the class to parse into. It returns the live data at once, and the
 * result arrives later to whoever observes it.
 */
package com.alnoren.government.equity;

import android.util.ArrayMap;

import com.galvirio.nft.common.bean.NewsBean;
import com.alnoren.government.equity.bean.AwardListBean;
import com.alnoren.government.equity.bean.InformationBulletinListBean;

import java.util.List;

import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

import unnamed.NetworkModel;

public class EquityRepository extends NetworkModel {
    //使用volatile关键字保其可见性
    volatile private static EquityRepository instance = null;

    // 单例, 通过getInstance() 获取实例 :
    public static EquityRepository getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists. The second check inside the lock stops two threads that both saw null from
        // creating two instances, and volatile makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (EquityRepository.class) {
                if (instance == null) {
                    instance = new EquityRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取资讯公告列表
     */
    public MutableResponseLiveData<List<InformationBulletinListBean>> getNewsList() {
        MutableResponseLiveData<List<InformationBulletinListBean>> liveData = new MutableResponseLiveData<>();
        // The ByList variants take the element class, so this response is parsed as a list of
        // InformationBulletinListBean.
        postRequestByList("/api/news/list/0", new ArrayMap<>(), liveData, InformationBulletinListBean.class);
        return liveData;
    }

    public MutableResponseLiveData<InformationBulletinListBean> postAdvDetail(String id) {
        MutableResponseLiveData<InformationBulletinListBean> liveData = new MutableResponseLiveData<>();
        // id is concatenated into the path as is, so a null id becomes the text null in the path.
        postRequest("/api/adv/detail/" + id, null, liveData, InformationBulletinListBean.class);
        return liveData;
    }

    /**
     * 获取权益
     */
    public MutableResponseLiveData<List<AwardListBean>> postAwardList() {
        MutableResponseLiveData<List<AwardListBean>> liveData = new MutableResponseLiveData<>();
        postRequestByList("/api/asset/award/list", null, liveData, AwardListBean.class);
        return liveData;
    }

    /**
     * 获取公告
     */
    public MutableResponseLiveData<NewsBean> postNewOne() {
        MutableResponseLiveData<NewsBean> liveData = new MutableResponseLiveData<>();
        postRequest("/api/news/one/0", null, liveData, NewsBean.class);
        return liveData;
    }

    /**
     * 获取公告内容
     */
    public MutableResponseLiveData<InformationBulletinListBean> postNewsDetail(String id) {
        MutableResponseLiveData<InformationBulletinListBean> liveData = new MutableResponseLiveData<>();
        postRequest("/api/news/detail/" + id, null, liveData, InformationBulletinListBean.class);
        return liveData;
    }

}
