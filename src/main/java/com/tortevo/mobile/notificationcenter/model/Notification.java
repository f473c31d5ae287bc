/*
 * Model of one notification. It arrives inside NotificationsResult, is stored by NotificationsDAO
 * and is compared by value. The static strings are the column names the DAO uses both as selection
 * columns and as ContentValues keys, so renaming one changes which stored column is used. Read and
 * seen are local per-user flags that LoadNotificationsTask copies from a saved row onto a fetched
 * one.
 */
package com.tortevo.mobile.notificationcenter.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.model.StoredModel;

import java.util.UUID;

public class Notification implements StoredModel<String> {

    public static final String ID = "id";
    public static final String MESSAGE = "message";
    public static final String PROCESSED_AT = "processedAt";
    public static final String IS_READ = "isRead";
    public static final String IS_SEEN = "isSeen";
    public static final String RECEIVER_UUID = "receiverUuid";
    public static final String FEATURE_NAME = "featureName";
    public static final String FEATURE_ICON = "featureIcon";
    public static final String NEARBY = "nearby";

    /**
     * Non-null fields default to empty strings, so objects built by the no-argument constructor,
     * as in fromCursor, never return null from their getters.
     */
    @NonNull
    private String id = "";

    /**
     * The title has no column constant, is not stored by the DAO and is left out of equals and
     * hashCode.
     */
    @Nullable
    private String title;

    @NonNull
    private String message = "";

    /**
     * New notifications get System.currentTimeMillis here, and the DAO sorts lists by this value.
     */
    private long processedAt;

    private boolean read;

    private boolean seen;

    @NonNull
    private String receiverUuid = "";

    @Nullable
    private String featureName;

    @Nullable
    private String featureIcon;
    
    private boolean nearby;

    public Notification() {

    }

    /**
     * The id and receiver stay empty; createForCurrentUserAndTime sets both before inserting.
     */
    public Notification(@NonNull String message, @Nullable String featureName, long processedAt) {
        this.message = message;
        this.processedAt = processedAt;
        this.featureName = featureName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public void setMessage(@NonNull String message) {
        this.message = message;
    }

    public long getProcessedAt() {
        return processedAt;
    }

    public void setProcessedAt(long processedAt) {
        this.processedAt = processedAt;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    @NonNull
    public String getReceiverUuid() {
        return receiverUuid;
    }

    public void setReceiverUuid(@NonNull String receiverUuid) {
        this.receiverUuid = receiverUuid;
    }

    @Nullable
    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(@Nullable String featureName) {
        this.featureName = featureName;
    }

    @Nullable
    public String getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(@Nullable String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public boolean isNearby() {
        return nearby;
    }

    public void setNearby(boolean nearby) {
        this.nearby = nearby;
    }

    /**
     * Uses Java's random (version 4) UUID in its standard 36-character text form.
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Compares the nine stored fields and ignores the title, so two notifications that differ only
     * in title are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof Notification)) {
            return false;
        }

        Notification other = (Notification) o;

        // Negating an OR of inequalities is the same as requiring every pair to be equal; the
        // primitive fields are boxed for Objects.equal.
        return !(
                !Objects.equal(id, other.id) ||
                        !Objects.equal(message, other.message) ||
                        !Objects.equal(processedAt, other.processedAt) ||
                        !Objects.equal(featureName, other.featureName) ||
                        !Objects.equal(featureIcon, other.featureIcon) ||
                        !Objects.equal(read, other.read) ||
                        !Objects.equal(seen, other.seen) ||
                        !Objects.equal(receiverUuid, other.receiverUuid) ||
                        !Objects.equal(nearby, other.nearby));

    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, which keeps the two methods
        // consistent.
        return Objects.hashCode(id, message, processedAt, featureName, featureIcon, read, seen, receiverUuid, nearby);
    }

}
