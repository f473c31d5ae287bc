/*
 * Callbacks a notification list raises to its handler: a tap on a row, a tap on its expand
 * control, and the load-more and refresh callbacks it inherits.
 */
package com.tortevo.mobile.notificationcenter.ui.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.notificationcenter.model.Notification;

public interface INotificationCenterActionListener extends ILoadMoreActionsListener, IRefreshActionsListener
{
	void onNotificationClicked(@NonNull Notification data);

	void onExpandClicked(@NonNull Notification data);
}
