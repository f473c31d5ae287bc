/*
 * Extends the sign-up error actions with contacting support under a given subject.
 */
package com.tortevo.mobile.register.view.actionlisteners;

public interface SignUpErrorContactSupportActionListener extends SignUpErrorActionListener {

    void contactSupport(String subject);
}
