/*
 * Provides the IApptimizeUseCase binding, built from the feature config's key and the current
 * user's credentials.
 */
package com.tortevo.mobile.apptimize;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.TextUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class ApptimizeModule {

    @Provides @NonNull IApptimizeUseCase apptimizeUseCaseImplementation(@NonNull ApptimizeFeatureConfig apptimizeFeatureConfig,
                                                                        @Nullable UserCredentials userCredentials) {
        // Setup is enabled only for a user with a non-empty home club uuid; null credentials give
        // false.
        boolean shouldSetup = userCredentials != null && !TextUtils.isEmpty(userCredentials.getHomeClubUuid());

        return new ApptimizeUseCase(shouldSetup, apptimizeFeatureConfig.apptimizeKey());
    }
}
