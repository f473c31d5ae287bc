/*
 * Hosts the screen that links an email to an account identified by an xid and passcode, using a
 * LinkEmailView and LinkEmailPresenter through the MVP base class. Callers build the launch Intent
 * with createIntent. Injection reads those extras back and passes them to LinkEmailModule, along
 * with this activity as the navigation target. The presenter listens on the shared event bus only
 * while the screen is resumed. Navigation callbacks either return a login-finished event to the
 * caller or start a support email.
 */
package com.tortevo.mobile.login.checkup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.checkup.navigation.ILinkEmailNavigation;
import com.tortevo.mobile.login.checkup.presenters.LinkEmailPresenter;
import com.tortevo.mobile.login.checkup.view.LinkEmailView;
import com.tortevo.mobile.login.task.AbstractLoginTask;
import com.tortevo.mobile.login_failures.SupportEmail;

public class LinkEmailActivity extends MVPActivityBase<LinkEmailView, LinkEmailPresenter> implements ILinkEmailNavigation {

    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    public static final String EXTRA_XID = "EXTRA_XID";
    public static final String EXTRA_PASSCODE = "EXTRA_PASSCODE";

    /**
     * A null email is stored as-is and reads back as null in injectMVPComponents. The extra keys
     * used here must match the ones read there.
     */
    public static Intent createIntent(Context context, @Nullable String prefiledEmail, @NonNull String xid, @NonNull String passcode) {
        Intent intent = new Intent(context, LinkEmailActivity.class);
        intent.putExtra(EXTRA_EMAIL, prefiledEmail);
        intent.putExtra(EXTRA_XID, xid);
        intent.putExtra(EXTRA_PASSCODE, passcode);
        return intent;
    }

    @Override
    @Nullable
    public String getAnalyticsScreenName() {
        return "Profile Upgrade";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    /**
     * Registering in onResume and unregistering in onPause limits event delivery to the presenter
     * to the period when the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBusManager.getInstance().registerListener(getPresenter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusManager.getInstance().unregisterListener(getPresenter());
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, and only then is the presenter notified through
        // goBack.
        super.onBackPressed();
        presenter.goBack();
    }

    /**
     * A missing extra reads as null and reaches the module unchanged. For xid and passcode it
     * fails only later, when their factories demand a non-null value.
     */
    @Override
    protected void injectMVPComponents(ActivityComponent applicationComponent) {
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        String xid = getIntent().getStringExtra(EXTRA_XID);
        String passcode = getIntent().getStringExtra(EXTRA_PASSCODE);

        applicationComponent.addLinkEmailComponent(new LinkEmailModule(this, email, xid, passcode)).inject(this);
    }

    /**
     * Hands the event back to the starting activity under EXTRA_KEY_LOGIN_FINISHED_EVENT with
     * RESULT_OK, then closes this screen. The event must be storable as an Intent extra.
     */
    @Override
    public void finishActivityWithResult(AbstractLoginTask.FinishedEvent finishedEvent) {
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_LOGIN_FINISHED_EVENT", finishedEvent);

        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Builds a help email whose subject is the app name, tagged with the need-help title, and
     * attaches one labelled user-data entry. Whatever send() returns is launched with
     * startActivity.
     */
    @Override
    public void goToSendEmailScreen(@StringRes int userDataTitle, String userData) {
        SupportEmail.Builder emailBuilder = new SupportEmail.Builder(this)
                .setSubjectTag(getString(R.string.link_email_need_help_title))
                .setSubject(getString(R.string.app_name))
                .setUserMessage(getString(R.string.link_email_need_help_message))
                .addUserData(getString(userDataTitle), userData);

        startActivity(emailBuilder.build().send());
    }
}
