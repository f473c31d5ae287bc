/*
 * Defines the application-scoped Dagger graph, which TortevoApplication builds in onCreate and
 * exposes through getComponent. Accessor methods hand out shared services, repositories, configs
 * and flags, and it extends ConfigComponent and ApiComponent so their accessors come with it. In
 * the shown code TortevoApplication uses the two test flags, the static and brand configs, the
 * profile and feature repositories and the analytics tracker. Activity and fragment subcomponents
 * are created from it with their modules, and inject fills the fields of a CheckInRewardsService.
 */
package com.tortevo.mobile.core;

import android.content.ContentResolver;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.telephony.TelephonyManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.app_rating.ui.AppRatingEventsController;
import com.tortevo.mobile.chekin.reward_service.CheckInRewardsService;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.api.ApiComponent;
import com.tortevo.mobile.core.fonts.IFontsUseCase;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.usecases.IAppStateChecker;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.inject.qualifiers.IsInstrumentationTest;
import com.tortevo.mobile.inject.qualifiers.IsUnitTest;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

@ApplicationScope
public interface TortevoComponent extends ConfigComponent, ApiComponent {

    /**
     * Each accessor returns the binding from the graph; scoped bindings are shared across all
     * callers of this component.
     */
    ContentResolver contentResolver();

    IUserProfileRepository userProfileRepository();

    ConfigDAO configDAO();

    @Deprecated
    FeaturesRepository featureRepositoryImplementation();

    IFeaturesRepository featureRepository();

    StatsRendererFactory statsRendererFactory();

    void inject(CheckInRewardsService checkInRewardsService);

    /**
     * Read with isUnitTest by TortevoApplication to skip crash reporting, Stetho and ExactTarget
     * under either kind of test.
     */
    @IsInstrumentationTest boolean isInstrumentationTest();

    @Deprecated ObjectMapper objectMapper();

    @Deprecated TelephonyManager telephonyManager();

    /**
     * Each call creates a new child component bound to the given module.
     */
    ActivityComponent addActivityComponent(ActivityModule module);

    FragmentComponent addFragmentComponent(FragmentModule module);

    SystemConfig systemConfig();

    @Deprecated
    IStaticConfig staticConfig();

    @Deprecated
    BrandConfig brandConfig();

    IFontsUseCase fontsUseCase();

    IAppStateChecker appStateChecker();

    @IsUnitTest
    boolean isUnitTest();

    /**
     * Nullable, so callers must handle an absent value.
     */
    @Nullable
    @Deprecated
    UserCredentials userCredentials();

    @Deprecated
    AnalyticsTracker analyticsTracker();

    @Deprecated
    IAnalyticsUtils analyticsUtils();

    ISystemDataUseCase systemDataUseCase();

    /**
     * Nullable, so callers must handle having no network info.
     */
    @Nullable
    NetworkInfo networkInfo();

    LocaleUrlManager localeUrlManager();

    AppRatingEventsController appRatingEventsController();

    @NonNull
    IRateClubVisitUseCase shouldShowRateClubVisitUseCase();

    /**
     * Test-only accessor into a separate component.
     */
    @VisibleForTesting TestComponent forTest();

}
