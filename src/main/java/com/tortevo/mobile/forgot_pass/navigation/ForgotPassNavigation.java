package com.tortevo.mobile.forgot_pass.navigation;

import android.app.Activity;

import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;

/**
 * Navigation of the password and passcode reset flows over the hosting activity.
 */
public class ForgotPassNavigation implements IForgotPassNavigation {

    /**
     * Protected so that subclasses for other reset flows can navigate over the same activity.
     */
    protected Activity activity;

    public ForgotPassNavigation(Activity activity) {
        this.activity = activity;
    }

    /**
     * RESULT_OK tells a login screen that started this one for a result that the reset succeeded.
     */
    @Override
    public void goBack() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void goToLoginScreen() {
        // The login screen is started first and this one is closed after, so back does not return
        // to the reset.
        activity.startActivity(AuthenticationIntentUtils.createLoginIntent(activity));
        activity.finish();
    }
}
