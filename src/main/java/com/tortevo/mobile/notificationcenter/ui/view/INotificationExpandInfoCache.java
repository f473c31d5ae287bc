/*
 * Per-notification-id store of whether an item's message can expand; a null answer means nothing
 * is stored yet.
 */
package com.tortevo.mobile.notificationcenter.ui.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface INotificationExpandInfoCache {
    @Nullable
    Boolean canBeExpanded(@NonNull String id);
    void put(@NonNull String id, boolean canBeExpanded);
}
