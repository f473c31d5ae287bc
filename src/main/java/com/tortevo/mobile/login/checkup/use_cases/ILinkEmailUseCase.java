/*
 * Contract the presenter uses to start the link-email login and to save the new email and password
 * afterwards.
 */
package com.tortevo.mobile.login.checkup.use_cases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

public interface ILinkEmailUseCase {
    int login(String xid, String passcode, @NonNull String newEmail, @NonNull String newPassword,
              @NonNull AnalyticsEvent successEvent, @NonNull AnalyticsEvent failedEvent);

    void updateUserCredentials(@NonNull String newEmail, @NonNull String newPassword);
}
