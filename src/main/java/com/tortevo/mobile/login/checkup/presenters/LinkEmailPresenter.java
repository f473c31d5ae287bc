/*
 * Drives the link-email form: on submit it validates the view's form, then asks the use case to
 * run a login with the stored xid and passcode plus the new email and password. The login task's
 * started and finished events arrive on the main thread. A start shows progress. A finish either
 * shows an error dialog and keeps the server message, or saves the new credentials and closes the
 * screen through navigation. The kept message is attached to the analytics event if the user later
 * asks for help, and the field and cancel callbacks only record analytics events.
 */
package com.tortevo.mobile.login.checkup.presenters;

import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.login.checkup.listeners.ILinkEmailActionListener;
import com.tortevo.mobile.login.checkup.navigation.ILinkEmailNavigation;
import com.tortevo.mobile.login.checkup.use_cases.ILinkEmailUseCase;
import com.tortevo.mobile.login.checkup.view.LinkEmailView;
import com.tortevo.mobile.login.task.AbstractLoginTask;

import java.util.Map;

public class LinkEmailPresenter extends BaseNetworkPresenter<LinkEmailView> implements IRefreshActionsListener, ILinkEmailActionListener, AbstractLoginTask.Listener {

    ILinkEmailUseCase linkEmailUseCase;
    AnalyticsTracker analyticsTracker;
    ILinkEmailNavigation navigation;
    ValuesFormValidator valuesFormValidator;

    private EventBusManager eventBusManager;
    /**
     * Identifier given at construction; it is sent with the login and passed to the help email
     * screen.
     */
    private String xid;
    /**
     * Server message of the last failed finish; it stays null until a failure arrives, and a null
     * or empty value is left out of the help event.
     */
    private String loginError;
    private String passcode;

    public LinkEmailPresenter(ILinkEmailUseCase linkEmailUseCase,
                              AnalyticsTracker analyticsTracker,
                              ILinkEmailNavigation navigation,
                              ValuesFormValidator valuesFormValidator,
                              String xid, String passcode,
                              EventBusManager eventBusManager) {
        this.linkEmailUseCase = linkEmailUseCase;
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.valuesFormValidator = valuesFormValidator;
        this.xid = xid;
        this.passcode = passcode;
        this.eventBusManager = eventBusManager;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onEventMainThread(AbstractLoginTask.StartedEvent taskEvent) {
        getView().showProgress();
    }

    @Override
    public void onEventMainThread(AbstractLoginTask.FinishedEvent event) {
        getView().hideProgress();
        eventBusManager.removeStickyEvent(event);

        // A finish counts as failed only when the result is not SUCCESS and no migration status
        // came back; for example, a non-SUCCESS result that carries a migration status still takes
        // the success branch.
        if (event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS && event.getMigrationStatus() == null) {
            getView().showErrorDialog();
            loginError = event.getServerMessage();
        } else {
            // Stores the email and password as the form holds them at this moment, before the
            // screen is closed.
            linkEmailUseCase.updateUserCredentials(getView().getNewEmail(), getView().getNewPassword());
            navigation.finishActivityWithResult(event);
        }
    }

    @Override
    public void validateAndSubmitData() {
        // The view itself is passed as the title provider, so the validator can name fields by
        // their titles.
        final Map<String, ConstraintSatisfactionException> validationErrors = this.valuesFormValidator.getValidationErrors(getView().getFormData(), getView());

        if (!validationErrors.isEmpty()) {
            getView().showFormErrors(validationErrors);
        } else {
            // Both outcome events are built here and handed through the use case to the login task
            // builder.
            final AnalyticsEvent successEvent = new AnalyticsEvent("Profile Upgrade", "Success");
            final AnalyticsEvent failEvent = new AnalyticsEvent("Profile Upgrade", "Failed");

            final int network = linkEmailUseCase.login(xid, passcode, getView().getNewEmail(), getView().getNewPassword(), successEvent, failEvent);

            // 1 means the task was not started because no connection is available
            if(network == 1) {
                getView().showConnectionError(null);
            }
        }
    }

    @Override
    public void sendNeedHelpEmail() {
        // The xid goes to the help screen together with the string resource for its field header.
        navigation.goToSendEmailScreen(R.string.sign_in_failure_email_field_xid, xid);

        AnalyticsEvent event = new AnalyticsEvent("Profile Upgrade", "Need Help Pressed on Failure Dialog");
        if(!TextUtils.isEmpty(loginError)) {
            event.addParam("Error", loginError);
        }
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void goBack() {
        // Only records the cancel; leaving the screen is not done here.
        analyticsTracker.trackEvent(new AnalyticsEvent("Profile Upgrade", "Canceled"));
    }


    @Override
    public void trackEmailEntered() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Profile Upgrade", "Email Entered"));
    }

    @Override
    public void trackPasswordEntered() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Profile Upgrade", "Password Entered"));
    }

    @Override
    public void trackPasswordConfirmEntered() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Profile Upgrade", "Password Confirmed"));
    }
}
