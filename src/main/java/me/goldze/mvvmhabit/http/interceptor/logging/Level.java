package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * How much LoggingInterceptor prints: nothing, the request line and status, headers too, or bodies
 * too.
 */
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
