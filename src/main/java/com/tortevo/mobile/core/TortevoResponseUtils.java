/*
 * Pulls the JSESSIONID cookie pair out of a response's Set-Cookie headers.
 */
package com.tortevo.mobile.core;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.collect.Iterables;
import com.tortevo.mobile.core.client.Response;

import java.util.List;

public final class TortevoResponseUtils {

    private TortevoResponseUtils() {
    }

    public static String parseCookieSessionId(Response response) {
        List<String> responseHeaders = response.getResponseHeaders("Set-Cookie");
        return parseSessionId(responseHeaders);
    }

    /**
     * Splits every header on semicolons and keeps segments that wholly match JSESSIONID=...;
     * getOnlyElement throws unless exactly one matches. E.g. "JSESSIONID=ab; Path=/" gives
     * "JSESSIONID=ab", name included.
     */
    static String parseSessionId(List<String> responseHeaders) {
        return Iterables.getOnlyElement(Stream.of(responseHeaders)
                .flatMap(it -> Stream.of(it.split(";")))
                .filter(it -> it.matches("JSESSIONID=.*"))
                .collect(Collectors.toList()));
    }
}
