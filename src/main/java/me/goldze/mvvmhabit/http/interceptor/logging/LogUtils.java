/*
 * Formats requests and responses into one text block per message and hands it to the builder's
 * HttpLogger, or to android.util.Log when none is set, under a tag the builder picks for requests
 * or responses. The builder's level decides what follows the first line: headers at HEADERS or
 * BODY, and bodies only at BODY.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The printers of LoggingInterceptor.
 */
class LogUtils {

    /**
     * Request variant that, at BODY level, serializes the body and pretty-prints it when it is a
     * JSON object or array.
     */
    static void printJsonRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder text = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            text.append('\n').append(request.headers());
        }
        if (builder.getLevel() == Level.BODY) {
            text.append('\n').append(formatJson(bodyToString(request.body())));
        }
        print(builder, true, text.toString());
    }

    static void printRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder text = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            text.append('\n').append(request.headers());
        }
        print(builder, true, text.toString());
    }

    static void printJsonResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                  int code, String headers, String bodyString, List<String> segments) {
        // The first line joins the path segments with the status and timing; e.g. segments user
        // and info, code 200, success and 35 ms give /user/info - 200 ok (35 ms), and empty
        // segments give a lone slash.
        StringBuilder text = new StringBuilder("/").append(String.join("/", segments))
                .append(" - ").append(code).append(isSuccessful ? " ok" : " failed")
                .append(" (").append(chainMs).append(" ms)");
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            text.append('\n').append(headers);
        }
        if (builder.getLevel() == Level.BODY) {
            text.append('\n').append(bodyString);
        }
        print(builder, false, text.toString());
    }

    static void printResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                              int code, String headers, List<String> segments) {
        // Reuses the JSON printer with an empty body, so at BODY level only an empty line follows
        // the headers.
        printJsonResponse(builder, chainMs, isSuccessful, code, headers, "", segments);
    }

    /**
     * Indents a JSON object or array; anything else comes back as it is.
     */
    static String formatJson(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Trimming only decides which parser runs; non-JSON text and parse failures return the
            // untrimmed input, while {"a":1} comes back on three lines with the key indented by
            // two spaces.
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(2);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            return text;
        }
        return text;
    }

    private static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            // Writes the body into an in-memory okio buffer and decodes it as UTF-8; a null body
            // or an IOException yields an empty string.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    private static void print(LoggingInterceptor.Builder builder, boolean isRequest, String text) {
        String tag = builder.resolveTag(isRequest);
        if (builder.getLogger() != null) {
            builder.getLogger().log(builder.getLogPriority(), tag, text);
        } else {
            Log.println(builder.getLogPriority(), tag, text);
        }
    }
}
