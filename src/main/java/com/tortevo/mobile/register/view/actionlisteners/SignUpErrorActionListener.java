package com.tortevo.mobile.register.view.actionlisteners;

import android.support.annotation.Nullable;

/**
 * Actions of the sign-up error dialogs.
 */
public interface SignUpErrorActionListener {

    /**
     * email may be null, and implementations must handle that.
     */
    void resetPass(@Nullable String email);

    void reportSignUpError(String errorDescription, String serverMessage);
}
