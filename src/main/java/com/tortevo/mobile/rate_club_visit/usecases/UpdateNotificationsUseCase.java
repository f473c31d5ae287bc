/*
 * Clears rate-club-visit notifications for the current user. It marks every stored notification of
 * that feature as read and seen, then has NotificationUtils cancel the unread notification.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.NotificationUtils;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

public class UpdateNotificationsUseCase implements IUpdateNotificationsUseCase {

    @NonNull
    private Context context;

    public UpdateNotificationsUseCase(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        String receiverUuid = AppUtils.getUserCredentialsOrEmpty().getUuid();
        // A new DAO is built on each execute call, tied to the injected context and the current
        // user's UUID.
        NotificationsDAO notificationsDAO = new NotificationsDAO(context, receiverUuid);

        // The feature is matched by its server code rather than by the enum constant.
        notificationsDAO.markAllFeatureNotificationsReadAndSeen(Features.RATE_CLUB_VISIT.getServerCode());
        NotificationUtils.cancelUnreadNotification(context);
    }
}
