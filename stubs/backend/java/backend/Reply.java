// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a handler answers. Normally the app's BaseResponse envelope
 * {"code": int, "msg": String, "data": any, "list": array}, always sent with HTTP 200 because the
 * app reads the code from the body (code 0 = success, 401 = not logged in, 500 = error with a
 * message shown to the user). {@link #raw} sends plain bytes instead, e.g. an uploaded file.
 */
public final class Reply {

    public static final int OK = 0;
    public static final int NOT_LOGGED_IN = 401;
    public static final int ERROR = 500;

    private final int code;
    private final String msg;
    private final Object data;
    private final List<?> list;

    private final int httpStatus;
    private final String contentType;
    private final byte[] rawBody;

    private Reply(int code, String msg, Object data, List<?> list) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.list = list;
        this.httpStatus = 200;
        this.contentType = "application/json; charset=utf-8";
        this.rawBody = null;
    }

    private Reply(int httpStatus, String contentType, byte[] body) {
        this.code = OK;
        this.msg = null;
        this.data = null;
        this.list = null;
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.rawBody = body;
    }

    public static Reply ok() {
        return new Reply(OK, "success", null, null);
    }

    public static Reply ok(Object data) {
        return new Reply(OK, "success", data, null);
    }

    /** Success with the array in the envelope's "list" field (the app reads it when data is null). */
    public static Reply list(List<?> list) {
        return new Reply(OK, "success", null, list);
    }

    public static Reply error(String msg) {
        return new Reply(ERROR, msg, null, null);
    }

    public static Reply error(int code, String msg) {
        return new Reply(code, msg, null, null);
    }

    public static Reply notLoggedIn() {
        return new Reply(NOT_LOGGED_IN, "请先登录", null, null);
    }

    /** Plain bytes with an HTTP status, outside the envelope. */
    public static Reply raw(int httpStatus, String contentType, byte[] body) {
        return new Reply(httpStatus, contentType, body);
    }

    /**
     * One page of a list, in the app's ListModel shape, as the data of a success reply. Reads the
     * request params "page" (1-based, default 1) and "limit" (default 10).
     */
    public static Reply page(List<?> all, Request req) {
        return ok(pageOf(all, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** {"currPage","pageSize","totalCount","totalPage","list"} for page {@code page} of {@code all}. */
    public static Map<String, Object> pageOf(List<?> all, int page, int limit) {
        int pageSize = Math.max(limit, 1);
        int currPage = Math.max(page, 1);
        int totalCount = all.size();
        int totalPage = (totalCount + pageSize - 1) / pageSize;
        int from = Math.min((currPage - 1) * pageSize, totalCount);
        int to = Math.min(from + pageSize, totalCount);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("currPage", currPage);
        result.put("pageSize", pageSize);
        result.put("totalCount", totalCount);
        result.put("totalPage", totalPage);
        result.put("list", new ArrayList<>(all.subList(from, to)));
        return result;
    }

    public int code() {
        return code;
    }

    public String msg() {
        return msg;
    }

    public Object data() {
        return data;
    }

    public List<?> list() {
        return list;
    }

    public int httpStatus() {
        return httpStatus;
    }

    public String contentType() {
        return contentType;
    }

    /** The bytes to send: the raw body, or the envelope as UTF-8 JSON. */
    public byte[] body() {
        if (rawBody != null) {
            return rawBody;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        envelope.put("list", list);
        return Json.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }
}
