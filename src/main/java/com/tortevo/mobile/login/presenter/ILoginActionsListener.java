/*
 * Lists the actions a login screen can ask its presenter to perform, from signing in to reporting
 * errors and signing out. LoginPresenter implements every one of them.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.login.task.AbstractLoginTask;

public interface ILoginActionsListener {

    void signIn();

    void forgotPassword();

    void createAccount();

    void locateUser();

    void proceedEmailChangeRequired();

    void linkEmailFinished(AbstractLoginTask.FinishedEvent event);

    void reportSignInError(String errorDescription, String errorMessage);

    void loginAttemptsExceeded();

    void signOut();
}
