/*
 * Picks where the terms of use come from. With standardized sign-in enabled, a non-empty URL from
 * the standardized flow config is used. In every other case, including an empty config URL, the
 * app's own page is used: the base URL plus "/#/terms-of-use". fromIdentityProvider instead
 * returns the terms object held by the configured identity provider.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;

public class TermsOfUseUtils {

    public static String fromTortevo() {

        String url;
        if (TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {

            IStandardizedFlowConfig standardized = TortevoApplication.getComponent().standardized();
            url = (TextUtils.isEmpty(standardized.termsOfUseUrl()))
                    ? fallbackUrl()
                    : standardized.termsOfUseUrl();
        } else {

            url = fallbackUrl();
        }

        return url;
    }

    public static IdentityProvider.TermsOfUse fromIdentityProvider() {

        IStandardizedFlowConfig standardized = TortevoApplication.getComponent().standardized();
        IdentityProvider identityProvider = standardized.identityProvider();

        return identityProvider.termsOfUse;
    }

    public static String fallbackUrl() {

        return TortevoUrl.getBase() + "/#/terms-of-use";
    }
}
