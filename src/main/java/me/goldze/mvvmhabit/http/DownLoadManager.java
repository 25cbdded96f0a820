/*
 * Downloads a URL with one shared OkHttpClient. The request and the callback's saveFile run on an
 * IO thread, and then onSuccess and onCompleted, or onError, arrive on the main thread.
 */
package me.goldze.mvvmhabit.http;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Download manager: fetches a URL off the main thread and lets the callback write it to its file
 * (with progress); success or failure is reported on the main thread.
 */
public class DownLoadManager {
    private static DownLoadManager instance;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so that two first calls cannot create two instances.
     */
    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void load(String downUrl, final ProgressCallBack<ResponseBody> callBack) {
        // onStart runs on the caller's thread, before the request is made.
        callBack.onStart();
        Observable.fromCallable(() -> {
                    Response response = client.newCall(new Request.Builder().url(downUrl).build()).execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        // A reply outside 2xx is closed and thrown; RxJava hands the IOException
                        // to onError.
                        throw new IOException("下载失败：HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    // The body is written out here, on the IO thread, before it is passed to
                    // onSuccess.
                    callBack.saveFile(body);
                    return body;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    callBack.onSuccess(body);
                    callBack.onCompleted();
                }, callBack::onError);
    }
}
