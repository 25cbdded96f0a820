// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one Gson set-up of the stand-in. Whole numbers in untyped JSON become Long (not Double), so
 * an id read from a seed file is written back as 13, not 13.0. Nulls are written, so the envelope
 * always carries "data" and "list".
 */
public final class Json {

    public static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private static final Type MAP_TYPE = new TypeToken<LinkedHashMap<String, Object>>() { }.getType();

    private Json() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Parses a JSON object; a blank text gives an empty map. */
    public static Map<String, Object> parseObject(String text) {
        if (text == null || text.isBlank()) {
            return new LinkedHashMap<>();
        }
        try {
            Map<String, Object> map = GSON.fromJson(text, MAP_TYPE);
            return map == null ? new LinkedHashMap<>() : map;
        } catch (JsonParseException e) {
            throw new ApiException("请求数据格式错误");
        }
    }

    /** Turns a bean (or anything Gson can write) into a plain map, e.g. to add fields to it. */
    public static Map<String, Object> toMap(Object value) {
        return GSON.fromJson(GSON.toJson(value), MAP_TYPE);
    }
}
