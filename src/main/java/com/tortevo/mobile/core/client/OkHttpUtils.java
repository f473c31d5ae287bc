package com.tortevo.mobile.core.client;

import java.io.IOException;

import okhttp3.Response;

/**
 * OkHttp helpers.
 */
public class OkHttpUtils {

    /**
     * The body text read from a copy, so the response body itself can still be consumed.
     */
    public static String cloneResponseBody(Response response) throws IOException {
        // Long.MAX_VALUE peeks at the whole body, so all of it is buffered in memory.
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
