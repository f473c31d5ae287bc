/*
 * Carries the outcome of a login request back to its caller: the parsed credentials, an optional
 * migration status, the backend message and flags that mark why a login could not finish. Both
 * login clients build it with one of the constructors and then chain the setters, each of which
 * returns the same instance.
 */
package com.tortevo.mobile.login.client;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.login.model.MigrationStatus;

public class LoginActionResult {

    private UserCredentials credentials;
    private MigrationStatus migrationStatus;
    private String beMessage;
    /**
     * The five flags stay false unless a setter raises them, and each result built by the clients
     * raises at most one of them.
     */
    private boolean noSuchUser;
    private boolean validationErrors;
    private boolean passwordExpired;
    private boolean linkEmailRequired;
    private boolean changeEmailRequired;

    /**
     * Leaves credentials and migration status null; the clients use it for failure results that
     * carry only a flag and a message.
     */
    public LoginActionResult() {
    }

    /**
     * Credentials can be set only here, because the class has no setter for them.
     */
    public LoginActionResult(UserCredentials credentials, MigrationStatus migrationStatus) {
        this.credentials = credentials;
        this.migrationStatus = migrationStatus;
    }

    public UserCredentials getCredentials() {
        return credentials;
    }

    public MigrationStatus getMigrationStatus() {
        return migrationStatus;
    }

    public LoginActionResult setMigrationStatus(MigrationStatus migrationStatus) {
        this.migrationStatus = migrationStatus;
        return this;
    }

    public String getBeMessage() {
        return beMessage;
    }

    public LoginActionResult setBeMessage(String message) {
        this.beMessage = message;
        return this;
    }

    public boolean isNoSuchUser() {
        return noSuchUser;
    }

    public LoginActionResult setNoSuchUser(boolean noSuchUser) {
        this.noSuchUser = noSuchUser;
        return this;
    }

    public boolean isValidationErrors() {
        return validationErrors;
    }

    public LoginActionResult setValidationErrors(boolean validationErrors) {
        this.validationErrors = validationErrors;
        return this;
    }

    public boolean isPasswordExpired() {
        return passwordExpired;
    }

    public LoginActionResult setPasswordExpired(boolean passwordExpired) {
        this.passwordExpired = passwordExpired;
        return this;
    }

    public boolean isLinkEmailRequired() {
        return linkEmailRequired;
    }

    public LoginActionResult setLinkEmailRequired(boolean linkEmailRequired) {
        this.linkEmailRequired = linkEmailRequired;
        return this;
    }

    public boolean isChangeEmailRequired() {
        return changeEmailRequired;
    }

    public LoginActionResult setChangeEmailRequired(boolean changeEmailRequired) {
        this.changeEmailRequired = changeEmailRequired;
        return this;
    }
}
