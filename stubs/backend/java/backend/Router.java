// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handlers keyed by HTTP method and path template. A template segment "{name}" matches any one
 * segment and is handed to the handler as a path param, e.g. "/api/news/detail/{id}". A template
 * with an optional last segment is registered twice ("/api/asset/list/" and
 * "/api/asset/list/{topicId}"); a trailing slash is kept significant. When several templates match,
 * the one with more literal segments wins. Registering the same method and template twice fails,
 * so two modules cannot silently claim one endpoint.
 */
public final class Router {

    /** Computes the reply for one request. May throw {@link ApiException}. */
    @FunctionalInterface
    public interface Handler {
        Reply handle(Request req);
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String template, Handler handler) {
        add("GET", template, handler);
    }

    public void post(String template, Handler handler) {
        add("POST", template, handler);
    }

    public synchronized void add(String method, String template, Handler handler) {
        Route route = new Route(method.toUpperCase(), template, handler);
        for (Route existing : routes) {
            if (existing.method.equals(route.method) && existing.template.equals(route.template)) {
                throw new IllegalStateException("route registered twice: " + method + " " + template);
            }
        }
        routes.add(route);
    }

    /** "METHOD template" of every route, in registration order. */
    public synchronized List<String> routes() {
        List<String> result = new ArrayList<>();
        for (Route route : routes) {
            result.add(route.method + " " + route.template);
        }
        return result;
    }

    /**
     * Finds the handler, fills the request's path params and runs it. An ApiException becomes an
     * error envelope; an unknown path gives HTTP 404, a known path with another method HTTP 405.
     */
    public Reply dispatch(Request req) {
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        synchronized (this) {
            for (Route route : routes) {
                Map<String, String> params = route.match(req.path());
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (route.method.equals(req.method()) && (best == null || route.literals > best.literals)) {
                    best = route;
                    bestParams = params;
                }
            }
        }
        if (best == null) {
            int status = pathKnown ? 405 : 404;
            String msg = (pathKnown ? "不支持的请求方式：" : "接口不存在：") + req.method() + " " + req.path();
            return Reply.raw(status, "application/json; charset=utf-8", Reply.error(status, msg).body());
        }
        req.setPathParams(bestParams);
        try {
            Reply reply = best.handler.handle(req);
            return reply == null ? Reply.ok() : reply;
        } catch (ApiException e) {
            return Reply.error(e.code(), e.getMessage());
        }
    }

    private static final class Route {
        final String method;
        final String template;
        final String[] segments;
        final int literals;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.template = template;
            this.segments = template.split("/", -1);
            int count = 0;
            for (String segment : segments) {
                if (!isParam(segment)) {
                    count++;
                }
            }
            this.literals = count;
            this.handler = handler;
        }

        /** The path params when the path fits this template, else null. */
        Map<String, String> match(String path) {
            String[] parts = path.split("/", -1);
            if (parts.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (isParam(segments[i])) {
                    if (parts[i].isEmpty()) {
                        return null;
                    }
                    params.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return null;
                }
            }
            return params;
        }

        private static boolean isParam(String segment) {
            return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}");
        }
    }
}
