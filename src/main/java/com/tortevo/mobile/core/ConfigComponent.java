/*
 * Exposes configuration accessors that are all deprecated: the last check-in time preference, the
 * brand feature configs preference, and the standardized, migrate, trial pass and web sign-in flow
 * configs. The standardized accessor returns the IStandardizedFlowConfig interface, while the
 * others return concrete types.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.MigrateStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;

public interface ConfigComponent {
    @Deprecated
    IPreference<LastCheckinTimeConfig> lastCheckinTimeConfig();
    @Deprecated
    Preference<BrandFeatureConfigs> brandFeatureConfigsPreference();
    @Deprecated
    IStandardizedFlowConfig standardized();
    @Deprecated
    MigrateStandardizedFlowConfig migrate();
    @Deprecated
    TrailPassConfig trialPass();
    @Deprecated
    SignInWebConfig signInWeb();

}
