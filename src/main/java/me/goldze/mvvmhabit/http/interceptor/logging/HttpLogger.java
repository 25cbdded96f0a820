package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * Receives LoggingInterceptor's lines in place of android.util.Log.
 */
public interface HttpLogger {
    void log(int level, String tag, String msg);
}
