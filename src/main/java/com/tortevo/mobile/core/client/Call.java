/*
 * Builds and synchronously runs one HTTP request through OkHttp. Callers chain setters for the
 * URL, headers, params and body, which all land in shared mutable fields, then call one execute
 * method. execute turns params into query parameters for GET and DELETE, or into a form body for
 * POST and PUT when no body was set. It then attaches the collected headers and wraps the OkHttp
 * result in a Response. The no-argument constructor uses the re-login client.
 */
package com.tortevo.mobile.core.client;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tortevo.mobile.core.model.Parameters;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Pay attention this class in not thread-safe
 */
public class Call {

    private enum RequestType {
        GET,
        POST,
        PUT,
        DELETE;
    }

    private static final MediaType  JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Params go into a HashMap, so the order of query or form fields is unspecified and a repeated
     * key keeps its last value.
     */
    private OkHttpClient            client;
    private Request.Builder         requestBuilder;
    private Headers.Builder         headersBuilder;
    private Map<String, Object>     params;
    private String                  url;
    private RequestBody             requestBody;

    //region -- Constructors
    /**
     * Creates a call that uses the default client, without re-login handling.
     * @return pre-configured call
     */
    public static Call nonAuthorizable() {
        return new Call(TortevoOkHttpClientFactory.getDefaultClient());
    }

    public Call() {
        this(TortevoOkHttpClientFactory.getReloginClient());
    }

    public Call(OkHttpClient client) {
        this.client = client;
        this.requestBuilder = new Request.Builder();
        this.headersBuilder = new Headers.Builder();
        this.params = new HashMap<String, Object>();
    }
    //endregion

    //region -- Building API
    @NonNull
    public Call credentials(UserCredentials credentials, boolean useLastUsedAuthToken) {
        // A non-empty current session id always wins. The last used one is sent only when the flag
        // is set and the current one is empty. Null credentials add nothing.
        if (credentials != null) {
            if (!TextUtils.isEmpty(credentials.getSessionId())) {
                header("Cookie", credentials.getSessionId());
            } else if (useLastUsedAuthToken) {
                header("Cookie", credentials.getLastUsedSessionId());
            }
        }
        return this;
    }

    public Call credentials(UserCredentials credentials) {
        return credentials(credentials, false);
    }

    public Call acceptJson() {
        return header("Accept", com.google.common.net.MediaType.JSON_UTF_8);
    }

    public Call url(String url) {
        this.url = url;
        return this;
    }

    public Call param(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public Call paramIgnoreNull(String key, Object value) {
        if (value != null) {
            this.params.put(key, value);
        }
        return this;
    }

    public Call params(Map<String, ?> params) {
        this.params.putAll(params);
        return this;
    }

    public Call params(Parameters p) {
        return params(p.parameters());
    }

    public Call header(String key, Object value) {
        // set replaces any earlier value of the same name, so a later credentials() or cookie()
        // call overwrites the Cookie header; a null value is sent as an empty string.
        headersBuilder.set(key, value != null ? value.toString() : "");
        return this;
    }

    public Call cookie(Object value) {
        headersBuilder.set("Cookie", value != null ? value.toString() : "");
        return this;
    }

    @NonNull
    public Call jsonBody(@NonNull String jsonBody) {
        // Sets the body that POST and PUT will send, in which case params are not form-encoded;
        // GET and DELETE never send it.
        this.requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody);
        return this;
    }

    public Call body(RequestBody body) {
        // A null body is ignored and keeps any body set earlier.
        if (body != null) {
            requestBody = body;
        }
        return this;
    }

    public Response executeGet() throws IOException {
        return execute(RequestType.GET);
    }

    public Response executePost() throws IOException {
        return execute(RequestType.POST);
    }

    public Response executePut() throws IOException {
        return execute(RequestType.PUT);
    }

    public Response executeDelete() throws IOException {
        return execute(RequestType.DELETE);
    }
    //endregion

    //region -- Other
    private Response execute(RequestType requestType) throws IOException {
        requestBuilder.url(url);
        switch (requestType) {
            case GET:
            case DELETE: {
                // Null values become empty query values here: param("page", 2) and param("q",
                // null) add page=2 and q= to the URL, whereas POST drops the null entry.
                Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    uriBuilder.appendQueryParameter(entry.getKey(),
                            entry.getValue() != null ? entry.getValue().toString() : "");
                }
                requestBuilder.url(uriBuilder.build().toString());
                if (requestType == RequestType.GET) {
                    requestBuilder.get();
                } else {
                    requestBuilder.delete();
                }
            } break;
            case POST:
            case PUT: {
                // The form body built here is stored in the field, so a second execute on the same
                // Call sends it again instead of rebuilding it from params.
                if (requestBody == null) {
                    if (!params.isEmpty()) {
                        FormBody.Builder formEncodingBuilder = new FormBody.Builder();
                        for (Map.Entry<String, ?> entry : params.entrySet()) {
                            if (entry.getValue() != null) {
                                formEncodingBuilder.add(entry.getKey(), entry.getValue().toString());
                            }
                        }
                        requestBody = formEncodingBuilder.build();
                    } else {
                        // With neither a body nor params, an empty body with no media type is
                        // sent.
                        requestBody = RequestBody.create(null, new byte[0]);
                    }
                }
                if (requestType == RequestType.POST) {
                    requestBuilder.post(requestBody);
                } else if (requestType == RequestType.PUT) {
                    requestBuilder.put(requestBody);
                }
            } break;
        }
        // Headers are attached only at this point, so header calls made at any time before execute
        // all apply.
        Request request = requestBuilder.headers(headersBuilder.build()).build();
        okhttp3.Response response = client.newCall(request).execute();
        return new Response(request, response);
    }
    //endregion
}
