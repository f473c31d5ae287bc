/*
 * Screen where the member types an email and is then sent on to sign in or sign up. The activity
 * holds no lookup logic: the continue menu item hands the lookup to the presenter. The activity
 * passes itself into the lookup module and, as the navigation, it opens the login, sign-up or
 * terms screens for the email once the lookup has a result. The view and presenter come from the
 * MVP base through injectMVPComponents.
 */
package com.tortevo.mobile.start.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.tortevo.mobile.R;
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lookup_by_email_menu, menu);
        // Returning true shows the menu, which holds the continue item.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_lookup_by_email_continue) {
            // Only starts the lookup; the presenter reads the email and decides where the screen
            // leads.
            getPresenter().lookup();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // This activity goes into the module both as the screen and as its navigation.
        activityComponent.addLookupByEmailComponent(new LookupByEmailModule(this)).inject(this);
    }

    @Override
    public void goToLoginScreen(String email, boolean homeClubRequired) {
        // Both bundles prefill the email and mark the flow as coming from the email lookup; only
        // the login bundle also carries whether a home club must be picked.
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
        // With no app to handle the link, nothing is started and the caller gets false, since
        // startActivity would throw ActivityNotFoundException otherwise.
        if (!AppUtils.isIntentAvailable(this, intent)) {
            return false;
        }
        startActivity(intent);
        return true;
    }
}
