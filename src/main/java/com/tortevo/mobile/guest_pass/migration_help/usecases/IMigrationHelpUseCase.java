package com.tortevo.mobile.guest_pass.migration_help.usecases;

/**
 * Checks an account entered on the migration help screen.
 */
public interface IMigrationHelpUseCase
{
    /**
     * Starts the check of the given e-mail or XID, sent under the given key; returns the launch
     * result of the task.
     */
    int validateAccount(String keyEmailOrXid, String valueEmailOrXid);
}
