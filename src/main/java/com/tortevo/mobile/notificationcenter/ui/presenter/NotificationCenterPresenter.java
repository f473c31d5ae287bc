/*
 * Handles taps in the notification center list and loads the list's data through the base
 * load-data presenter. A row tap marks the notification read and seen where needed, then tries to
 * open the feature it links to. If nothing opens, the row's expansion is toggled instead, just as
 * the expand control does. A feature opens on its normal screen when it shows on the dashboard or
 * menu, otherwise on its locked screen when it is locked, and each opening is tracked as an
 * analytics event.
 */
package com.tortevo.mobile.notificationcenter.ui.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.observable.BaseLoadDataPresenter;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.ui.view.INotificationCenterView;
import com.tortevo.mobile.notificationcenter.usecases.INotificationsListUseCase;

import java.util.List;

@ActivityScope
public class NotificationCenterPresenter extends BaseLoadDataPresenter<List<Notification>, INotificationCenterView> implements INotificationCenterActionListener
{
	private final INotificationsListUseCase notificationsUseCase;
	private final IFeaturesUseCase featuresUseCase;
	private final INotificationCenterNavigation navigation;
	private final AnalyticsTracker analyticsTracker;
    /**
     * Feature name from Arguments; a notification pointing to this same feature, compared ignoring
     * case, never navigates.
     */
    private final String featureName;

	public NotificationCenterPresenter(@NonNull INotificationsListUseCase notificationsUseCase,
	                                   @NonNull IFeaturesUseCase featuresUseCase,
	                                   @NonNull ILoadDataObservableUseCase<List<Notification>> loadNotificationsUseCase,
	                                   @NonNull INotificationCenterNavigation navigation,
	                                   @NonNull AnalyticsTracker analyticsTracker,
	                                   @NonNull Arguments arguments)
	{
		super(loadNotificationsUseCase);
		this.navigation = navigation;
		this.featuresUseCase = featuresUseCase;
		this.notificationsUseCase = notificationsUseCase;
		this.analyticsTracker = analyticsTracker;
		this.featureName = arguments.featureName();
	}

	@Override
	public void onNotificationClicked(@NonNull Notification data)
	{
		// Each mark is sent only when its flag is unset, and it identifies the notification by id
		// and receiver uuid.
		if (!data.isRead())
		{
			notificationsUseCase.markAsRead(data.getId(), data.getReceiverUuid());
		}
		if (!data.isSeen())
		{
			notificationsUseCase.markAsSeen(data.getId(), data.getReceiverUuid());
		}
		// Toggling is the fallback whenever no feature screen was opened.
		if (!tryOpenFeature(data.getFeatureName(), data.isNearby()))
		{
			getView().toggleExpandItem(data.getId());
		}
	}

	@Override
	public void onExpandClicked(@NonNull Notification data)
	{
		getView().toggleExpandItem(data.getId());
	}

	@Override
	public void loadMoreOnLoad(int lastVisibleItemPosition, int itemsCount)
	{

	}

	@Override
	public void loadMoreAfterScroll(int lastVisibleItemPosition, int itemsCount, int scrollState)
	{

	}

	private boolean tryOpenFeature(@Nullable String feature, boolean isNearby)
	{
		// Refuses when there is no feature, when it is this presenter's own feature, or when no
		// screen is available for it.
		if (feature == null
			|| feature.equalsIgnoreCase(featureName)
			|| !featuresUseCase.isScreenAvailableFor(feature))
		{
			return false;
		}
		else
		{
			// For example, a visible feature opens normally with Locked false; a hidden but locked
			// one opens the locked screen with Locked true; a hidden, unlocked one returns false
			// with nothing tracked.
			boolean isFeatureVisible = featuresUseCase.isFeatureVisibleOnDashboardOrMenu(feature);
			if (isFeatureVisible)
			{
				navigation.openFeatureScreen(feature);
			}
			else if (featuresUseCase.isFeatureLocked(feature))
			{
				navigation.openLockedFeatureScreen(feature);
			}
			else
			{
				return false;
			}
			// Only the two opening branches get here, so not visible means the locked screen was
			// used.
			trackFeatureOpen(feature, isNearby, !isFeatureVisible);
			return true;
		}
	}

	@VisibleForTesting
	void trackFeatureOpen(@Nullable String feature, boolean isNearby, boolean isLocked)
	{
		// Event category Notification, with its action from the features use case and Nearby and
		// Locked flags.
		String analyticsAction = featuresUseCase.getAnalyticsAction(feature);
		AnalyticsEvent event = new AnalyticsEvent("Notification", analyticsAction);
		event.addParam("Nearby", isNearby);
		event.addParam("Locked", isLocked);
		analyticsTracker.trackEvent(event);
	}

	/**
	 * Built through builder(), which returns the value implementation; building fails unless
	 * featureName is set.
	 */
	public static abstract class Arguments
	{
		public static Builder builder()
		{
			return new AutoValue_NotificationCenterPresenter_Arguments.Builder();
		}

		@NonNull
		abstract String featureName();

		public abstract static class Builder
		{
			public abstract Builder featureName(@NonNull String featureName);

			public abstract Arguments build();
		}
	}
}
