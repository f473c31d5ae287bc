/*
 * Login screen whose behaviour depends on the flow type selected at injection time.
 * injectMVPComponents builds a LoginComponent from the intent's arguments. It then adds the
 * argument and flow modules for one of five flows and injects the activity, so presenter and view
 * vary by flow. onCreate asks the presenter to check the login state and sets a title based on the
 * brand. Results from child screens are passed back to the presenter by request code.
 */
package com.tortevo.mobile.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.IntentUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.di.AbcLoginArgumentsComponent;
import com.tortevo.mobile.login.di.AbcLoginComponent;
import com.tortevo.mobile.login.di.LoginComponent;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.di.StandardizedLoginArgumentsComponent;
import com.tortevo.mobile.login.di.StandardizedLoginComponent;
import com.tortevo.mobile.login.di.StandardizedMigrationLoginComponent;
import com.tortevo.mobile.login.di.XidLoginArgumentsComponent;
import com.tortevo.mobile.login.di.XidLoginComponent;
import com.tortevo.mobile.login.di.XidMigrationLoginComponent;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.task.AbstractLoginTask;
import com.tortevo.mobile.login.view.BaseLoginView;

public class LoginActivity extends MVPActivityBase<BaseLoginView, LoginPresenter> {

    /**
     * Bare intent with no extras, so the activity uses default arguments and the brand's default
     * flow type.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_LoginActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the presenter runs so the keyboard behaviour applies from the first layout.
        setAppropriateSoftInputMode();
        getPresenter().checkLoginState();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The title follows the same brand flag that selects flow 0 as the default in
        // injectMVPComponents.
        if (TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
            setTitle(R.string.title_login_standard);
        } else {
            setTitle(getString(R.string.title_login_to_concrete_brand, getString(R.string.app_name)));
        }
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        Bundle args = getIntent().getExtras();
        BaseLoginArguments arguments = null;
        if (args == null) {
            // Intents without extras get default-built arguments, so LoginModule always receives a
            // non-null object from this branch.
            arguments = BaseLoginArguments.builder().build();
        } else {
            arguments = AuthenticationIntentUtils.from(args);
        }

        // Flow types: 0 standardized, 1 xid, 2 abc, 3 standardized migration, 4 xid migration
        int defaultLoginType = TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled() ? 0 :
                (TortevoApplication.getComponent().brandConfig().isSignInAbcEnabled() ? 2 : 1);
        // EXTRA_FLOW_TYPE overrides the brand default. For example, with standard sign-in off and
        // Abc on, the default is 2, but an extra of 4 selects the xid migration flow.
        int loginType = getIntent().getIntExtra("EXTRA_FLOW_TYPE", defaultLoginType);
        // One LoginComponent, built from the intent's arguments, is shared by every branch; only
        // the child modules differ.
        LoginComponent loginComponent = component.addLoginComponent(new LoginModule(arguments));
        // Each flow pairs a matching argument component with its flow module, and migration flows
        // reuse the argument component of their base flow. Case 1 and default build the same
        // graph, so any unrecognised value gets the xid flow.
        switch (loginType) {
            case 1:
                loginComponent.addXidArguments(new XidLoginArgumentsComponent.XidLoginArgumentsModule())
                        .add(new XidLoginComponent.XidLoginModule())
                        .inject(this);
                break;
            case 4:
                loginComponent.addXidArguments(new XidLoginArgumentsComponent.XidLoginArgumentsModule())
                        .add(new XidMigrationLoginComponent.XidMigrationLoginModule())
                        .inject(this);
                break;
            case 0:
                loginComponent.addStandardizedArguments(new StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule())
                        .add(new StandardizedLoginComponent.StandardizedLoginModule())
                        .inject(this);
                break;
            case 3:
                loginComponent.addStandardizedArguments(new StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule())
                        .add(new StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule())
                        .inject(this);
                break;
            case 2:
                loginComponent.addAbcArguments(new AbcLoginArgumentsComponent.AbcLoginArgumentsModule())
                        .add(new AbcLoginComponent.AbcLoginModule())
                        .inject(this);
                break;
            default:
                loginComponent.addXidArguments(new XidLoginArgumentsComponent.XidLoginArgumentsModule())
                        .add(new XidLoginComponent.XidLoginModule())
                        .inject(this);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getPresenter().resetInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and so are request codes other than 3 to 7.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    presenter.onPasswordReset();
                    break;
                case 4:
                    // Assumes data is non-null whenever the result is OK, because these cases read
                    // extras from it without a check.
                    final Company homeClub = (Company) data.getSerializableExtra("EXTRA_HOME_CLUB");
                    presenter.onHomeClubProvided(homeClub);
                    break;
                case 5:
                    // The empty string is passed as the fallback, so the presenter gets "" rather
                    // than null when the extra is absent.
                    final String newPassword = IntentUtils.getString(data, "EXTRA_KEY_PASSWORD", "");
                    presenter.onPasswordChanged(newPassword);
                    break;
                case 6:
                    // The event is read as a Parcelable and can be null if the child screen did
                    // not put it in the result.
                    AbstractLoginTask.FinishedEvent event = data.getParcelableExtra("EXTRA_KEY_LOGIN_FINISHED_EVENT");
                    presenter.linkEmailFinished(event);
                    break;
                case 7:
                    final String newEmail = IntentUtils.getString(data, "EXTRA_KEY_EMAIL", "");
                    presenter.onEmailChanged(newEmail);
                    break;
            }
        }
    }
}
