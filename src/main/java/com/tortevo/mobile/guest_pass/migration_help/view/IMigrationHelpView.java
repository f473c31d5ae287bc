/*
 * Screen operations for clearing the field error and showing two failure dialogs.
 */
package com.tortevo.mobile.guest_pass.migration_help.view;

public interface IMigrationHelpView
{
    void hideFormErrors();

    void showEmailAssociatedWithXidDialog();

    void showUserNotFoundDialog();
}
