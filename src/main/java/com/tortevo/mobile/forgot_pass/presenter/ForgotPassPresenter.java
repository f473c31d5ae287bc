/*
 * Drives the forgot-password screen. It shows the configured view model when a view attaches,
 * validates the entered login id or email, starts a reset through the use case, and reacts on the
 * main thread to the reset task's started and finished events. On success it shows a message and
 * then either goes back or opens the login screen, as Arguments decides. A no-such-user failure
 * opens a dialog, and other failures go to the base class's network and general error handling.
 * reportError sends a help email through the use case and records an analytics event. Every
 * message id comes from Arguments, so the presenter shows whatever texts its creator configures.
 */
package com.tortevo.mobile.forgot_pass.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.forgot_pass.navigation.IForgotPassNavigation;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.forgot_pass.usecase.IForgotPassUseCase;
import com.tortevo.mobile.forgot_pass.view.ForgotPassViewModel;
import com.tortevo.mobile.forgot_pass.view.IForgotPassView;
import com.tortevo.mobile.forgot_pass.view.IForgotPassViewActionListener;

import java.util.Map;

public class ForgotPassPresenter
        extends BaseNetworkPresenter<IForgotPassView>
        implements ResetPasswordTask.Listener, IForgotPassViewActionListener {

    @NonNull
    final ValuesFormValidator valuesFormValidator;
    @NonNull
    final IForgotPassUseCase forgotPassUseCase;
    @NonNull
    final IForgotPassNavigation forgotPassNavigation;
    @NonNull
    final Arguments arguments;
    @NonNull
    final EventBusManager eventBusManager;
    @NonNull
    final AnalyticsTracker analyticsTracker;

    /**
     * Per-screen configuration read by the presenter; instances come from builder(), whose build()
     * requires every value.
     */
    public static abstract class Arguments {

        public interface Builder {
            Builder invalidXidOrEmailMessage(@StringRes int message);

            Builder noSuchUserMessage(@StringRes int message);

            Builder successMessage(@StringRes int message);

            Builder isGoBackAfterSuccess(boolean isGoBackAfterSuccess);

            Builder forgotPassViewModel(ForgotPassViewModel forgotPassViewModel);

            Arguments build();
        }

        public static Builder builder() {
            return new AutoValue_ForgotPassPresenter_Arguments.Builder();
        }

        @StringRes
        abstract int invalidXidOrEmailMessage();

        @StringRes
        abstract int noSuchUserMessage();

        @StringRes
        abstract int successMessage();

        abstract boolean isGoBackAfterSuccess();

        @NonNull
        abstract ForgotPassViewModel forgotPassViewModel();
    }

    public ForgotPassPresenter(@NonNull ValuesFormValidator valuesFormValidator,
                               @NonNull IForgotPassUseCase forgotPassUseCase,
                               @NonNull IForgotPassNavigation forgotPassNavigation,
                               @NonNull Arguments arguments,
                               @NonNull EventBusManager eventBusManager,
                               @NonNull AnalyticsTracker analyticsTracker) {
        this.valuesFormValidator = valuesFormValidator;
        this.forgotPassUseCase = forgotPassUseCase;
        this.forgotPassNavigation = forgotPassNavigation;
        this.arguments = arguments;
        this.eventBusManager = eventBusManager;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void setView(IForgotPassView view) {
        super.setView(view);
        // The base class is called first, then the configured model is rendered on the newly
        // attached view.
        view.display(arguments.forgotPassViewModel());
    }

    @Override
    public void resetPass(Map<String, String> values) {
        // Checks only the "clientLoginId" entry; on failure the invalid-id message is shown and no
        // task starts.
        if (!valuesFormValidator.isValueValid(values, "clientLoginId")) {
            getView().showErrorMessage(arguments.invalidXidOrEmailMessage());
            return;
        }

        String clientLoginIdOrEmail = values.get("clientLoginId");
        // The use case's start result goes to the base class handler; the outcome arrives later
        // through the event handlers below.
        handleTaskStartResult(forgotPassUseCase.resetPass(clientLoginIdOrEmail), null);
    }

    @Override
    public void onEventMainThread(ResetPasswordTask.StartedEvent event) {
        // The progress text is a fixed resource, not one taken from Arguments.
        getView().showProgress(R.string.forgot_passcode_progress_text);
    }

    @Override
    public void onEventMainThread(ResetPasswordTask.FinishedEvent event) {
        // Clears the sticky copy of this event before acting on it.
        eventBusManager.removeStickyEvent(event);
        getView().hideProgress();
        // Only SUCCESS counts as success; any other result is an error, split into the
        // no-such-user case and everything else.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            getView().showPassSuccessfullyUpdated(arguments.successMessage());
            redirectAfterSuccess();
        } else {
            if (event.isErrorNoSuchUser()) {
                // Besides the message id, the dialog receives the task's exception and the use
                // case's isSignInEmailFailureEnabled flag.
                getView().showNoSuchUserDialog(arguments.noSuchUserMessage(), event.exception, forgotPassUseCase.isSignInEmailFailureEnabled());
            } else {
                handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
            }
        }
    }

    /**
     * Chooses the destination from Arguments: true calls goBack, false calls goToLoginScreen.
     */
    protected void redirectAfterSuccess() {
        if (arguments.isGoBackAfterSuccess()) {
            forgotPassNavigation.goBack();
        } else {
            forgotPassNavigation.goToLoginScreen();
        }
    }

    @Override
    public void reportError(TortevoException exception, Map<String, String> values) {
        // Reads the same "clientLoginId" key that resetPass validated; if the key is absent, null
        // is passed to the use case.
        String loginOrEmail = values.get("clientLoginId");
        forgotPassUseCase.sendNeedHelpEmail(exception, loginOrEmail);
        trackNeedHelpPressedEvent(exception);
    }

    protected void trackNeedHelpPressedEvent(TortevoException exception) {
        // Uses fixed category and action strings, then adds the exception's error parameters;
        // addErrorParams returns the event to send, so its result is reassigned before tracking.
        AnalyticsEvent event = new AnalyticsEvent(
                "Forgot Passcode", "Need Help Pressed on Failure Dialog");
        event = event.addErrorParams(exception);
        analyticsTracker.trackEvent(event);
    }

}
