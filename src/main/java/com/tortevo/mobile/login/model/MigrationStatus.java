/*
 * Maps server status strings to migration outcomes, each with an optional string resource for its
 * error text. fromServerCode scans the constants in declaration order and returns the first whose
 * code matches exactly. Callers read getErrorResId to show a message and attach data through
 * getExtraData. Each constant builds one ExtraData in its constructor, so a value written there is
 * seen by every later user of that constant.
 */
package com.tortevo.mobile.login.model;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.tortevo.mobile.R;

public enum MigrationStatus {
    MEMBERSHIP_NOT_SETUP("membershipVerificationFailed.membershipNotSetup", R.string.migration_error_text_not_found),
    MEMBERSHIP_NOT_FOUND("membershipVerificationFailed.membershipNotFound", R.string.migration_error_text_not_found),
    MEMBERSHIP_INACTIVE("membershipVerificationFailed.membershipInactive", R.string.migration_error_text_inactive),
    MEMBERSHIP_CONFLICT("membershipVerificationFailed.membershipConflict", R.string.error_email_conflict_standard),
    USER_SYNC_FAILED_HOME_CLUB_REQUIRED("userSyncFailed.homeClubRequired", 0),
    USER_SYNC_FAILED_PASSWORD_CHANGE_REQUIRED("userSyncFailed.passwordChangeRequired", 0),
    USER_SYNC_FAILED_EMAIL_CHANGE_REQUIRED("userSyncFailed.emailChangeRequired", 0),
    /**
     * fromServerCode returns null for empty input before it scans, so this empty code is never
     * matched and the constant is reached only by direct reference.
     */
    CLUB_MIGRATION("", 0),
    NEW_HOMECLUB_UUID("newHomeClubUuid", 0),
    MEMBER_ID("memberId", 0),
    MEMBER_ID_EXPIRED("memberId expired", 0),
    MEMBER_ID_DUPLICATED("memberId duplicated", 0),
    LINK_EMAIL_REQUIRED("profileVerificationFailed.profileNotUpgraded", 0);

    private String serverCode;
    /**
     * Zero marks a status that has no message resource of its own.
     */
    @StringRes private int errorResId;
    private ExtraData extraData;

    MigrationStatus(String serverCode, @StringRes int errorResId) {
        this.serverCode = serverCode;
        this.errorResId = errorResId;
        extraData = new ExtraData();
    }

    /**
     * Returns null for null, empty or unknown codes. Matching is case-sensitive: "memberId
     * expired" yields MEMBER_ID_EXPIRED, but "memberid" yields null.
     */
    public static MigrationStatus fromServerCode(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            for (MigrationStatus migrationStatus : values()) {
                if (msg.equals(migrationStatus.serverCode))
                    return migrationStatus;
            }
        }
        return null;
    }

    public @StringRes int getErrorResId() {
        return errorResId;
    }

    public ExtraData getExtraData() {
        return extraData;
    }

    public static class ExtraData {
        public String email;
    }
}
