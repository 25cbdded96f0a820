// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One HTTP request as a handler sees it: method, path, path params (filled by the Router), query
 * params, the body (a JSON object, a url-encoded form, or the text fields of a multipart form)
 * parsed to a map, the file parts of a multipart form, and the user the header "accessToken"
 * belongs to (null when missing or unknown).
 */
public final class Request {

    /** Header that carries the session token. */
    public static final String TOKEN_HEADER = "accessToken";

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> headers;
    private final Map<String, Object> body;
    private final List<Part> parts;
    private final String remoteIp;
    private final User user;
    private Map<String, String> pathParams = Collections.emptyMap();

    Request(String method, String path, Map<String, String> query, Map<String, String> headers,
            Map<String, Object> body, List<Part> parts, String remoteIp, User user) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.parts = parts;
        this.remoteIp = remoteIp;
        this.user = user;
    }

    /** Reads the whole exchange; the token is resolved against the store's sessions. */
    static Request read(HttpExchange exchange, Store store) throws IOException {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (!values.isEmpty()) {
                headers.put(name, values.get(0));
            }
        });
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String contentType = headers.getOrDefault("Content-Type", "").toLowerCase();
        Map<String, Object> body = new LinkedHashMap<>();
        List<Part> parts = new ArrayList<>();
        if (contentType.startsWith("multipart/")) {
            for (Part part : parseMultipart(bytes, boundaryOf(headers.get("Content-Type")))) {
                if (part.filename == null) {
                    body.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
                } else {
                    parts.add(part);
                }
            }
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            body.putAll(parseQuery(new String(bytes, StandardCharsets.UTF_8)));
        } else {
            // JSON, also when the content type is missing or odd; an empty body is an empty map.
            body = Json.parseObject(new String(bytes, StandardCharsets.UTF_8));
        }
        String token = headers.get(TOKEN_HEADER);
        User user = token == null || token.isBlank() ? null : store.userForToken(token);
        String remoteIp = exchange.getRemoteAddress().getAddress().getHostAddress();
        return new Request(exchange.getRequestMethod().toUpperCase(), exchange.getRequestURI().getPath(),
                parseQuery(exchange.getRequestURI().getRawQuery()), headers, body, parts, remoteIp, user);
    }

    void setPathParams(Map<String, String> pathParams) {
        this.pathParams = pathParams;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public Map<String, String> pathParams() {
        return pathParams;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public Map<String, String> query() {
        return query;
    }

    /** The parsed body: the JSON object the app sent (numbers are Long or Double). */
    public Map<String, Object> body() {
        return body;
    }

    /** The file parts of a multipart request (text parts are in {@link #body()}). */
    public List<Part> parts() {
        return parts;
    }

    /** The first file part with this form name, or null. */
    public Part part(String name) {
        for (Part part : parts) {
            if (part.name.equals(name)) {
                return part;
            }
        }
        return null;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public String token() {
        return headers.get(TOKEN_HEADER);
    }

    /** The logged-in user, or null. */
    public User user() {
        return user;
    }

    /** The logged-in user; without one the request ends with code 401. */
    public User requireUser() {
        if (user != null) {
            return user;
        }
        String token = token();
        throw new ApiException(Reply.NOT_LOGGED_IN,
                token == null || token.isBlank() ? "请先登录" : "登录已失效，请重新登录");
    }

    /** Whether a param has a non-blank value. */
    public boolean has(String name) {
        String value = str(name);
        return value != null && !value.isBlank();
    }

    /** A param as text: path param first, then the body, then the query; null when absent. */
    public String str(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (body.containsKey(name)) {
            return text(body.get(name));
        }
        return query.get(name);
    }

    /** A non-blank param, trimmed; otherwise the request ends with code 500 and the message. */
    public String require(String name, String messageIfMissing) {
        String value = str(name);
        if (value == null || value.isBlank()) {
            throw new ApiException(messageIfMissing);
        }
        return value.trim();
    }

    /** A whole-number param, or the default when absent or blank. */
    public int intParam(String name, int defaultValue) {
        return (int) longParam(name, defaultValue);
    }

    public long longParam(String name, long defaultValue) {
        String value = str(name);
        if (value == null || value.isBlank()) {
            return defaultValue;
        }
        try {
            return new java.math.BigDecimal(value.trim()).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new ApiException("参数格式错误：" + name);
        }
    }

    public String remoteIp() {
        return remoteIp;
    }

    /** "http://host:port" as the client addressed this server, for building links back to it. */
    public String baseUrl() {
        String host = headers.get("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    /** A value from parsed JSON as text; whole numbers are written without ".0". */
    static String text(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)
                && !((Double) value).isInfinite()) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    private static String boundaryOf(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            throw new ApiException("请求数据格式错误");
        }
        return m.group(1);
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            int split = indexOf(body, headerEnd, start);
            if (split >= 0 && split <= end) {
                String headerText = new String(body, start, split - start, StandardCharsets.UTF_8);
                parts.add(Part.of(headerText, Arrays.copyOfRange(body, split + headerEnd.length, end)));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** One part of a multipart form, held in memory. */
    public static final class Part {
        public final String name;
        /** Null for a plain text field. */
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        public Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Part of(String headerText, byte[] bytes) {
            String name = "";
            String filename = null;
            String contentType = "application/octet-stream";
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String header = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (header.equalsIgnoreCase("Content-Type")) {
                    contentType = value;
                } else if (header.equalsIgnoreCase("Content-Disposition")) {
                    Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(value);
                    while (m.find()) {
                        if (m.group(1).equals("name")) {
                            name = m.group(2);
                        } else if (m.group(1).equals("filename")) {
                            filename = m.group(2);
                        }
                    }
                }
            }
            return new Part(name, filename, contentType, bytes);
        }
    }
}
