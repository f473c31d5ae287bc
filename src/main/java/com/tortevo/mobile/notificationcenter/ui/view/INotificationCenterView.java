/*
 * Declares the contract for the notification list screen, combining the component, list-data,
 * load-more and refresh view roles over a list of notifications, and adds one call to expand or
 * collapse a single item.
 */
package com.tortevo.mobile.notificationcenter.ui.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IListDataView;
import com.tortevo.mobile.core.presentation.view.LoadingMore;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.util.List;

public interface INotificationCenterView extends IComponentView, IListDataView<List<Notification>>, LoadingMore, Refreshing {
    /**
     * The item is addressed by its notification id string, not by list position.
     */
    void toggleExpandItem(@NonNull String notificationId);
}
