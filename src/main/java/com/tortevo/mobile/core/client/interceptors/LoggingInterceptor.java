/*
 * Logs each request at debug level and then passes it on untouched. The log line holds the URL,
 * the method, every header with all its values, and the body read as UTF-8 text. Only headers
 * already present when this interceptor runs are shown, so its place in the chain decides what
 * appears.
 */
package com.tortevo.mobile.core.client.interceptors;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import timber.log.Timber;

/**
 * Interceptor that logs information about the request: url, method, headers and body.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("Executing request %s", requestString(request));
        return chain.proceed(request);
    }

    private String requestString(Request request) {
        StringBuilder sb = new StringBuilder();
        // The result reads like LoggingInterceptor { url: ..., method: GET, headers: { Accept ->
        // [a, b] }, body: ... }, with ", " placed between headers only after the first one.
        sb.append(getClass().getSimpleName()).append(" {");
        if (request != null) {
            sb.append(" url: ").append(request.url().toString());
            sb.append(", method: ").append(request.method());
            Headers headers = request.headers();
            if (headers != null) {
                sb.append(", headers: { ");
                boolean first = true;
                for (String name : headers.names()) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(", ");
                    }
                    sb.append(name)
                            .append(" -> ")
                            .append(Arrays.toString(headers.values(name).toArray()));
                }
                sb.append(" }");
            }
            RequestBody body = request.body();
            if (body != null) {
                String bodyValue = null;
                try {
                    // The body is written into an in-memory buffer to get its text. If writing
                    // fails, the body part is simply left out of the log line.
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    bodyValue = buffer.readUtf8();
                } catch (IOException e) {
                    // ignore
                }
                if (bodyValue != null) {
                    sb.append(", body: ").append(bodyValue);
                }
            }
        }
        sb.append(" }");
        return sb.toString();
    }
}
