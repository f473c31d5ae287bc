/*
 * Keeps up to three lazily built, shared OkHttp clients, all configured from the same default
 * builder. They are the plain client, one that also carries the re-login interceptor, and one that
 * does not follow redirects. Clients are cached by a string key in a synchronized map and created
 * at most once per key under a class-wide lock. All of them share 30-second timeouts and the
 * headers, logging and force-update interceptors.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.interceptors.ForceUpdateInterceptor;
import com.tortevo.mobile.core.client.interceptors.HeadersInterceptor;
import com.tortevo.mobile.core.client.interceptors.LoggingInterceptor;
import com.tortevo.mobile.core.client.interceptors.ReLoginInterceptor;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TortevoOkHttpClientFactory {
    private static final int READ_WRITE_CONNECT_TIMEOUT_SECONDS = 30;
    private static final int RELOGIN_ATTEMPTS_MAX_COUNT = 3;

    private static final String DEFAULT_CLIENT = "DEFAULT_CLIENT";
    private static final String RELOGIN_CLIENT = "RELOGIN_CLIENT";
    private static final String MYICLUB_CLIENT = "MYICLUB_CLIENT";

    private static final Map<String,OkHttpClient> clientMap = Collections.synchronizedMap(new HashMap<>());

    public static OkHttpClient getDefaultClient() {
        return getInstance(DEFAULT_CLIENT);
    }

    public static OkHttpClient getReloginClient() {
        return getInstance(RELOGIN_CLIENT);
    }

    public static OkHttpClient getMyIClubClient() { // client that doesn't follow redirects
        return getInstance(MYICLUB_CLIENT);
    }

    /**
     * Double-checked creation: the unlocked map read serves the common case. The second read
     * inside the lock stops two threads that both saw null from building separate clients. Any
     * name other than the two special keys gets the default configuration.
     */
    private static OkHttpClient getInstance(String clientName) {
        OkHttpClient instance = clientMap.get(clientName);

        if (instance == null) {
            synchronized (TortevoOkHttpClientFactory.class) {
                instance = clientMap.get(clientName);
                if (instance == null) {
                    OkHttpClient.Builder builder;
                    if (RELOGIN_CLIENT.equals(clientName)) {
                        builder = reloginBuilder();
                    } else if (MYICLUB_CLIENT.equals(clientName)) {
                        builder = myIClubBuilder();
                    } else {
                        builder = defaultBuilder();
                    }
                    // The assignment inside put makes the new client both the cached and the
                    // returned instance.
                    clientMap.put(clientName, instance = builder.build());
                }
            }
        }

        return instance;
    }

    private static OkHttpClient.Builder defaultBuilder() {
        // Application interceptors run in the order they are added, so HeadersInterceptor handles
        // each request before LoggingInterceptor and ForceUpdateInterceptor.
        return new OkHttpClient.Builder()
                .readTimeout(READ_WRITE_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(READ_WRITE_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeadersInterceptor(TortevoApplication.getComponent().systemConfig()))
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new ForceUpdateInterceptor(EventBusManager.getInstance()));
    }

    private static OkHttpClient.Builder reloginBuilder() {
        // Because it builds on the default builder, the re-login interceptor comes after the three
        // default ones and sits innermost of them, and it is given at most three attempts.
        return defaultBuilder()
                .addInterceptor(new ReLoginInterceptor(
                        EventBusManager.getInstance(),
                        RELOGIN_ATTEMPTS_MAX_COUNT,
                        () -> { // re-login with the last used credentials
                            // The login reuses the stored username and password, and the brand
                            // configuration decides which login flow runs. The credentials it
                            // returns replace the last used ones, so a later re-login starts from
                            // them.
                            UserCredentials currentCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
                            UserCredentials result;
                            if(TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
                                result = TortevoApplication.getComponent()
                                        .standardLogin()
                                        .loginAndCheckMigration(currentCredentials.getUsername(), currentCredentials.getPassword(), null,
                                                null, null, null, null, null).getCredentials();
                            } else {
                                result = TortevoApplication.getComponent()
                                        .login()
                                        .loginAndCheckMigration(currentCredentials.getUsername(), currentCredentials.getPassword(), null, true, false)
                                        .getCredentials();
                            }
                            TortevoApplication.getInstance().setLastUsedCredentials(result);
                        }));
    }

    private static OkHttpClient.Builder myIClubBuilder() {
        // Same timeouts and interceptors as the default client; only redirect following is turned
        // off.
        return defaultBuilder().followRedirects(false);
    }
}
