/*
 * Derives feature configuration objects from two preference-backed roots, brand configs and user
 * configs. When a preference holds nothing, each root falls back to an instance built from an
 * empty builder, so the methods that take a root receive a non-null one. Each other method picks
 * one sub-config from a root. The qualifiers tell apart two UrlConfig results (JoinNow,
 * OwnFranchise) and two FindAClassConfig results (FindClass, FindClassPt).
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.apptimize.ApptimizeFeatureConfig;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.FindAClassConfig;
import com.tortevo.mobile.dynamic_features.model.FindClass;
import com.tortevo.mobile.dynamic_features.model.FindClassPt;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.JoinNow;
import com.tortevo.mobile.dynamic_features.model.MigrateStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.MyeAppAudioConfig;
import com.tortevo.mobile.dynamic_features.model.OwnFranchise;
import com.tortevo.mobile.dynamic_features.model.PartnerLinkingConfig;
import com.tortevo.mobile.dynamic_features.model.RateClubVisitFeatureConfig;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.dynamic_features.model.SubmitFeedbackConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

public class FeatureConfigModule {

    /* package */ BrandFeatureConfigs provideBrandFeatureConfigs(Preference<BrandFeatureConfigs> preference) {
        BrandFeatureConfigs featureConfigs = preference.get();
        // With nothing stored, a default built instance stands in, so the methods below that read
        // from it never get null.
        if (featureConfigs == null) {
            featureConfigs = BrandFeatureConfigs.builder().build();
        }
        return featureConfigs;
    }

    /* package */ UserFeatureConfigs provideUserFeatureConfigs(Preference<UserFeatureConfigs> preference) {
        UserFeatureConfigs featureConfigs = preference.get();
        // Same fallback as for the brand configs, applied to the user preference.
        if (featureConfigs == null) {
            featureConfigs = UserFeatureConfigs.builder().build();
        }
        return featureConfigs;
    }

    IStandardizedFlowConfig provideIStandardizedFlowConfig(BrandFeatureConfigs featureConfigs, BrandConfig brandConfig) {
        // When the brand enables migration from classic to standardized, callers asking for
        // IStandardizedFlowConfig get the migrate config instead of the standardized one.
        return brandConfig.migrateFromClassicToStandardizedEnabled()
            ? featureConfigs.migrate()
            : featureConfigs.standardized();
    }

    MigrateStandardizedFlowConfig provideMigrateStandardizedFlowConfig(BrandFeatureConfigs featureConfigs) {
        // Returns the migrate config whatever the brand flag says.
        return featureConfigs.migrate();
    }

    /**
     * The trial pass config comes from the brand root, not the user root.
     */
    TrailPassConfig forTrialPass(BrandFeatureConfigs featureConfigs) {
        return featureConfigs.trialPass();
    }

    /**
     * The JoinNow qualifier keeps this UrlConfig apart from the OwnFranchise one below.
     */
    @JoinNow
    UrlConfig forJoinNow(UserFeatureConfigs featureConfigs) {
        return featureConfigs.joinNow();
    }

    MyeAppAudioConfig forMyeAppAudio(UserFeatureConfigs featureConfigs) {
        return featureConfigs.myeAppAudio();
    }

    RateClubVisitFeatureConfig forRateClubVisitReasons(UserFeatureConfigs featureConfigs) {
        return featureConfigs.rateClubVisit();
    }

    ApptimizeFeatureConfig forApptimize(UserFeatureConfigs featureConfigs) {
        return featureConfigs.apptimize();
    }

    /**
     * FindClass and FindClassPt are qualifiers on the same config type, taken from two different
     * fields of the user configs.
     */
    @FindClass
    FindAClassConfig forFindAClass(UserFeatureConfigs featureConfigs) {
        return featureConfigs.findAClass();
    }

    @OwnFranchise
    UrlConfig forOwnFranchise(UserFeatureConfigs featureConfigs) {
        return featureConfigs.ownFranchise();
    }

    @FindClassPt
    FindAClassConfig forFindAClassPt(UserFeatureConfigs featureConfigs) {
        return featureConfigs.findAClassPT();
    }

    PartnerLinkingConfig forPartnerLinking(UserFeatureConfigs featureConfigs) {
        return featureConfigs.partnerLinkingConfig();
    }

    SubmitFeedbackConfig forSubmitFeedback(UserFeatureConfigs featureConfigs) {
        return featureConfigs.feedback();
    }

    /**
     * Web sign-in comes from the brand root, like the trial pass and flow configs.
     */
    SignInWebConfig forSignInWeb(BrandFeatureConfigs featureConfigs) {
        return featureConfigs.signInWeb();
    }

}
