/*
 * Part of the local stand-in for the app's backend (stubs/backend): an HTTP answer built by an
 * endpoint.
 */
package com.tortevo.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Status, headers and body of one answer. */
public final class Reply {

    final int code;
    final byte[] body;
    final String contentType;
    final List<Map.Entry<String, String>> headers = new ArrayList<>();

    private Reply(int code, byte[] body, String contentType) {
        this.code = code;
        this.body = body;
        this.contentType = contentType;
    }

    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int code, Object value) {
        return new Reply(code, Json.write(value).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    public static Reply text(String text) {
        return new Reply(200, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    public static Reply html(String html) {
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    public static Reply bytes(byte[] data, String contentType) {
        return new Reply(200, data, contentType);
    }

    /** {"status": "ok"}, the answer the app checks after updates. */
    public static Reply ok() {
        return json(Json.obj().put("status", "ok"));
    }

    /** No body, e.g. 204 or 304. */
    public static Reply empty(int code) {
        return new Reply(code, new byte[0], null);
    }

    public Reply header(String name, String value) {
        headers.add(new java.util.AbstractMap.SimpleImmutableEntry<>(name, value));
        return this;
    }

    /** Hands the session to the app as the JSESSIONID cookie. */
    public Reply session(String sessionId) {
        return header("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/; HttpOnly");
    }
}
