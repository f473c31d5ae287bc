/*
 * Decides whether app rating is switched on by asking the brand configuration whether the
 * app-rating feature's server code is among its enabled features.
 */
package com.tortevo.mobile.app_rating.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.Features;

public class AppRatingFeatureUseCase implements IAppRatingFeatureUseCase {
    @NonNull
    private final BrandConfig brandConfig;

    public AppRatingFeatureUseCase(@NonNull BrandConfig brandConfig) {
        this.brandConfig = brandConfig;
    }

    @Override
    public boolean isFeatureEnabled() {
        return brandConfig.isAnyFeatureEnabled(Features.APP_RATING.getServerCode());
    }
}
