/*
 * Screen for entering a new email address, built on MVPActivityBase with an EmailInputView and a
 * ChangeEmailPresenter. It injects itself through ChangeEmailModule as the IChangeEmailNavigation.
 * When goBackWithEmail is called, it returns the email to its caller as an OK result and closes.
 */
package com.tortevo.mobile.change_email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.change_email.navigation.IChangeEmailNavigation;
import com.tortevo.mobile.change_email.presenter.ChangeEmailPresenter;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.locate_user.view.EmailInputView;

public class ChangeEmailActivity
        extends MVPActivityBase<EmailInputView<IChangeEmailActionsListener>, ChangeEmailPresenter>
        implements IChangeEmailNavigation {

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeEmailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Passing this as the module's navigation sends the presenter's navigation calls to
        // goBackWithEmail here.
        activityComponent.addChangeEmailComponent(new ChangeEmailModule(this)).inject(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Update Your Email";
    }

    @Override
    public void goBackWithEmail(String email) {
        // The caller must read the email under the same "EXTRA_KEY_EMAIL" key.
        Intent data = new Intent().putExtra("EXTRA_KEY_EMAIL", email);
        setResult(RESULT_OK, data);
        finish();
    }
}
