/*
 * Wraps one executed OkHttp exchange together with the request that produced it. The response body
 * is read once into a cached string that logging, verification and callers all share. verify()
 * checks the status code and turns failures into exceptions using ErrorResponseParser. The
 * remaining accessors expose the code, headers, cookies and a stream over the body.
 */
package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.api.parser.ErrorResponseParser;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Response {

    public static final String      FIELD_CAUSE = "cause";
    /**
     * The same text that ErrorResponseParser uses when a body has no status field.
     */
    public static final String      EMPTY_STATUS = "no status";

    private final Request           request;
    private final okhttp3.Response  response;
    /**
     * Filled on the first getBody() call and returned unchanged afterwards.
     */
    private String                  body;

    public Headers getResponseHeaders() {
        return response.headers();
    }

    Response(Request request, okhttp3.Response response) throws IOException {

        this.request = request;
        this.response = response;

        // The log call uses getBody(), so the body is read and cached during construction, and an
        // IOException from reading it escapes the constructor.
        Timber.d("Request %s result: %s \nheaders request \n%s,\n\nheaders responce: \n%s ",
                request.url().toString(),
                getBody(),
                request.headers(),
                response.headers()
        );
    }

    public Response verify() throws TortevoException, IOException {
        return verify(true);
    }

    /**
     * Codes below 400 pass. With checkAccessDenied, a 403 whose body has no "cause" field, or is
     * not JSON, becomes AccessDeniedException; every other failure becomes TortevoException built
     * from the parsed body.
     */
    public Response verify(boolean checkAccessDenied) throws TortevoException, IOException {
        int code = getCode();
        if (code < 400) {
            // Ok
        } else {
            String body = getBody();

            // A 403 whose body has a "cause" falls through to TortevoException below:
            // {"cause":"x"} with code 403 throws TortevoException(403, …), not
            // AccessDeniedException.
            if (code == 403 && checkAccessDenied) {
                try {
                    // A 403 without a "cause" field means access is denied
                    new JSONObject(body).getString(FIELD_CAUSE);
                } catch (JSONException e) {
                    Timber.e("Request [%s] failed with code: %d, message: %s", request.url().toString(), code, body);
                    throw new AccessDeniedException();
                }
            }

            Timber.e("Request [%s] failed with code: %d, message: %s", request.url().toString(), code, body);

            // parseStatus does not throw on a non-JSON body, so the exception is built even for a
            // plain-text error page.
            TortevoError error = ErrorResponseParser.parseStatus(body);
            throw new TortevoException(code, error, checkAccessDenied);
        }

        return this;
    }

    /**
     * Only exactly 200 counts, so a 201 or 204 passes verify() while isSuccess() returns false.
     */
    public boolean isSuccess() {
        return response.code() == 200;
    }

    public String getBody() throws IOException {
        if (body == null) {
            body = response.body().string();
        }
        return body;
    }

    public int getCode() {
        return response.code();
    }

    /**
     * Opens a stream over the raw response body instead of returning the cached string.
     */
    public InputStream getBodyStream() throws IOException {
        return response.body().byteStream();
    }

    public List<String> getRequestHeaders(String name) {
        return request.headers(name);
    }

    public String getResponseHeader(String name) {
        return response.header(name);
    }

    public List<String> getResponseHeaders(String name) {
        return response.headers(name);
    }

    /**
     * Returns every Set-Cookie value, one list entry per header.
     */
    public List<String> getCookieHeaders() {
        return getResponseHeaders("Set-Cookie");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(getClass().getSimpleName()).append(" {");
        sb.append(" url: ").append(request.url().toString());
        sb.append(", method: ").append(request.method());

        Headers headers = request.headers();
        if (headers != null) {
            sb.append(", headers: { ");
            boolean first = true;
            for (String name : headers.names()) {
                if (!first) {
                    sb.append(", ");
                } else {
                    first = false;
                }
                sb.append(name).append(" -> ")
                        .append(Arrays.toString(headers.values(name).toArray()));
            }
            sb.append(" }");
        }

        RequestBody body = request.body();
        if (body != null) {
            String bodyValue = null;
            try {
                Buffer buffer = new Buffer();
                // Writes the request body into an okio Buffer and reads it back as UTF-8; if
                // writing fails, the body is left out of the output.
                body.writeTo(buffer);
                bodyValue = buffer.readUtf8();
            }
            catch (IOException e) {
            }

            if (bodyValue != null) {
                sb.append(", body: ").append(bodyValue);
            }
        }

        sb.append(" }");

        return sb.toString();
    }

    /**
     * Reads the URL from the request that OkHttp attached to the response, not from the request
     * field.
     */
    public String getRequestUrl() {
        return response.request().url().toString();
    }
}
