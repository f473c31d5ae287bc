/*
 * Hosts the forgot-password and forgot-passcode screen. createIntent packs a type, optional
 * prefilled text and a finish-after-reset flag into extras. onCreate reads the type before calling
 * super.onCreate, so forgotPassType is already set for anything the base class runs during
 * creation, including injectMVPComponents, which hands all three values to the module. The type
 * also drives the analytics screen name and the action bar title.
 */
package com.tortevo.mobile.forgot_pass.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.forgot_pass.ForgotPassModule;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter;
import com.tortevo.mobile.forgot_pass.view.ForgotPassView;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class ForgotPasscodeActivity extends MVPActivityBase<ForgotPassView, ForgotPassPresenter> {

    public static final String EXTRA_FORGOT_PASS_TYPE = "EXTRA_FORGOT_PASS_TYPE";
    public static final String EXTRA_PREFILLED_EMAIL = "EXTRA_PREFILLED_EMAIL";
    public static final String EXTRA_FINISH_AFTER_RESET = "EXTRA_FINISH_AFTER_RESET";

    int forgotPassType;

    public static Intent createIntent(final Context context) {
        // Picks type 1 when the brand config enables standard sign-in and 2 otherwise, with no
        // prefilled text and no finishing after reset.
        return createIntent(context, TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()
                        ? 1
                        : 2, null, false
        );
    }

    @VisibleForTesting
    public static Intent createIntent(final Context context, int type, String prefilledText, boolean finishAfterReset) {
        Intent intent = new Intent(context, ForgotPasscodeActivity.class);
        intent.putExtra(EXTRA_FORGOT_PASS_TYPE, type);
        intent.putExtra(EXTRA_PREFILLED_EMAIL, prefilledText);
        intent.putExtra(EXTRA_FINISH_AFTER_RESET, finishAfterReset);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        // Only type 1 gets the password screen name; 2 and any other value use the passcode one.
        return forgotPassType == 1
                ? getString(R.string.analytics_screen_ForgotPasswordActivity)
                : getString(R.string.analytics_screen_ForgotPasscodeActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate; a missing extra falls back to 2.
        forgotPassType = getIntent().getIntExtra(EXTRA_FORGOT_PASS_TYPE, 2);
        super.onCreate(savedInstanceState);
        setAppropriateSoftInputMode();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Three-way choice: 1 gives the password title, 2 the passcode title, any other value the
        // xID title.
        getSupportActionBar().setTitle(forgotPassType == 1
                ? R.string.title_forgot_password
                : forgotPassType == 2
                        ? R.string.title_forgot_passcode
                        : R.string.title_forgot_xid);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Prefilled text is null when the extra is absent, and the finish flag defaults to false.
        component
                .addForgotPassComponent(new ForgotPassModule(forgotPassType, getIntent().getStringExtra(EXTRA_PREFILLED_EMAIL),
                        getIntent().getBooleanExtra(EXTRA_FINISH_AFTER_RESET, false)))
                .inject(this);
    }
}
