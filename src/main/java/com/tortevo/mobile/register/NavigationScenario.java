package com.tortevo.mobile.register;

import com.tortevo.mobile.core.AnalyticsConstants;

/**
 * The screen a sign-up flow was started from; its value goes with the sign-up analytics event.
 * Stored in bundles by ordinal (see AuthenticationBundleConfigurator).
 */
public enum NavigationScenario {

    /**
     * Its analytics value is null, so callers must handle a missing parameter value.
     */
    SCENARIO_NOT_SPECIFIED(null),
    SCENARIO_FROM_WELCOME_SCREEN(AnalyticsConstants.PARAM_VALUE_FROM_WELCOME_SCREEN),
    /**
     * New values belong last, since bundles keep the ordinal.
     */
    SCENARIO_FROM_GUESTPASS_EXPIRED_SCREEN(AnalyticsConstants.PARAM_VALUE_FROM_GUEST_PASS_EXPIRED);

    private final String analyticsParamValue;

    NavigationScenario(String analyticsParamValue) {
        this.analyticsParamValue = analyticsParamValue;
    }

    public String getAnalyticsParamValue() {
        return analyticsParamValue;
    }
}
