/*
 * Dagger module that builds the app's analytics trackers. The standard tracker fans events out to
 * Google Analytics and Segment, and holds no services during unit or instrumentation tests. If
 * credentials exist, it gets custom dimensions from the user's home club. The app-rating tracker
 * wraps the standard tracker together with the app-rating tracker. `provideAnalyticsTracker` then
 * picks one of the two, based on the app-rating feature state.
 */
package com.tortevo.mobile.core.analytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.analytics.multiservice.MultiServiceAnalyticsTracker;
import com.tortevo.mobile.core.analytics.qualifiers.AppRatingAnalytics;
import com.tortevo.mobile.core.analytics.qualifiers.StandardAnalytics;
import com.tortevo.mobile.core.analytics.segment_io.SegmentIOAnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.AnalyticsUtils;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import javax.inject.Provider;

public class AnalyticsModule {

	/**
	 * Compile-time switches that decide which services join the standard tracker when it is
	 * active.
	 */
	private static final boolean GOOGLE_ANALYTICS_ENABLED = true;
	private static final boolean SEGMENT_IO_ENABLED = true;

	@NonNull
	protected IAnalyticsUtils analyticsUtils(@NonNull AnalyticsUtils analyticsUtils)	{
		return analyticsUtils;
	}

	@ApplicationScope
	@NonNull
	protected GoogleAnalyticsTracker googleAnalyticsTracker(@NonNull TortevoApplication app) {
		// The tracker receives the app's debug-mode flag at construction.
		return new GoogleAnalyticsTracker(app, app.isInDebugMode());
	}

	@ApplicationScope
	@NonNull
	protected SegmentIOAnalyticsTracker segmentIOAnalyticsTracker(@NonNull TortevoApplication app) {
		return new SegmentIOAnalyticsTracker(app, app.isInDebugMode());
	}

	@StandardAnalytics
	@ApplicationScope
	@NonNull
	protected AnalyticsTracker multiServiceAnalyticsTracker(@Nullable UserCredentials userCredentials, @NonNull CompanyStorageDAO companyDAO,
															@NonNull Provider<GoogleAnalyticsTracker> googleAnalyticsTracker,
															@NonNull Provider<SegmentIOAnalyticsTracker> segmentIOAnalyticsTracker,
															@NonNull IAnalyticsUtils analyticsUtils) {
		// Tests leave the tracker with no services, so no real analytics events are sent from
		// tests.
		boolean isInTestMode = TortevoApplication.getComponent().isUnitTest() || TortevoApplication.getComponent().isInstrumentationTest();

		boolean active = !isInTestMode;

		MultiServiceAnalyticsTracker tracker = new MultiServiceAnalyticsTracker();

		// Google and Segment are provider-wrapped, so their trackers are only built when the
		// tracker is active and the matching switch is on.
		if (active) {
			if (GOOGLE_ANALYTICS_ENABLED) {
				tracker.add(googleAnalyticsTracker.get());
			}
			if (SEGMENT_IO_ENABLED) {
				tracker.add(segmentIOAnalyticsTracker.get());
			}
		}

		// Runs even when no services were added, so custom dimensions are still set on an empty
		// tracker.
		postConfigureTracker(tracker, userCredentials, companyDAO, analyticsUtils);
		return tracker;
	}

	@AppRatingAnalytics
	@ApplicationScope
	protected AnalyticsTracker provideAppRatingAnalyticsTracker(@StandardAnalytics @NonNull AnalyticsTracker standardTracker,
																@NonNull AppRatingAnalyticsTracker appRatingTracker,
																@NonNull IAppRatingFeatureUseCase appRatingFeatureUseCase) {
		// Events sent to the result reach both the standard tracker and the app-rating tracker.
		return new MultiServiceAnalyticsTracker()
				.add(standardTracker)
				.add(appRatingTracker);
	}

	private AnalyticsTracker postConfigureTracker(@NonNull AnalyticsTracker tracker, @Nullable UserCredentials userCredentials,
												  @NonNull CompanyStorageDAO companyDAO, @NonNull IAnalyticsUtils analyticsUtils) {
		// Without credentials, there is no home club to look up and no custom dimensions are
		// tracked.
		if (userCredentials != null) {
			// The company is found by the user's home club UUID, and both the company and the
			// credentials feed the custom dimensions.
			Company company = companyDAO.getCompanyByUuid(userCredentials.getHomeClubUuid());
			analyticsUtils.trackCustomDimensions(tracker, company, userCredentials);
		}
		return tracker;
	}

	protected AnalyticsTracker provideAnalyticsTracker(@StandardAnalytics @NonNull AnalyticsTracker standardTracker,
													   @AppRatingAnalytics @NonNull AnalyticsTracker appRatingTracker,
													   @NonNull IAppRatingFeatureUseCase appRatingFeatureUseCase,
													   @NonNull IAppRatingStatisticsDataUseCase appRatingStatisticsDataUseCase) {
		// The app-rating tracker is chosen only when the feature is enabled and not still
		// postponed. For example, feature enabled but still postponed gives the standard tracker.
		if (appRatingFeatureUseCase.isFeatureEnabled()){
			if (!appRatingStatisticsDataUseCase.isStillPostponed()){
				return appRatingTracker;
			}
		}
		return standardTracker;

	}

}
