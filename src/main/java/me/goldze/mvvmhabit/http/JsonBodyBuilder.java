/*
 * Collects parameters and serializes them with Gson into a UTF-8 JSON request body; addParams can
 * be chained and called repeatedly before build.
 */
package me.goldze.mvvmhabit.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a JSON request body from parameters.
 */
public class JsonBodyBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Keeps insertion order, so JSON keys appear in the order they were added; a repeated key
     * takes the later value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public JsonBodyBuilder addParams(Map<String, Object> params) {
        this.params.putAll(params);
        return this;
    }

    public RequestBody build() {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
