/*
 * Part of the local stand-in for the app's backend (stubs/backend): maps method + path pattern to
 * the endpoint that answers it.
 */
package com.tortevo.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Patterns are paths with {name} segments, optionally followed by "?key=value" conditions on the
 * query (e.g. "/np/exerciser/{uuid}/rewards?command=total"). Of the routes that match, the one with
 * the most literal segments and conditions wins, so "/np/exerciser/login" beats
 * "/np/exerciser/{uuid}".
 */
public final class Router {

    /** One endpoint. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Map<String, String> conditions = new LinkedHashMap<>();
        final Handler handler;
        final int score;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
            int q = pattern.indexOf('?');
            String path = q < 0 ? pattern : pattern.substring(0, q);
            if (q >= 0) {
                for (Map.Entry<String, List<String>> e : Req.decodePairs(pattern.substring(q + 1)).entrySet()) {
                    conditions.put(e.getKey(), e.getValue().get(0));
                }
            }
            segments = split(path);
            int literal = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    literal++;
                }
            }
            score = literal * 10 + conditions.size();
        }

        boolean matches(String[] path, Req req, Map<String, String> params) {
            if (path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), Req.decode(path[i]));
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            if (req != null) {
                for (Map.Entry<String, String> c : conditions.entrySet()) {
                    if (!c.getValue().equals(req.param(c.getKey()))) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public Router add(String method, String pattern, Handler handler) {
        for (Route r : routes) {
            if (r.method.equals(method) && r.pattern.equals(pattern)) {
                throw new IllegalStateException("Route registered twice: " + method + " " + pattern);
            }
        }
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    /** Finds the route for the request and runs it; errors become their replies. */
    Reply dispatch(Req req) {
        String[] path = split(req.path);
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = new LinkedHashMap<>();
            if (!r.matches(path, null, params)) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(req.method) || !r.matches(path, req, params)) {
                continue;
            }
            if (best == null || r.score > best.score) {
                best = r;
                bestParams = params;
            }
        }
        if (best == null) {
            return pathKnown
                    ? new ApiError(405, "methodNotAllowed", req.method + " not allowed on " + req.path).reply()
                    : ApiError.notFound("No endpoint for " + req.method + " " + req.path).reply();
        }
        req.pathParams.putAll(bestParams);
        try {
            return best.handler.handle(req);
        } catch (ApiError e) {
            return e.reply();
        } catch (Exception e) {
            e.printStackTrace();
            return new ApiError(500, "internalError", String.valueOf(e)).reply();
        }
    }
}
