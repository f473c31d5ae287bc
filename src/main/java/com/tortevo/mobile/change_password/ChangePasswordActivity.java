/*
 * Screen where the user sets a new password for the account whose login id comes in the intent,
 * which injection hands to the change-password module. Cancel in the action bar finishes the
 * screen without a result. Save asks the presenter to validate and submit the form.
 * goBackWithPassword, the navigation callback, returns the new password to the caller as RESULT_OK
 * data.
 */
package com.tortevo.mobile.change_password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.change_password.navigation.IChangePasswordNavigation;
import com.tortevo.mobile.change_password.presenter.ChangePasswordPresenter;
import com.tortevo.mobile.change_password.view.ChangePasswordView;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.usecases.ActivityBasedLoginUseCases;

/**
 * Screen for replacing an expired password of the account given by its login id; the new password
 * is sent back to the caller as the activity result.
 */
public class ChangePasswordActivity extends MVPActivityBase<ChangePasswordView, ChangePasswordPresenter> implements IChangePasswordNavigation {

    /**
     * Written by createIntent and read back in injectMVPComponents, so both sides must use this
     * constant.
     */
    public static final String EXTRA_CLIENT_LOGIN_ID = "EXTRA_CLIENT_LOGIN_ID";

    public static Intent createIntent(Context context, String clientLoginId) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra(EXTRA_CLIENT_LOGIN_ID, clientLoginId);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Change Password";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancel sets no result, so the caller receives RESULT_CANCELED.
        ActionBarUtils.initCancelSaveButtons(getSupportActionBar(), R.string.cap_cancel, R.string.cap_save,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().validateAndSubmitData();
                    }
                });
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Null when the activity was started without this extra. The module uses this value as the
        // email that the new password must differ from.
        String clientLoginId = getIntent().getStringExtra(EXTRA_CLIENT_LOGIN_ID);
        activityComponent.addChangePasswordComponent(new ChangePasswordModule(this, clientLoginId)).inject(this);
    }

    @Override
    public void goBackWithPassword(String password) {
        // The key comes from ActivityBasedLoginUseCases, so the caller must read the password with
        // that same constant.
        Intent data = new Intent().putExtra(ActivityBasedLoginUseCases.EXTRA_KEY_PASSWORD, password);
        // The result is set before finish so that it is delivered to the caller.
        setResult(RESULT_OK, data);
        finish();
    }
}
