/*
 * Delivers each set value or error at most once. Every setValue/setError arms an atomic flag, and
 * the wrapper registered in observe() clears it on the first delivery, so other observers are
 * skipped until the next set.
 */
package me.goldze.mvvmhabit.http.lifecycle;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableResponseLiveData<T> {

    /**
     * A value set while no observer is active stays armed until an observer becomes active.
     */
    private final AtomicBoolean wasSet = new AtomicBoolean(false);

    /**
     * 通知的时候可以仅使用Liveevent来发射事件，而不需要发射值，例如：游戏结束Event:finishEvent
     */
    public void call() {
        // Dispatches null to onChanged, so observers must accept null.
        setValue(null);
    }

    /**
     * 包装传入的Observer，使每次setValue/setError之后只分发一次回调。
     * */
    @Override
    public void observe(LifecycleOwner owner, final ResponseObserver<? super T> observer) {

        // Only warns; the observer is still added, but whichever wrapper is notified first
        // consumes the flag.
        if (hasActiveObservers()) {
            Log.w("ResponseLiveData", "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe through a wrapper that delivers each change at most once
        super.observe(owner, new ResponseObserver<T>() {
            @Override
            public void onChanged(T t) {
                // 重新尝试把true设置为false，成功就执行改变的功能
                if (wasSet.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (wasSet.compareAndSet(true, false)) {
                    observer.onError(throwable);
                }
            }
        });
    }

    @Override
    public void setError(Throwable error) {
        // 当本次数据被分发出去时，将可set的原子变量设置为true
        wasSet.set(true);
        super.setError(error);
    }

    @Override
    public void setValue(T t) {
        wasSet.set(true);
        super.setValue(t);
    }
}
