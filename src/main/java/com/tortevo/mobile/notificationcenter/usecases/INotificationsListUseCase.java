/*
 * Declares the notification-list operations that mark one notification as read or as seen for a
 * given receiver.
 */
package com.tortevo.mobile.notificationcenter.usecases;

import android.support.annotation.NonNull;

public interface INotificationsListUseCase
{
   void markAsRead(@NonNull String notificationId, @NonNull String receiverUuid);

   void markAsSeen(@NonNull String notificationId, @NonNull String receiverUuid);
}
