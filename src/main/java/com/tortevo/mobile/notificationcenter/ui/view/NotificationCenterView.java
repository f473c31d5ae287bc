/*
 * Shows notifications as a divided list backed by a NotificationCenterAdapter. It passes the
 * shared list layout and the adapter to its base list view. It adds the empty-state message, a
 * thin divider between rows, and routing of expand toggles from the view contract to the adapter.
 */
package com.tortevo.mobile.notificationcenter.ui.view;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseListAdapterView;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;

public class NotificationCenterView extends BaseListAdapterView<Notification, INotificationCenterActionListener, NotificationCenterAdapter<INotificationCenterActionListener>> implements INotificationCenterView {
    public NotificationCenterView(@NonNull NotificationCenterAdapter<INotificationCenterActionListener> adapter) {
        super(R.layout.view_data_list, adapter);
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.notification_empty_data;
    }

    @Override
    public void toggleExpandItem(@NonNull String notificationId) {
        NotificationCenterAdapter<INotificationCenterActionListener> adapter = this.getDataListAdapter();
        // If no adapter is available, the toggle request is dropped without error.
        if (adapter != null)
            adapter.toggleExpand(notificationId);
    }

    @Override
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        // getDimension returns pixels as a float and the int cast truncates, so a 1.5 px height
        // gives a 1 px divider.
        return new DividerItemDecoration(
                ContextCompat.getColor(getViewContext(), R.color.list_divider),
                (int) getViewContext().getResources().getDimension(R.dimen.very_thin_divider_height));
    }
}
