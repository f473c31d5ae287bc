/*
 * Chooses the support email for login problems. If the brand config enables sign-in email failure,
 * it returns the login-failure address from ConfigDAO; otherwise it returns the general support
 * address.
 */
package com.tortevo.mobile.register.usecases;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

public class SupportDataUseCase implements ISupportDataUseCase {

    private final Context context;

    public SupportDataUseCase(Context context) {
        this.context = context;
    }

    @Override
    public String getLoginSupportEmail() {
        // A new ConfigDAO is built from the stored context on every call, and the brand config
        // comes from the application component rather than from this object.
        final ConfigDAO configDAO = new ConfigDAO(context);

        return TortevoApplication.getComponent().brandConfig().isSignInEmailFailureEnabled() ?
                configDAO.getLoginFailureSupportEmail() : configDAO.getSupportEmail();
    }
}
