/*
 * Signs the user in without any input. The extras of the launching intent become login arguments,
 * or empty defaults when the intent has none. Those arguments and the intent's data URI go into
 * the login dependency graph, which injects this activity. Once created, the activity hides its
 * action bar and asks the injected presenter to start the automatic login.
 */
package com.tortevo.mobile.login.ui;

import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.di.AutoLoginComponent;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.presenter.AutoLoginPresenter;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.view.AutoLoginView;

public class AutoLoginActivity extends MVPActivityBase<AutoLoginView, AutoLoginPresenter> {

    public static final String PARAM_XID = "xid";
    public static final String PARAM_AUTH_CODE = "authCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideActionBar();

        // Called after super.onCreate, so the presenter must already be injected at this point.
        getPresenter().autoLogin();
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        Bundle args = getIntent().getExtras();
        // AuthenticationIntentUtils.from is reached only with a non-null bundle; an intent without
        // extras gets default-built arguments instead.
        BaseLoginArguments arguments = args == null ? BaseLoginArguments.builder().build() : AuthenticationIntentUtils.from(args);
        // The auto-login module is given the URI this activity was opened with, which is null when
        // the intent carries no data.
        component
                .addLoginComponent(new LoginModule(arguments))
                .add(new AutoLoginComponent.AutoLoginModule(getIntent().getData()))
                .inject(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_AutoSignIn);
    }
}
