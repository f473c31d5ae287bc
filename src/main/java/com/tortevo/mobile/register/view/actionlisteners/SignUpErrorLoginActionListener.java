/*
 * Extends the sign-up error actions with two ways into login.
 */
package com.tortevo.mobile.register.view.actionlisteners;

public interface SignUpErrorLoginActionListener extends SignUpErrorActionListener {

    void login(String prefilledLogin);

    void loginAfterLoginFailed();
}
