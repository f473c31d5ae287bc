/*
 * Watches every response for status 423 and, when its JSON body carries the deprecated-app-version
 * cause, posts a DeprecatedAppVersionEvent on the event bus. The response itself is passed back to
 * the caller unchanged, whatever the outcome.
 */
package com.tortevo.mobile.core.client.interceptors;

import com.tortevo.mobile.core.client.OkHttpUtils;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Interceptor that tracks 423 responses with the deprecated app version cause
 * and notificate via eventBus DeprecatedAppVersionEvent
 */
public class ForceUpdateInterceptor implements Interceptor {

    private static final String CAUSE_DEPRECATED = "deprecatedAppVersionFailure.deprecatedAppVersion";

    private final EventBusManager eventBusManager;

    public ForceUpdateInterceptor(EventBusManager eventBusManager) {
        this.eventBusManager = eventBusManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        Response response = chain.proceed(request);
        if (response.code() == 423) {
            // The body text is read with OkHttpUtils.cloneResponseBody before parsing, while the
            // same response object is the one returned below.
            final String body = OkHttpUtils.cloneResponseBody(response);
            try {
                JSONObject jsonObject = new JSONObject(body);
                // optString yields an empty string when cause is absent, so such a 423 posts
                // nothing. A body that is not a JSON object is only logged.
                String cause = jsonObject.optString("cause");
                if (CAUSE_DEPRECATED.equals(cause)) {
                    eventBusManager.postEvent(new DeprecatedAppVersionEvent());
                }
            } catch (JSONException ex) {
                Timber.e(ex, "Can't parse cause");
            }
        }

        return response;
    }
}
