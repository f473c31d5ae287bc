/*
 * Part of the local stand-in for the app's backend (stubs/backend): a failed request, turned by
 * the router into the error reply the app's Response.verify and ErrorResponseParser read.
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Thrown by endpoints; the body is {"status", "message", "errors"?, "cause"?}. A 403 without a
 * cause is what the app takes for a lost session (ReLoginInterceptor, AccessDeniedException); a
 * 403 with a cause is a real refusal.
 */
public class ApiError extends RuntimeException {

    private final int code;
    private final ObjectNode body;

    public ApiError(int code, String status, String message) {
        super(message);
        this.code = code;
        this.body = Json.obj();
        body.put("status", status);
        body.put("message", message);
    }

    /** Adds a per-field error, e.g. field("email", "duplicate"). */
    public ApiError field(String field, String error) {
        ObjectNode errors = body.has("errors") ? (ObjectNode) body.get("errors") : body.putObject("errors");
        errors.put(field, error);
        return this;
    }

    public ApiError cause(String cause) {
        body.put("cause", cause);
        return this;
    }

    /** Extra data the app reads next to the cause, e.g. data.email of a migration answer. */
    public ObjectNode data() {
        return body.has("data") ? (ObjectNode) body.get("data") : body.putObject("data");
    }

    public int code() {
        return code;
    }

    public Reply reply() {
        return Reply.json(code, body);
    }

    public static ApiError badRequest(String message) {
        return new ApiError(400, "badRequest", message);
    }

    public static ApiError notFound(String message) {
        return new ApiError(404, "notFound", message);
    }

    /** The session is missing or unknown: a 403 with no cause, so the app signs in again. */
    public static ApiError notAuthenticated() {
        return new ApiError(403, "forbidden", "Not authenticated");
    }

    /** A refusal that is not about the session: a 403 with a cause. */
    public static ApiError forbidden(String cause, String message) {
        return new ApiError(403, "forbidden", message).cause(cause);
    }
}
