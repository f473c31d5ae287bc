/*
 * Retries requests rejected with 403 after logging in again through the supplied LoginDelegate.
 * When the login cannot be done, it gives up by posting NotAuthenticatedEvent and throwing
 * AuthorizationException. An AtomicBoolean marks whether the session is believed valid, and a
 * one-permit semaphore lets only one thread run the login at a time, so parallel failing requests
 * share one re-login.
 */
package com.tortevo.mobile.core.client.interceptors;

import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.OkHttpUtils;
import com.tortevo.mobile.core.exception.AuthorizationException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Interceptor that tracks authentication exceptions
 * and notificate via eventBus NotAuthenticatedEvent
 */
public class ReLoginInterceptor implements Interceptor {

    public interface LoginDelegate {
        void login() throws Exception;
    }

    EventBusManager eventBusManager;
    LoginDelegate loginDelegate;

    private final AtomicBoolean isAuthenticated = new AtomicBoolean(true);
    private final int totalAttempts;

    /**
     * Set to false only by a login rejected with 401 or 403. Nothing in this class sets it back,
     * so after that every re-login attempt fails at once without calling the delegate.
     */
    private boolean isLastReloginSuccess = true;
    private final Semaphore authSemaphore = new Semaphore(1);

    public ReLoginInterceptor(EventBusManager eventBusManager, int totalAttempts, LoginDelegate loginDelegate) {
        this.eventBusManager = eventBusManager;
        this.loginDelegate = loginDelegate;
        this.totalAttempts = totalAttempts;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        Response response = chain.proceed(request);
        int counter = 0;
        // counter++ < totalAttempts caps the re-login rounds: with totalAttempts 2 the checks are
        // 0<2, 1<2, then 2<2 stops. With 0, a 403 is returned as received.
        while (response.code() == 403 && counter++ < totalAttempts) {
            final String body = OkHttpUtils.cloneResponseBody(response);
            try {
                JSONObject jsonObject = new JSONObject(body);
                // Only a 403 whose body is not a JSON object with a string cause goes to the
                // re-login branch.
                jsonObject.getString("cause");
            } catch (JSONException ex) {
                Timber.e("Request [%s] failed with code: %d, message: %s",
                        request.url().toString(), response.code(), body);
                isAuthenticated.compareAndSet(true, false);
                if (tryAuthenticate()) {
                    // The rejected response is closed before the retry replaces it.
                    response.close();
                    response = chain.proceed(withCurrentSession(request));
                } else {
                    eventBusManager.postEvent(new NotAuthenticatedEvent());
                    throw new AuthorizationException();
                }
            }
        }

        return response;
    }

    /**
     * The request with the session cookie of the credentials the login stored, in place of the
     * expired one it was sent with.
     */
    private static Request withCurrentSession(Request request) {
        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // The Cookie header is replaced only when the request already sent one and the stored
        // credentials have a non-empty session id; otherwise the request is retried as it was.
        if (request.header("Cookie") == null || credentials == null || TextUtils.isEmpty(credentials.getSessionId())) {
            return request;
        }
        return request.newBuilder().header("Cookie", credentials.getSessionId()).build();
    }

    /**
     * Threads queue on the semaphore. The first one finds isAuthenticated false and logs in; those
     * entering after a successful login see true and retry straight away without logging in again.
     */
    private boolean tryAuthenticate() throws IOException {
        try {
            authSemaphore.acquire();
        } catch (InterruptedException ignored) {
        }

        boolean success;

        if (isAuthenticated.get()) {
            authSemaphore.release();
            success = true;
        } else {
            success = login();
            authSemaphore.release();
        }

        return success;
    }

    private boolean login() {
        boolean success = false;
        if (isLastReloginSuccess) {
            try {
                loginDelegate.login();
                isAuthenticated.set(true);
                success = true;
                Timber.d("Re-authenticated successfully");
            } catch (TortevoException e) {
                if (e.getHttpCode() == 401 || e.getHttpCode() == 403) {
                    isLastReloginSuccess = false;
                }
            } catch (Exception e) {
                Timber.d("Re-authentication failed. %s", e.getMessage());
            }
        }
        return success;
    }

}
