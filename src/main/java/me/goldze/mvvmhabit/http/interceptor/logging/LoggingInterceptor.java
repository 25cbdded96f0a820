/*
 * OkHttp interceptor that can merge fixed headers into every outgoing request and, when enabled,
 * logs the request, times the call and logs the response through LogUtils. The nested Builder
 * holds every setting, and the interceptor keeps a reference to it, so intercept reads level and
 * headers from it on each call and passes it on to LogUtils. Only the loggable flag is copied
 * once, when build() runs.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    /**
     * Copied at construction, so calling loggable() on the builder after build() has no effect
     * here; it defaults to false, so nothing is logged unless loggable(true) was set.
     */
    private boolean loggable;
    /**
     * Kept by reference, so later changes to level, tags or added headers apply to subsequent
     * requests.
     */
    private Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.loggable = builder.loggable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // getHeaders() builds a new Headers object on each call; with none configured the request
        // passes through unchanged.
        if (builder.getHeaders().size() > 0){
            Headers headers = request.headers();
            Set<String> names = headers.names();
            Iterator<String> iterator = names.iterator();

            // This local shadows the field, hence this.builder below; the configured headers go in
            // first and the request's own headers are appended after them.
            Request.Builder builder = request.newBuilder();
            builder.headers(this.builder.getHeaders());

            while (iterator.hasNext()){
                String name = iterator.next();
                // Headers.get returns only the last value for a name, so a repeated header is
                // copied once; a name also present in the configured headers ends up with both
                // values.
                String value = headers.get(name);
                builder.addHeader(name,value);
            }
            request = builder.build();
        }

        // NONE, or loggable left false, skips all logging and timing.
        if (!loggable || builder.getLevel() == Level.NONE) {
            return chain.proceed(request);
        } else {
            String subtype = null;
            MediaType mediaType = request.body() != null ? request.body().contentType() : null;
            if (mediaType != null) {
                subtype = mediaType.subtype();
            }

            // Matching is on the subtype alone: application/json; charset=utf-8 gives json and
            // takes the first branch, while multipart/form-data gives form-data and takes the
            // second.
            if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
                LogUtils.printJsonRequest(this.builder, request);
            } else {
                LogUtils.printRequest(this.builder, request);
            }

            // Timing covers chain.proceed and the path-segment read, not the request logging above
            // or the body read below.
            long t1 = System.nanoTime();

            Response response = chain.proceed(request);
            List<String> segmentList = request.url().encodedPathSegments();

            long t2 = System.nanoTime();
            // Example: t2 - t1 of 153,400,000 ns truncates to 153 ms.
            long duration  = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
            String header = response.headers().toString();
            int code = response.code();
            boolean isSuccessful = response.isSuccessful();

            ResponseBody body = response.body();
            MediaType contentType = body.contentType();
            subtype = contentType != null ? contentType.subtype() : null;
            if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
                // string() reads the whole body into memory and closes it, which is why a
                // replacement body is built before returning.
                String bodyString = body.string();
                String bodyJson = LogUtils.formatJson(bodyString);
                // Logged at error priority under a fixed tag, regardless of the builder's priority
                // and tags.
                Log.e("bodyJson",bodyJson);
                LogUtils.printJsonResponse(this.builder, duration, isSuccessful, code, header, bodyJson, segmentList);
                // the original body has been consumed, so hand a fresh one downstream
                body = ResponseBody.create(contentType, bodyString);
                return response.newBuilder().body(body).build();
            } else {
                LogUtils.printResponse(this.builder, duration, isSuccessful, code, header, segmentList);
                // Non-text bodies are returned unread, so the caller can still stream them.
                return response;
            }
        }
    }

    public static class Builder {

        /**
         * Static, so tag() changes the fallback tag for every Builder and interceptor in the
         * process.
         */
        private static String DEFAULT_TAG = "LoggingI";

        private int logPriority = Log.INFO;

        private String requestTag;
        private String responseTag;
        private Level level;
        private HttpLogger logger;
        private boolean loggable;

        /**
         * set() in addHeader replaces an earlier value for the same key instead of adding a second
         * one.
         */
        private Headers.Builder headers;

        public Builder() {
            this.level = Level.BASIC;
            headers = new Headers.Builder();
        }

        public Builder addHeader(String key,String value){
            headers.set(key, value);
            return this;
        }

        Headers getHeaders(){
            return headers.build();
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }


        Level getLevel() {
            return this.level;
        }

        HttpLogger getLogger() {
            return this.logger;
        }

        String resolveTag(boolean isRequest) {
            if (isRequest) {
                // Null or empty tags fall back to the shared default.
                return TextUtils.isEmpty(this.requestTag) ? DEFAULT_TAG : requestTag;
            } else {
                return TextUtils.isEmpty(this.responseTag) ? DEFAULT_TAG : responseTag;
            }
        }

        int getLogPriority() {
            return logPriority;
        }

        public Builder log(final int priority) {
            this.logPriority = priority;
            return this;
        }

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder logger(HttpLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder tag(String tag) {
            DEFAULT_TAG = tag;
            return this;
        }
    }
}
