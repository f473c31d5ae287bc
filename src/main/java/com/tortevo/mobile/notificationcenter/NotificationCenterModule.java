/*
 * Supplies the notification center's objects: a converter-based view creator for notification
 * items, an adapter built from that creator and the presenter, and the navigation passed in by the
 * caller. It also exposes one use case under two interfaces and gives presenter arguments that
 * name the notification center feature. Each method builds or returns its value when called, and
 * its parameters come from whatever object graph calls it.
 */
package com.tortevo.mobile.notificationcenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.DefaultConvertedViewCreator;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationItemView;
import com.tortevo.mobile.notificationcenter.usecases.INotificationsListUseCase;
import com.tortevo.mobile.notificationcenter.usecases.NotificationsListObservableUseCase;

import java.util.List;

public class NotificationCenterModule
{
	/**
	 * Set once by the constructor and returned unchanged by provideNavigation, so the caller
	 * chooses the implementation.
	 */
	protected INotificationCenterNavigation notificationCenterNavigation;

	public NotificationCenterModule(@NonNull INotificationCenterNavigation notificationCenterNavigation)
	{
		this.notificationCenterNavigation = notificationCenterNavigation;
	}

	ViewCreator<NotificationItemView> provideViewCreator(@NonNull ConverterFactory converterFactory)
	{
		return new DefaultConvertedViewCreator<>(NotificationItemView.class, converterFactory);
	}

	INotificationCenterNavigation provideNavigation()
	{
		return notificationCenterNavigation;
	}

	NotificationCenterAdapter<INotificationCenterActionListener> provideNotificationCenterAdapter(
			@NonNull ViewCreator<NotificationItemView> viewCreator,
			@NonNull NotificationCenterPresenter presenter)
	{
		return new NotificationCenterAdapter<>(viewCreator, presenter);
	}

	/**
	 * Returns its argument as it is, so anything asking for the generic list-loading interface
	 * gets the concrete NotificationsListObservableUseCase.
	 */
	ILoadDataObservableUseCase<List<Notification>> provideNotificationsDataUseCase(NotificationsListObservableUseCase notificationsListUseCase) {
		return notificationsListUseCase;
	}

	/**
	 * Hands the same argument back as INotificationsListUseCase, so one class serves both
	 * interfaces.
	 */
	INotificationsListUseCase provideNotificationsListUseCase(NotificationsListObservableUseCase notificationsListUseCase) {
		return notificationsListUseCase;
	}

	/**
	 * The feature name is the server code of Features.NOTIFICATION_CENTER, and a new Arguments
	 * object is built on every call.
	 */
	NotificationCenterPresenter.Arguments providePresenterArguments() {
		return NotificationCenterPresenter.Arguments.builder()
				.featureName(Features.NOTIFICATION_CENTER.getServerCode())
				.build();
	}
}
