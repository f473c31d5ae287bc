/*
 * Partner linking configuration with optional Android app and store URLs.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

public interface PartnerLinkingFeature extends Feature {

    @Nullable
    String androidAppUrl();

    @Nullable
    String androidStoreUrl();
}
