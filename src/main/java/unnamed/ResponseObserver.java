/*
 * RxJava observer base that unpacks a server response wrapper. On code 0 it passes the payload to
 * onResult, and it turns every other code into an onError call. onError prints the stack trace and
 * shows a toast unless toastEnabled is off; showToast sets that flag and returns the observer for
 * chaining.
 */
package unnamed;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * 网络数据订阅者
 */

public abstract class ResponseObserver<T> extends io.reactivex.observers.DisposableObserver<Object> {

    public boolean toastEnabled = true;

    @Override
    public void onStart() {
        super.onStart();
        // With no network, onStart only logs and calls onComplete, which is empty here; the
        // subscription itself is not disposed.
        if (!NetworkUtil.isNetworkAvailable(ContextUtils.getContext())) {
            Logger.d("无网络，读取缓存数据");
            onComplete();
        }
    }

    public ResponseObserver showToast(boolean enable) {
        this.toastEnabled = enable;
        return this;
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResult(T result);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ResponseThrowable) {
            ResponseThrowable exception = (ResponseThrowable) e;
            if (toastEnabled)
                ToastUtils2.showShort(exception.message);
        } else {
            if (toastEnabled)
                ToastUtils2.showShort("网络异常");
        }
    }

    @Override
    public void onNext(Object tBaseResponse) {
        BaseResponse response = (BaseResponse) tBaseResponse;
        switch (response.getCode()) {
            case 0:
                if (response.getData() == null) {
                    // Falls back to the list when data is null. Both casts to T are unchecked, so
                    // a wrong type fails only where the subclass uses the value.
                    onResult((T) response.getList());
                } else {
                    onResult((T) response.getData());
                }
                break;

            case 401://未登陆
                AppRouter.routeCodeLogin();
                if (toastEnabled)
                    ToastUtils2.showShort(response.getMsg());
                onError(new ResponseThrowable(new Exception(response.getMsg()), response.getCode()));
                break;
            case 8888:

                // Code 8888 shows its toast even when toastEnabled is false, then calls
                // AppRouter.routeMyOrder before reporting the error.
                ToastUtils2.showShort(response.getMsg());

                AppRouter.routeMyOrder();
                onError(new ResponseThrowable(new Exception(response.getMsg()), response.getCode()));
                break;
            default:
                if (toastEnabled)
                    ToastUtils2.showShort(response.getMsg());
                onError(new ResponseThrowable(new Exception(response.getMsg()), response.getCode()));
                break;
        }

    }
}
