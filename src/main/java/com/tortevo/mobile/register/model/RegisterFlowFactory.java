/*
 * Non-instantiable static helper that hands back the sign-up intent from
 * AuthenticationIntentUtils.
 */
package com.tortevo.mobile.register.model;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;

/**
 * Picks the sign-up screen of the brand's registration flow.
 */
public final class RegisterFlowFactory {

    private RegisterFlowFactory() {
    }

    /**
     * The result may be null, so callers must check it before starting it.
     */
    @Nullable
    public static Intent createRegisterIntent(Context context) {
        return AuthenticationIntentUtils.createRegisterIntent(context);
    }
}
