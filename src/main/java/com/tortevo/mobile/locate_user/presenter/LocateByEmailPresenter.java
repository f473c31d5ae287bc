/*
 * Looks up an account by email and, when one exists, requests a password reset for it. Submitting
 * the form validates it and then starts the locate task. The locate task's finished event either
 * chains into the reset task or ends with a dialog. The reset task's finished event returns to
 * login with the email filled in. Both steps read the email from the view's form data under
 * "email", so the view must stay attached from submit until both finished events arrive. Progress
 * appears when the locate starts and stays up until the reset result arrives.
 */
package com.tortevo.mobile.locate_user.presenter;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.task.LocateByEmailTask;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.view.ILocateByEmailView;

import java.util.Map;

public class LocateByEmailPresenter extends BaseLocatePresenter<ILocateByEmailView>
        implements ResetPasswordTask.Listener, ILocateByEmailActionListener, LocateByEmailTask.Listener {

	private final ILocateUseCase locateUseCase;
	private final IResetPasswordUseCase resetPasswordUseCase;
	private final ValuesFormValidator valuesFormValidator;
    private final LocateByEmailNavigation navigation;

    /**
     * Holds only whether other locate flows exist, which picks the dialog shown when no user is
     * found.
     */
    private final Arguments arguments;
    private final EventBusManager eventBusManager;

    public LocateByEmailPresenter(ILocateUseCase locateUseCase,
                                  IResetPasswordUseCase resetPasswordUseCase,
                                  ValuesFormValidator valuesFormValidator,
                                  LocateByEmailNavigation locateByEmailNavigation,
                                  Arguments arguments,
                                  EventBusManager eventBusManager) {
		this.locateUseCase = locateUseCase;
		this.resetPasswordUseCase = resetPasswordUseCase;
		this.valuesFormValidator = valuesFormValidator;
        this.navigation = locateByEmailNavigation;
        this.arguments = arguments;
        this.eventBusManager = eventBusManager;
    }

	@Override
	public void onSubmitEmail() {
		// The map links field keys to their constraint failures. An empty map means the form is
		// valid, and only then does the locate start.
		Map<String, ConstraintSatisfactionException> validationErrors = valuesFormValidator.getValidationErrors(getView().getFormData(), getView());
		if (!validationErrors.isEmpty()) {
            getView().showFormErrors(validationErrors);
        } else {
            getView().showFormErrors(null);
            proceedLocate();
        }
	}

    private void proceedLocate() {
        String email = getView().getFormData().get("email");

        // The retry callback re-runs this whole method, so a retry reads the email from the form
        // again instead of reusing the value read here.
        handleTaskStartResult(locateUseCase.locateByEmail(email), new RetryCallback() {
            @Override
            public void retry() {
                proceedLocate();
            }
        });
    }

    @Override
	public void onFailedLocateByEmailDialogAccepted() {
        // Passes the typed email on, so the next locate flow starts from it.
        navigation.goToLocateFlow(getView().getFormData().get("email"));
    }

	@Override
	public void onFailedLocateFlowDialogAccepted() {
        navigation.goToLoginScreen(null);
    }

    @Override
    public void onEventMainThread(LocateByEmailTask.StartedEvent event) {
        getView().showProgress();
    }

	private void resetPassword() {
        String email = getView().getFormData().get("email");

        handleTaskStartResult(resetPasswordUseCase.resetPassword(email), new RetryCallback() {
            @Override
            public void retry() {
                resetPassword();
            }
        });
    }

    @Override
    public void onEventMainThread(@NonNull LocateByEmailTask.FinishedEvent event) {
        // There are three outcomes. A success with a user found chains straight into the reset
        // without hiding progress. A success with no user hides progress and shows one of two
        // dialogs. Any other result hides progress and goes to the shared error handling.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            if (event.isUserFound()) {
                resetPassword();
            } else {
                getView().hideProgress();

                if (arguments.isAnotherFlowsAvailable()) {
                    getView().showNoUserFoundDialog();
                } else {
                    getView().showLocateFailDialog();
                }
            }
        } else {
            getView().hideProgress();
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    /**
     * Left empty because progress is already on screen from the locate start and stays up through
     * the reset.
     */
    @Override
    public void onEventMainThread(ResetPasswordTask.StartedEvent event) {

    }

	@Override
	public void onEventMainThread(@NonNull ResetPasswordTask.FinishedEvent event) {
		// The sticky event is removed first, so this result is not handed again to a listener that
		// registers later.
		eventBusManager.removeStickyEvent(event);
		getView().hideProgress();
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            // On success the submitted email goes to the login screen, whereas
            // onFailedLocateFlowDialogAccepted passes null.
            navigation.goToLoginScreen(getView().getFormData().get("email"));
        } else {
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    @AutoValue
    public abstract static class Arguments {
        public abstract boolean isAnotherFlowsAvailable();

        /**
         * Despite its name, this returns the finished immutable value rather than a builder.
         */
        public static Arguments builder(boolean isAnotherFlowsAvailable) {
            return new AutoValue_LocateByEmailPresenter_Arguments(isAnotherFlowsAvailable);
        }
    }
}
