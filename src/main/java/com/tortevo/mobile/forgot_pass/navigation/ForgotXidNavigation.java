/*
 * Sends the user to LoginActivity in the XID reset flow by retargeting the current Activity's own
 * intent and adding a bundle with flow type 4.
 */
package com.tortevo.mobile.forgot_pass.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.login.ui.LoginActivity;

public class ForgotXidNavigation extends ForgotPassNavigation {
    public ForgotXidNavigation(Activity activity) {
        super(activity);
    }

    @Override
    public void goToLoginScreen() {
        // Reuses the launching intent, so its existing extras travel along with the added flow
        // type.
        Intent i = activity.getIntent();
        i.setClass(activity, LoginActivity.class);

        // flow type 4: reset XID
        Bundle extras = AuthenticationBundleConfigurator
                .newIntance()
                .setFlowType(4)
                .getBundle();
        i.putExtras(extras);

        this.activity.startActivity(i);
    }
}
