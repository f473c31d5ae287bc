/*
 * Declares how each storage DAO is built. Six of them take only the Context, and ConfigDAO also
 * takes the stored brand feature configs preference. Every method is marked @ApplicationScope, so
 * within that scope each DAO is meant to be built once and shared rather than created per
 * injection point.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.storage.dao.AppRatingStatisticsDao;
import com.tortevo.mobile.core.model.features.dao.FeaturesDAO;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.rewards_ext.dao.RewardHistoryIntervalDAO;

import dagger.Module;
import dagger.Provides;

@Module
public class DAOModule {

	@ApplicationScope
	@Provides
	protected CompanyStorageDAO provideCompaniesDAO(@NonNull Context context) {
		return new CompanyStorageDAO(context);
	}

	@ApplicationScope
	@Provides
	protected RewardHistoryIntervalDAO provideRewardHistoryIntervalDAO(@NonNull Context context) {
		return new RewardHistoryIntervalDAO(context);
	}

	@ApplicationScope
	@Provides
	protected AppRatingStatisticsDao appRatingStatisticsDao(@NonNull Context context) {
		return new AppRatingStatisticsDao(context);
	}

	@ApplicationScope
	@Provides
	protected DashboardStatsStorageDAO statsStorageDAO(@NonNull Context context) {
		return new DashboardStatsStorageDAO(context);
	}

	@ApplicationScope
	@Provides
	protected FeaturesDAO featuresDAO (@NonNull Context context) {
		return new FeaturesDAO(context);
	}

	/**
	 * The doubled suffix in this method name is what DAOModule_NotificationsDAODAOFactory calls,
	 * so renaming it means changing that factory as well.
	 */
	@ApplicationScope
	@Provides
	protected NotificationsDAO notificationsDAODAO(@NonNull Context context) {
		return new NotificationsDAO(context);
	}
	/**
	 * The preference argument comes from DataModule's application-scoped binding, so ConfigDAO
	 * reads the same stored brand configs as every other holder of that binding.
	 */
	@ApplicationScope
	@Provides
	protected ConfigDAO configDAO(Context context, Preference<BrandFeatureConfigs> brandFeatureConfigsPreference) {
		return new ConfigDAO(context, brandFeatureConfigsPreference);
	}
}
