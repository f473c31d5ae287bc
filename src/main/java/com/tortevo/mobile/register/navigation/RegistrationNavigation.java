/*
 * Moves the user out of the registration screens through the activity kept by
 * AuthorizationNavigation: to a support mail, to the terms page, or to the login screen. Both
 * login moves start the login screen first and then finish the registration activity, so going
 * back does not return to registration.
 */
package com.tortevo.mobile.register.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;

import javax.inject.Inject;

/**
 * Navigation of the registration screens. Going to the login screen closes the registration screen.
 */
public class RegistrationNavigation extends AuthorizationNavigation implements IRegistrationNavigation {

    @Inject
    public RegistrationNavigation(Activity activity) {
        super(activity);
    }

    @Override
    public void goToContactSupportScreen(String subject, String supportEmail) {
        // sendEmail returns null when no mail app is installed, and has told the user so.
        Intent intent = AppUtils.sendEmail(activity, supportEmail, subject, "");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Returns false without starting anything when the url is empty or no installed app can handle
     * the link intent; it returns true only after the activity has been started.
     */
    @Override
    public boolean goToTermsOfUse(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = AppUtils.openLink(url);
        if (!AppUtils.isIntentAvailable(activity, intent)) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    @Override
    public void goToLoginScreenWithEmail(String email) {
        // This single-argument overload is not declared here, so it comes from the base class.
        goToLoginScreen(email);
        activity.finish();
    }

    /**
     * Opens the login screen with the same launch options the registration was started with.
     */
    @Override
    public void goToLoginScreen(BaseLoginArguments arguments) {
        // Carries each launch option over from the arguments into the login bundle; the NFC
        // message becomes null when there are no feature arguments, which keeps that getter from
        // failing.
        Bundle bundle = AuthenticationBundleConfigurator.newIntance()
                .setFeatureName(arguments.getFeatureName())
                .setLastUsedXid(arguments.getLastUsedXid())
                .setIsFromLockedFeature(arguments.isFromLockedFeature())
                .setNfcMessage(arguments.getFeatureArguments() == null ? null : arguments.getFeatureArguments().getNfcMessage())
                .setIsFromLookupByEmail(arguments.isFromLookup())
                .setMustPickHomeClub(arguments.isMustPickHomeClub())
                .setNavigationScenario(arguments.getNavigationScenario())
                .setHeaderText(arguments.getHeaderText())
                .setFirstName(arguments.getPreFilledFirstName())
                .setLastName(arguments.getPreFilledLastName())
                .setPrefilledText(arguments.getPreFilledEmail())
                .getBundle();
        Intent intent = AuthenticationIntentUtils.createLoginIntent(activity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Finishing after startActivity takes the registration screen off the back stack.
        activity.finish();
    }
}
