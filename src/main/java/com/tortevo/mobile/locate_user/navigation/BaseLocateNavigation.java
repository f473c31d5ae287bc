package com.tortevo.mobile.locate_user.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;

/**
 * Navigation shared by the locate-account screens.
 */
public class BaseLocateNavigation extends AuthorizationNavigation {

    public BaseLocateNavigation(Activity activity) {
        super(activity);
    }

    /**
     * Returns to the login screen with the email prefilled (null leaves it empty). CLEAR_TOP drops
     * the locate screens above a login screen already in the task, so Back does not lead into the
     * finished flow again.
     */
    @Override
    public void goToLoginScreen(String email) {
        Bundle bundle = AuthenticationBundleConfigurator.newIntance().setLastUsedXid(email).getBundle();
        Intent intent = AuthenticationIntentUtils.createLoginIntent(activity);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Also finished so this screen does not stay below the login screen when there was no
        // login screen to clear to.
        activity.finish();
    }
}
