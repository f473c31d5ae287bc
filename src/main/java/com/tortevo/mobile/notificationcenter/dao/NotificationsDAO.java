/*
 * Stores and queries notifications for one receiver through the content resolver, using the column
 * names defined on Notification. The receiver UUID fixed at construction filters every list query
 * and bulk update, and new notifications are stamped with it. List reads go through BaseDAO.getAll
 * and are ordered newest first by processedAt. fromCursor and toContentValues map between rows and
 * Notification objects, and createForCurrentUserAndTime builds a notification and inserts it.
 */
package com.tortevo.mobile.notificationcenter.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseDAO;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.util.List;

import timber.log.Timber;

public class NotificationsDAO extends BaseDAO<Notification> {

    /**
     * Scopes getAll, getUnread, getUnseen, markAllSeen, markAllFeatureNotificationsReadAndSeen and
     * createForCurrentUserAndTime. markRead, markSeen and get take their own receiverUuid
     * parameter, which shadows this field.
     */
    private String receiverUuid;

    public NotificationsDAO(Context context) {
        // The receiver is read from the stored credentials once, here, so an instance keeps that
        // receiver even if the credentials change later.
        this(context, AppUtils.getUserCredentialsOrEmpty().getUuid());
    }

    public NotificationsDAO(Context context, String receiverUuid) {
        super(context, Notification.class, DbTables.Notifications);
        this.receiverUuid = receiverUuid;
    }

    @NonNull
    @Override
    public List<Notification> getAll() {
        // Only rows whose receiver equals the field are returned, newest processedAt first.
        return super.getAll(Notification.RECEIVER_UUID + " = ?", new String[]{receiverUuid},
                Notification.PROCESSED_AT + " DESC");
    }

    /**
     * Returns true only when at least one row for this id and the given receiver was updated, so
     * an unknown id gives false.
     */
    public boolean markRead(@NonNull String id, @NonNull String receiverUuid) {
        ContentValues cv = new ContentValues();
        cv.put(Notification.IS_READ, true);
        return contentResolver.update(
                StorageContract.Notifications.CONTENT_URI,
                cv,
                Notification.ID + " = ? AND " + Notification.RECEIVER_UUID + " = ?",
                new String[]{id, receiverUuid}) > 0;
    }

    public boolean markSeen(@NonNull String id, @NonNull String receiverUuid) {
        ContentValues cv = new ContentValues();
        cv.put(Notification.IS_SEEN, true);
        return contentResolver.update(
                StorageContract.Notifications.CONTENT_URI,
                cv,
                Notification.ID + " = ? AND " + Notification.RECEIVER_UUID + " = ?",
                new String[]{id, receiverUuid}) > 0;
    }

    /**
     * Flags every row of this DAO's receiver as seen; returns false when the receiver has no rows.
     */
    public boolean markAllSeen() {
        ContentValues cv = new ContentValues();
        cv.put(Notification.IS_SEEN, true);
        return contentResolver.update(
                StorageContract.Notifications.CONTENT_URI,
                cv,
                Notification.RECEIVER_UUID + " = ?",
                new String[]{receiverUuid}) > 0;
    }

    /**
     * Sets both flags at once on every row of this receiver whose feature name matches exactly.
     */
    public boolean markAllFeatureNotificationsReadAndSeen(@NonNull String featureName) {
        ContentValues cv = new ContentValues();
        cv.put(Notification.IS_SEEN, true);
        cv.put(Notification.IS_READ, true);
        return contentResolver.update(
                StorageContract.Notifications.CONTENT_URI,
                cv,
                Notification.RECEIVER_UUID + " = ? AND " + Notification.FEATURE_NAME + " = ?",
                new String[]{receiverUuid, featureName}) > 0;
    }

    /**
     * Columns are read one by one. If any read throws, the error is logged and the partly filled
     * object is still returned, so later fields keep their defaults, such as an empty id.
     */
    @Nullable
    @Override
    protected Notification fromCursor(Cursor c) {
        Notification item = new Notification();

        try {
            item.setId(CursorUtils.getString(c, Notification.ID));
            item.setMessage(CursorUtils.getString(c, Notification.MESSAGE));
            item.setFeatureName(CursorUtils.getString(c, Notification.FEATURE_NAME));
            item.setFeatureIcon(CursorUtils.getString(c, Notification.FEATURE_ICON));
            item.setProcessedAt(CursorUtils.getLong(c, Notification.PROCESSED_AT));
            item.setRead(CursorUtils.getBoolean(c, Notification.IS_READ));
            item.setSeen(CursorUtils.getBoolean(c, Notification.IS_SEEN));
            item.setReceiverUuid(CursorUtils.getString(c, Notification.RECEIVER_UUID));
            item.setNearby(CursorUtils.getBoolean(c, Notification.NEARBY));
        } catch (Exception e) {
            Timber.e("[Notification] error restoring notification from cursor %s", e.getMessage());
        }

        return item;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(Notification item) {
        // The title is not written here and not read in fromCursor, so it does not survive a save
        // and reload.
        ContentValues vals = new ContentValues();

        vals.put(Notification.ID, item.getId());
        vals.put(Notification.MESSAGE, item.getMessage());
        vals.put(Notification.PROCESSED_AT, item.getProcessedAt());
        vals.put(Notification.IS_READ, item.isRead());
        vals.put(Notification.IS_SEEN, item.isSeen());
        vals.put(Notification.RECEIVER_UUID, item.getReceiverUuid());
        vals.put(Notification.FEATURE_NAME, item.getFeatureName());
        vals.put(Notification.FEATURE_ICON, item.getFeatureIcon());
        vals.put(Notification.NEARBY, item.isNearby());

        return vals;
    }

    @NonNull
    public List<Notification> getUnread() {
        // Selection arguments are strings, so the false flag is matched as "0".
        return super.getAll(
                Notification.RECEIVER_UUID + " = ? AND " + Notification.IS_READ + " = ?",
                new String[]{receiverUuid, "0"},
                Notification.PROCESSED_AT + " DESC");
    }

    @NonNull
    public List<Notification> getUnseen() {
        return super.getAll(
                Notification.RECEIVER_UUID + " = ? AND " + Notification.IS_SEEN + " = ?",
                new String[]{receiverUuid, "0"},
                Notification.PROCESSED_AT + " DESC");
    }

    @Nullable
    public Notification get(@NonNull String id, @NonNull String receiverUuid) {
        // Uses the given receiver, not the field; the key is passed to getItem in the order id,
        // then receiver.
        return super.getItem(new String[]{id, receiverUuid});
    }

    public String createForCurrentUserAndTime(@NonNull String message, @Nullable String feature, @Nullable String icon, boolean nearby) {
        return createForCurrentUserAndTime(null, message, feature, icon, nearby);
    }

    public String createForCurrentUserAndTime(@Nullable String id, @NonNull String message, @Nullable String feature, @Nullable String icon, boolean nearby) {
        // A null or empty id is replaced by a random UUID, and the id actually used is returned.
        if (TextUtils.isEmpty(id)) {
            id = Notification.randomUuid();
        }
        // processedAt is the current time, so the new notification sorts first in getAll; read and
        // seen stay false, so it also appears in getUnread and getUnseen.
        Notification notification = new Notification(message, feature, System.currentTimeMillis());
        notification.setId(id);
        notification.setReceiverUuid(receiverUuid);
        notification.setFeatureIcon(icon);
        notification.setNearby(nearby);
        contentResolver.insert(DbTables.Notifications.CONTENT_URI, toContentValues(notification));
        return id;
    }

}
