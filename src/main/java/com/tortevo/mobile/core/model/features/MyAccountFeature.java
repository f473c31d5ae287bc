/*
 * Account feature with a URL, where accountType picks the screen to open and hidePTSessions is
 * passed to that screen.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

public interface MyAccountFeature extends UrlFeature {

    @StringDef({Type.NATIVE, Type.WEB_VIEW})
    @interface Type {
        String NATIVE = "native";
        String WEB_VIEW = "webView";
    }

    /**
     * In FeatureIntentHelper only NATIVE opens MyScheduleActivity; null, WEB_VIEW or any other
     * value opens MyAccountActivity.
     */
    @Nullable
    @Type
    String accountType();

    boolean hidePTSessions();
}
