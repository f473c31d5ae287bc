/*
 * User actions on the migration help screen; MigrationHelpPresenter implements them with
 * validation, navigation and analytics.
 */
package com.tortevo.mobile.guest_pass.migration_help.listeners;

import android.support.annotation.NonNull;

public interface IMigrationHelpActionsListener {

    void createAnAccount();

    void submitXidOrEmail(@NonNull String value);

    void openTermsOfUse();

    void forgotXid();

    void sendNeedHelpEmail(String emailOrXid);
}
