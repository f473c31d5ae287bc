/*
 * Answers feature-flag questions from three sources: brand features and static features, each read
 * from ConfigDAO through a lazily cached BaseConfigStorage, and the injected IFeaturesRepository
 * queried by plain string keys. Most getters map one Features code to one source; a few combine
 * flags or also consult the application's component graph. Brand and static caches load on first
 * query and reload only after invalidateBrandCache() or invalidateStaticCache(). The brand storage
 * reads TortevoApplication.getInstance() when BrandConfig is constructed, so the application must
 * exist first.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.BuildConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

@ApplicationScope
public class BrandConfig {

    private final BrandFeaturesStorage brandFeatureStorage = new BrandFeaturesStorage();
    private final BaseConfigStorage staticFeatureStorage = new StaticFeaturesStorage();

    private final IFeaturesRepository featuresRepository;

    public BrandConfig(@NonNull IFeaturesRepository featuresRepository) {
        this.featuresRepository = featuresRepository;
    }

    public boolean isSignInAbcEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_IN_ABC.getServerCode());
    }

    /**
     * True if either the standard sign-in flag or the classic-to-standardized migration flag is
     * on, so migration alone enables standard sign-in.
     */
    public boolean isSignInStandardEnabled() {
        return signInStandardEnabled() || migrateFromClassicToStandardizedEnabled();
    }

    public boolean migrateFromClassicToStandardizedEnabled() {
        return isBrandFeatureEnabled(Features.MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOW.getServerCode());
    }

    public boolean signInStandardEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_IN_STANDARD.getServerCode());
    }

    public boolean isSignUpGuestPassEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_UP_GUEST_PASS.getServerCode());
    }

    public boolean isGuestModeEnabled() {
        return isBrandFeatureEnabled(Features.GUEST_MODE.getServerCode());
    }

    public boolean isWebSignInEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_IN_WEB.getServerCode());
    }

    /**
     * Requires the SIGN_IN_STANDARD flag itself; the migration flag that makes
     * isSignInStandardEnabled() true does not count here.
     */
    public boolean isLookupByEmailInterstitialFeatureEnabled() {
        return signInStandardEnabled() && isBrandFeatureEnabled(Features.LOOKUP_BY_EMAIL_INTERSTITIAL.getServerCode());
    }

    public boolean isStandardizedFlowLFDescriptionsEnabled() {
        return signInStandardEnabled() && TortevoApplication.getComponent().standardized().identityProvider() == IdentityProvider.LIFE_FITNESS;
    }

    public boolean isClubCheckinEnabled() {
        return featuresRepository.isFeatureEnabled("checkIn");
    }

    public boolean isNotificationCenterEnabled() {
        return isStaticFeatureEnabled(Features.NOTIFICATION_CENTER.getServerCode());
    }

    public boolean isDynamicFeaturesEnabled() {
        // A non-null build-time value wins; only when it is null does the static feature list
        // decide.
        return BuildConfig.FEATURE_DYNAMIC_ENABLED != null
                ? BuildConfig.FEATURE_DYNAMIC_ENABLED
                : isStaticFeatureEnabled(Features.DYNAMIC.getServerCode());
    }

    public boolean isTrialPassEnabled() {
        return isBrandFeatureEnabled(Features.TRIAL_PASS.getServerCode());
    }

    /**
     * Needs the brand flag and the trial pass setting from the application component; the
     * component is only asked when the flag is on.
     */
    public boolean shouldShowTrialPassAsButton() {
        return isBrandFeatureEnabled(Features.TRIAL_PASS.getServerCode()) &&  TortevoApplication.getComponent().trialPass().asButton();
    }

    public boolean isSignInEmailFailureEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_IN_FAILURE_SUPPORT_EMAIL.getServerCode());
    }

    public boolean isManualBarcodeEnabled() {
        return featuresRepository.isFeatureEnabled("checkInExtended");
    }

    public boolean isGuestPassEnabled() {
        return featuresRepository.isFeatureEnabled("guestPass");
    }

    public boolean isFindAClassEnabled() {
        return featuresRepository.isFeatureEnabled("findAClass");
    }

    public boolean isFindAClassPTEnabled() {
        return featuresRepository.isFeatureEnabled("findAClassPT");
    }

    public boolean isRateClubVisitEnabled() {
        return featuresRepository.isFeatureEnabled("rateClubVisit");
    }

    /**
     * After this the next brand query reloads the list from ConfigDAO.
     */
    public void invalidateBrandCache() {
        brandFeatureStorage.invalidateCache();
    }

    @VisibleForTesting
    public void invalidateStaticCache() {
        staticFeatureStorage.invalidateCache();
    }

    private boolean isBrandFeatureEnabled(final String featureName) {
        return brandFeatureStorage.isFeatureEnabled(featureName);
    }

    private boolean isStaticFeatureEnabled(final String featureName) {
        return staticFeatureStorage.isFeatureEnabled(featureName);
    }

    public boolean isDashboardOrMenuFeatureVisible(String feature) {
        // Notification center, check-in and extended check-in codes, compared ignoring case, use
        // their own checks; if that check is false, or the code is any other, the repository is
        // asked for the raw string.
        if (Features.NOTIFICATION_CENTER.getServerCode().equalsIgnoreCase(feature) && isNotificationCenterEnabled())
            return true;
        else if (Features.CHECK_IN.getServerCode().equalsIgnoreCase(feature) && isClubCheckinEnabled())
            return true;
        else if (Features.CHECK_IN_EXTENDED.getServerCode().equalsIgnoreCase(feature) && isManualBarcodeEnabled())
            return true;
        else
            return featuresRepository.isFeatureEnabled(feature);
    }

    public boolean isInterstitialFeatureEnabled() {
        return isStaticFeatureEnabled(Features.INTERSTITIAL.getServerCode());
    }

    public boolean isAnyFeatureEnabled(String feature) {
        // The NFC scan code is always enabled and matched case-sensitively; otherwise sources are
        // tried in order, brand, static, repository, stopping at the first true, so a later source
        // may not be queried or loaded.
        return Features.SCAN_NFC.getServerCode().equals(feature)
                || brandFeatureStorage.isFeatureEnabled(feature)
                || staticFeatureStorage.isFeatureEnabled(feature)
                || featuresRepository.isFeatureEnabled(feature);
    }


    @NonNull
    public BrandFeaturesStorage.Availability checkBrandFeaturesAvailability() {
        return brandFeatureStorage.checkAvailability(isDynamicFeaturesEnabled());
    }

    public static class BrandFeaturesStorage extends BaseConfigStorage {

        private final ConfigDAO configDAO;

        public BrandFeaturesStorage() {
            configDAO = new ConfigDAO(TortevoApplication.getInstance());
        }

        @NonNull
        public Availability checkAvailability(boolean isDynamicFeaturesEnabled) {
            // STATIC when dynamic features are off; otherwise LOADED if ConfigDAO reports brand
            // features present, else MUST_LOAD.
            return !isDynamicFeaturesEnabled
                    ? Availability.STATIC
                    : configDAO.isBrandFeaturesLoaded()
                        ? Availability.LOADED
                        : Availability.MUST_LOAD;
        }

        @Override
        protected String[] loadItems() {
            return configDAO.getBrandFeatures();
        }

        public enum Availability {
            STATIC,
            LOADED,
            MUST_LOAD
        }
    }

    static class StaticFeaturesStorage extends BaseConfigStorage {

        @Override
        protected String[] loadItems() {
            // Builds a new ConfigDAO on each load, so the application instance is needed only when
            // the cache fills.
            return new ConfigDAO(TortevoApplication.getInstance()).getStaticFeatures();
        }
    }

}
