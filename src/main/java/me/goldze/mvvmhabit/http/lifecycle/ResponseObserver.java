package me.goldze.mvvmhabit.http.lifecycle;

/**
 * Implement onChanged; onError is optional and ignores errors by default.
 */
public abstract class ResponseObserver<T> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    public  abstract void onChanged(T t);

    /**
     * Called when error happen.
     * @param throwable The new error
     */
    public void onError(Throwable throwable){}

}
