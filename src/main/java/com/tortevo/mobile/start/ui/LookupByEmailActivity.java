package com.tortevo.mobile.start.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.start.di.LookupByEmailModule;
import com.tortevo.mobile.start.navigation.ILookupByEmailNavigation;
import com.tortevo.mobile.start.presenter.LookupByEmailPresenter;
import com.tortevo.mobile.start.view.LookupByEmailView;

/**
 * First-login screen for existing club members: the email entered decides whether the user signs
 * in or signs up.
 */
public class LookupByEmailActivity extends MVPActivityBase<LookupByEmailView, LookupByEmailPresenter> implements ILookupByEmailNavigation {

    public static Intent createIntent(Context context) {
        return new Intent(context, LookupByEmailActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Lookup by Email";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        activityComponent.addLookupByEmailComponent(new LookupByEmailModule(this)).inject(this);
    }

    @Override
    public void goToLoginScreen(String email, boolean homeClubRequired) {
        Intent intent = AuthenticationIntentUtils.createLoginIntent(this);
        intent.putExtras(AuthenticationBundleConfigurator.newIntance()
                .setPrefilledText(email)
                .setIsFromLookupByEmail(true)
                .setMustPickHomeClub(homeClubRequired)
                .getBundle());
        startActivity(intent);
    }

    @Override
    public void goToSignUpScreen(String email) {
        Intent intent = AuthenticationIntentUtils.createRegisterIntent(this, false);
        intent.putExtras(AuthenticationBundleConfigurator.newIntance()
                .setPrefilledText(email)
                .setIsFromLookupByEmail(true)
                .getBundle());
        startActivity(intent);
    }

    @Override
    public boolean goToTermsOfUse(String url) {
        Intent intent = AppUtils.openLink(url);
        if (!AppUtils.isIntentAvailable(this, intent)) {
            return false;
        }
        startActivity(intent);
        return true;
    }
}
