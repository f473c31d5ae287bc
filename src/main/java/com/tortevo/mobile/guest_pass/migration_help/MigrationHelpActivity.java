/*
 * Hosts the migration help screen in an MVP setup. MVPActivityBase pairs the activity with
 * MigrationHelpView and MigrationHelpPresenter. The activity itself acts as
 * IMigrationHelpNavigation and hands itself to MigrationHelpModule when it injects its components.
 * The presenter listens on the event bus only between onResume and onPause. Most navigation
 * methods open another screen on top of this one. The two migration login methods instead reuse
 * the incoming intent to open LoginActivity, then finish this activity.
 */
package com.tortevo.mobile.guest_pass.migration_help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.TermsUseActivity;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.guest_pass.migration_help.navigation.IMigrationHelpNavigation;
import com.tortevo.mobile.guest_pass.migration_help.presenters.MigrationHelpPresenter;
import com.tortevo.mobile.guest_pass.migration_help.view.MigrationHelpView;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login_failures.SupportEmail;

public class MigrationHelpActivity extends MVPActivityBase<MigrationHelpView, MigrationHelpPresenter>
        implements IMigrationHelpNavigation {

    public static Intent createIntent(Context context) {
        return new Intent(context, MigrationHelpActivity.class);
    }

    @Override
    @Nullable
    public String getAnalyticsScreenName() {
        // Screen name reported to analytics.
        return "Sign In Interstitial";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        // The flag is recorded as soon as the screen is created, whether or not the user acts on
        // it.
        PreferenceUtils.setLoginMigrationScreenWasShown(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the presenter from getting
        // bus events while the activity is in the background. It also prevents a second
        // registration on each resume.
        EventBusManager.getInstance().registerListener(getPresenter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusManager.getInstance().unregisterListener(getPresenter());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Passing this activity as the navigation lets the module provide it wherever
        // IMigrationHelpNavigation is injected.
        activityComponent.addMigrationHelpComponent(new MigrationHelpModule(this)).inject(this);
    }

    @Override
    public void goToTermsOfUseScreen() {
        startActivity(TermsUseActivity.createIntent(this));
    }

    @Override
    public void goToForgotXidScreen(@Nullable String preFilledEmail) {
        startActivity(ForgotPasscodeActivity.createIntent(this, 3, preFilledEmail, false));
    }

    @Override
    public void goToStandardMigrationLoginScreen(String preFilledEmail) {
        // Reusing getIntent() keeps the extras that started this screen and adds the login bundle
        // on top; putExtras overwrites any key of the same name. Calling finish afterwards drops
        // this screen from the back stack.
        Intent i = getIntent();

        i.setClass(this, LoginActivity.class);
        Bundle extras = AuthenticationBundleConfigurator.newIntance()
                .setFlowType(3)
                .setPrefilledText(preFilledEmail)
                .getBundle();
        i.putExtras(extras);
        startActivity(i);
        finish();
    }

    @Override
    public void goToXidMigrationLoginScreen(String preFilledXid) {
        // Same steps as the standard login path, but with flow type 4 and the Xid pre-filled in
        // place of the email.
        Intent i = getIntent();

        i.setClass(this, LoginActivity.class);
        Bundle extras = AuthenticationBundleConfigurator.newIntance()
                .setFlowType(4)
                .setPrefilledText(preFilledXid)
                .getBundle();
        i.putExtras(extras);
        startActivity(i);
        finish();
    }

    @Override
    public void goToSignUpScreen() {
        startActivity(AuthenticationIntentUtils.createRegisterIntent(this));
    }

    @Override
    public void goToSendEmailScreen(@StringRes int reportTemplate, String xIDOrEmail) {
        // The report template resource becomes the label for a user data entry that holds the
        // entered Xid or email.
        SupportEmail.Builder emailBuilder = new SupportEmail.Builder(this)
                .setSubjectTag(getString(R.string.checkup_email_subject_tag))
                .setSubject(getString(R.string.app_name))
                .setUserMessage(getString(R.string.checkup_failure_email_body))
                .addUserData(getString(reportTemplate), xIDOrEmail);

        // The built email's send() returns the intent that startActivity opens.
        startActivity(emailBuilder.build().send());
    }
}
