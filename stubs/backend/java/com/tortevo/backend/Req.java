/*
 * Part of the local stand-in for the app's backend (stubs/backend): one request as the endpoints
 * see it (path parameters, query and form parameters, JSON body, headers, the session cookie).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app's Call sends parameters in the query for GET and DELETE and as a form body for POST and
 * PUT, or a JSON body instead; param() reads either. The session is the JSESSIONID part of the
 * Cookie header (the app sends back the whole Set-Cookie value it got).
 */
public final class Req {

    public final String method;
    public final String path;
    public final Store store;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final Map<String, List<String>> headers;
    private final String body;
    private JsonNode json;

    Req(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.body = new String(body, StandardCharsets.UTF_8);
        this.query = decodePairs(rawQuery);
        String type = header("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? decodePairs(this.body) : Collections.<String, List<String>>emptyMap();
    }

    static Map<String, List<String>> decodePairs(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** A {name} segment of the route's pattern. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A query or form parameter, or a top-level field of a JSON body; null when absent. */
    public String param(String name) {
        List<String> values = query.get(name);
        if (values == null) {
            values = form.get(name);
        }
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        if (isJson()) {
            return Json.text(json(), name);
        }
        return null;
    }

    /** A parameter that must be there and not empty, else a 400 with a per-field "wasEmpty". */
    public String required(String name) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw ApiError.badRequest("Missing parameter " + name).field(name, "wasEmpty");
        }
        return value;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public long longParam(String name, long fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                throw ApiError.badRequest("Not a number: " + name).field(name, "wrongFormat");
            }
        }
    }

    public int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    public double doubleParam(String name, double fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Not a number: " + name).field(name, "wrongFormat");
        }
    }

    public boolean boolParam(String name, boolean fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : Boolean.parseBoolean(value.trim());
    }

    /** All parameters, query and form (first value of each). */
    public Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : form.entrySet()) {
            all.put(e.getKey(), e.getValue().get(0));
        }
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            all.put(e.getKey(), e.getValue().get(0));
        }
        return all;
    }

    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String body() {
        return body;
    }

    public boolean isJson() {
        String type = header("Content-Type");
        return type != null && type.startsWith("application/json") && !body.trim().isEmpty();
    }

    /** The JSON body; a 400 when the body is not JSON. */
    public JsonNode json() {
        if (json == null) {
            json = Json.parse(body);
        }
        return json;
    }

    public ObjectNode jsonObject() {
        JsonNode node = json();
        if (!(node instanceof ObjectNode)) {
            throw ApiError.badRequest("A JSON object is expected");
        }
        return (ObjectNode) node;
    }

    /** The JSESSIONID the request carries, or null. */
    public String sessionId() {
        List<String> cookies = headers.get("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies) {
            for (String part : cookie.split("[;,]")) {
                String p = part.trim();
                if (p.startsWith("JSESSIONID=")) {
                    return p.substring("JSESSIONID=".length());
                }
            }
        }
        return null;
    }

    /** The signed-in member (a store row), or a 403 without cause when there is no live session. */
    public ObjectNode member() {
        ObjectNode member = store.memberOfSession(sessionId());
        if (member == null) {
            throw ApiError.notAuthenticated();
        }
        return member;
    }

    /** The signed-in member, who must be the one the path names (path parameter "uuid"). */
    public ObjectNode self() {
        ObjectNode member = member();
        String uuid = path("uuid");
        if (uuid != null && !uuid.equalsIgnoreCase(Json.text(member, "uuid"))) {
            throw ApiError.forbidden("accessDenied.otherExerciser", "Not your account");
        }
        return member;
    }
}
