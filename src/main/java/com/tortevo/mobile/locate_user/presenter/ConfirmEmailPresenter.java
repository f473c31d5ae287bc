/*
 * Presenter of the confirm-email screen. prefillData copies the optional email from Arguments into
 * the form. onSubmitEmail validates the form with ValuesFormValidator. When no field fails, it
 * starts the reset through IResetPasswordUseCase, using the id, token and secret from Arguments
 * and the email read from the form. Progress and outcome arrive as ResetPasswordSecureTask events.
 * The start event shows progress. The finish event hides it, then either confirms the sent mail
 * and returns to login, or passes the result to the inherited network error handling.
 */
package com.tortevo.mobile.locate_user.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordSecureTask;
import com.tortevo.mobile.locate_user.IEmailInputActionListener;
import com.tortevo.mobile.locate_user.navigation.BaseLocateNavigation;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.view.IConfirmEmailView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Sends the password reset link of the account found by barcode to the email the user confirms,
 * authorised by the token and secret of the locate response.
 */
public class ConfirmEmailPresenter extends BaseLocatePresenter<IConfirmEmailView>
        implements IEmailInputActionListener, ResetPasswordSecureTask.Listener {

    private final IResetPasswordUseCase resetPasswordUseCase;
    private final ValuesFormValidator valuesFormValidator;
    private final BaseLocateNavigation navigation;
    private final Arguments arguments;
    private final EventBusManager eventBusManager;

    @Inject
    public ConfirmEmailPresenter(IResetPasswordUseCase resetPasswordUseCase,
                                 ValuesFormValidator valuesFormValidator,
                                 BaseLocateNavigation navigation,
                                 Arguments arguments,
                                 EventBusManager eventBusManager) {
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.valuesFormValidator = valuesFormValidator;
        this.navigation = navigation;
        this.arguments = arguments;
        this.eventBusManager = eventBusManager;
    }

    /**
     * Puts the email the user entered on the first locate screen into the form.
     */
    public void prefillData() {
        // A null or empty email leaves the field unchanged.
        if (!TextUtils.isEmpty(arguments.email())) {
            getView().prefillEmail(arguments.email());
        }
    }

    @Override
    public void onSubmitEmail() {
        // Any entry in the error map blocks the request and shows the errors instead.
        Map<String, ConstraintSatisfactionException> validationErrors = valuesFormValidator.getValidationErrors(getView().getFormData(), getView());
        if (!validationErrors.isEmpty()) {
            getView().showFormErrors(validationErrors);
        } else {
            // Passing null clears errors left over from an earlier failed submit.
            getView().showFormErrors(null);
            resetPassword();
        }
    }

    private void resetPassword() {
        // The email is read from the form, not from Arguments, so the address the user edited is
        // the one that receives the reset link.
        String email = getView().getFormData().get("email");

        // The retry callback calls this method again, so a retry re-reads the form and sends the
        // email shown at that moment with the same id, token and secret.
        handleTaskStartResult(resetPasswordUseCase.resetPassword(arguments.id(), email, arguments.token(), arguments.secret()), new RetryCallback() {
            @Override
            public void retry() {
                resetPassword();
            }
        });
    }

    @Override
    public void onEventMainThread(ResetPasswordSecureTask.StartedEvent event) {
        getView().showProgress();
    }

    @Override
    public void onEventMainThread(@NonNull ResetPasswordSecureTask.FinishedEvent event) {
        // Both sticky events are removed, so a re-subscribed presenter neither shows progress again
        // nor handles the same result twice.
        eventBusManager.removeStickyEvent(ResetPasswordSecureTask.StartedEvent.class);
        eventBusManager.removeStickyEvent(event);
        getView().hideProgress();
        // Only SUCCESS counts as sent; every other result takes the error branch.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            getView().showMailSentMessage();
            // The email is read from the form once more and passed on to goToLoginScreen as the
            // login email.
            navigation.goToLoginScreen(getView().getFormData().get("email"));
        } else {
            // Network and general failures go to the handler inherited from the base presenter.
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    /**
     * The entered email (may be null), the found user's id and the auth token and secret of the
     * locate response.
     */
    @AutoValue
    public abstract static class Arguments {
        @Nullable
        public abstract String email();

        public abstract String id();

        public abstract String secret();

        public abstract String token();

        /**
         * The only way to create Arguments shown here; build throws if id, secret or token was
         * never set.
         */
        public static Builder builder() {
            return new AutoValue_ConfirmEmailPresenter_Arguments.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder email(@Nullable String email);

            Builder id(String id);

            Builder secret(String secret);

            Builder token(String token);

            Arguments build();
        }
    }
}
