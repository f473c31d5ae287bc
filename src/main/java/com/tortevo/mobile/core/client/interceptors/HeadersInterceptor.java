/*
 * Adds three info headers to every outgoing request and hands the rebuilt request down the chain,
 * leaving the response untouched. The headers are a user-agent string assembled once at
 * construction, the fixed API version, and the numeric app version taken from the system config.
 */
package com.tortevo.mobile.core.client.interceptors;

import com.google.common.base.Joiner;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.SecurityUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that setup correct info headers for requests.
 */
public class HeadersInterceptor implements Interceptor {

    private static final String HEADER_USER_AGENT = "X-NP-User-Agent";
    private static final String HEADER_APP_VERSION = "X-NP-APP-Version";
    private static final String HEADER_API_VERSION = "X-NP-API-Version";
    private static final String HEADER_DEVICE_PLATFORM = "ANDROID";
    private final static String HEADER_CLIENT_TYPE = "MOBILE_DEVICE";
    private static final String API_VERSION_NUMBER = "1.4";

    private final String appVersion;
    private final String userAgentHeader;
    /**
     * Field initializers run before the constructor body, so app is already set when the
     * constructor calls initUserAgentHeader.
     */
    private TortevoApplication app = TortevoApplication.getInstance();

    public HeadersInterceptor(ISystemConfig systemConfig) {
        appVersion = systemConfig.getNumericAppVersion();
        userAgentHeader = initUserAgentHeader();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();

        // header() replaces any value the request already had under the same name instead of
        // adding a second one.
        final Request loggingHeaders = originalRequest.newBuilder()
                .header(HEADER_USER_AGENT, userAgentHeader)
                .header(HEADER_API_VERSION, API_VERSION_NUMBER)
                .header(HEADER_APP_VERSION, appVersion)
                .build();
        final Response response = chain.proceed(loggingHeaders);
        return response;
    }

    /**
     * Joins the pairs as key=value separated by "; ", giving for example clientType=MOBILE_DEVICE;
     * devicePlatform=ANDROID; and so on. A HashMap has no fixed order, so the pairs can appear in
     * any sequence, and a null value is written as an empty string.
     */
    private String initUserAgentHeader() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("clientType", HEADER_CLIENT_TYPE);
        params.put("devicePlatform", HEADER_DEVICE_PLATFORM);
        params.put("deviceUid", SecurityUtils.getDeviceUuid(app));
        params.put("applicationName", UnicodeUtils.escapeUnicode(AppUtils.getApplicationName(app)));
        params.put("applicationVersion", app.getAppVersionName());
        params.put("applicationVersionCode", String.valueOf(app.getAppVersionCode()));

        return Joiner
                .on("; ")
                .useForNull("")
                .withKeyValueSeparator("=")
                .join(params);
    }

}
