/*
 * Sends the order, account and upload calls that several screens share, using the request helpers
 * inherited from NetworkModel and choosing post, get or multipart upload for each endpoint. The
 * holder is returned before any answer arrives, so callers observe it for the result. All callers
 * reach one shared object through getInstance.
 */
package com.galvirio.nft.common;

import android.util.ArrayMap;

import com.galvirio.nft.common.bean.AuthBean;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.share.ShareUserBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.NetworkModel;

/**
 * Shared repository. Each call returns a new MutableResponseLiveData<...> holder, which is passed to the request helper
 * together with the expected result type.
 */
public class CommonOrderRepository extends NetworkModel {

    /**
     * Created lazily by getInstance; being package-private, it can also be read or replaced by
     * classes in this package.
     */
    static CommonOrderRepository instance;

    public static CommonOrderRepository getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            synchronized (CommonOrderRepository.class) {
                instance = new CommonOrderRepository();
            }
        }
        return instance;
    }

    public MutableResponseLiveData<Object> cancelOrder(String orderSn) {
        MutableResponseLiveData<Object> liveData = new MutableResponseLiveData<>();
        // The order number is the only body field, sent under the key "orderSn".
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("orderSn", orderSn);
        postRequest("/api/order/cancel", body, liveData, Object.class);
        return liveData;
    }

    public MutableResponseLiveData<AuthBean> getAuthDetail() {
        MutableResponseLiveData<AuthBean> liveData = new MutableResponseLiveData<>();
        // This post sends no body and passes an extra false argument that cancelOrder leaves out.
        postRequest("/api/auth/detail", null, liveData, AuthBean.class, false);
        return liveData;
    }

    public MutableResponseLiveData<ShareUserBean> getPersonalInfo() {
        MutableResponseLiveData<ShareUserBean> liveData = new MutableResponseLiveData<>();
        // An empty ArrayMap is passed, so no parameters are added for this request.
        getRequest("/api/user/homePage", new ArrayMap(), liveData, ShareUserBean.class);
        return liveData;
    }

    public MutableResponseLiveData<UserInfoBean> getUserInfo() {
        MutableResponseLiveData<UserInfoBean> liveData = new MutableResponseLiveData<>();
        getRequest("/api/user/info", new ArrayMap(), liveData, UserInfoBean.class);
        return liveData;
    }

    public MutableResponseLiveData<String> postSingleImageUpload(File file) {
        // Multipart parts keyed by part name. For a file named a.png the key below becomes file";
        // filename="a.png, so the file name rides inside the key.
        Map<String, RequestBody> params = new HashMap<>();
        //这里使用了 okhttp 提供的工具类，通过 File 构造出一个 RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        //K-V 中 V 需要使用 RequestBody，K 用 filename 包装一下，供服务器获取文件名
        params.put("file\"; filename=\"" + file.getName(), body);
        MutableResponseLiveData<String> liveData = new MutableResponseLiveData<>();
        // The reply is expected as a String result.
        uploadFiles("/api/upload", params, liveData, String.class);
        return liveData;
    }
}
