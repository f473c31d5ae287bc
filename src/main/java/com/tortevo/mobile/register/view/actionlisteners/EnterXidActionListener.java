/*
 * Adds an xid field change callback to the sign-up error actions.
 */
package com.tortevo.mobile.register.view.actionlisteners;

public interface EnterXidActionListener extends SignUpErrorActionListener {

    void onXidValueChanged(String xid);
}
