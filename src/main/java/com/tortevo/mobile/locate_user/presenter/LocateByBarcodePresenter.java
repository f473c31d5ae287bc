/*
 * Runs the locate-by-barcode screen: verify checks the form, then proceedLocate reads the barcode
 * and last name from the view and asks the use case to start the locate task. The task reports
 * back through two events handled on the main thread. The started event shows progress. The
 * finished event hides it, then either navigates to email confirmation, shows the failure dialog,
 * or passes the error result to the base presenter. Accepting the failure dialog leads back to the
 * login screen.
 */
package com.tortevo.mobile.locate_user.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.locate_user.navigation.LocateByBarcodeNavigation;
import com.tortevo.mobile.locate_user.task.LocateByBarcodeTask;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.view.ILocateByBarcodeView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Looks the account up by membership barcode and last name; a found account goes on to the
 * confirm-email screen with the email entered on the first locate screen.
 */
public class LocateByBarcodePresenter extends BaseLocatePresenter<ILocateByBarcodeView>
        implements ILocateByBarcodeActionListener, LocateByBarcodeTask.Listener {

    private final ILocateUseCase locateUseCase;
    private final ValuesFormValidator valuesFormValidator;
    private final LocateByBarcodeNavigation navigation;
    /**
     * Carries the email passed on to email confirmation after a successful locate; it may be null.
     */
    private final Arguments arguments;
    /**
     * Used here only to drop the sticky finished event once it has been handled.
     */
    private final EventBusManager eventBusManager;

    @Inject
    public LocateByBarcodePresenter(ILocateUseCase locateUseCase,
                                    ValuesFormValidator valuesFormValidator,
                                    LocateByBarcodeNavigation navigation,
                                    Arguments arguments,
                                    EventBusManager eventBusManager) {
        this.locateUseCase = locateUseCase;
        this.valuesFormValidator = valuesFormValidator;
        this.navigation = navigation;
        this.arguments = arguments;
        this.eventBusManager = eventBusManager;
    }

    @Override
    public void verify() {
        // The validator checks the view's current form data; the view is passed as well, and the
        // map is keyed by field.
        Map<String, ConstraintSatisfactionException> validationErrors = valuesFormValidator.getValidationErrors(getView().getFormData(), getView());
        if (!validationErrors.isEmpty()) {
            getView().showFormErrors(validationErrors);
        } else {
            // Null is passed when the form is valid, before the locate starts.
            getView().showFormErrors(null);
            proceedLocate();
        }
    }

    private void proceedLocate() {
        // The form is read on every call, so a retry picks up whatever the user has typed since.
        Map<String, String> formData = getView().getFormData();

        // The keys "barcode" and "lastname" must match the keys the view puts in its form data, or
        // null is sent to the use case. The retry callback calls this method again, so each retry
        // starts a new task with fresh form data.
        handleTaskStartResult(locateUseCase.locateByBarCode(formData.get("barcode"), formData.get("lastname")), new RetryCallback() {
            @Override
            public void retry() {
                proceedLocate();
            }
        });
    }

    @Override
    public void onFailedLocateFlowDialogAccepted() {
        // Null is passed because this flow has nothing to carry over to the login screen.
        navigation.goToLoginScreen(null);
    }

    @Override
    public void onEventMainThread(LocateByBarcodeTask.StartedEvent event) {
        getView().showProgress();
    }

    @Override
    public void onEventMainThread(@NonNull LocateByBarcodeTask.FinishedEvent event) {
        // Removed first so that coming back from the confirm-email screen does not handle the
        // same result again.
        eventBusManager.removeStickyEvent(event);
        getView().hideProgress();
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            if (event.isUserFound()) {
                // The email comes from the screen's arguments, not from the form, and may be null.
                navigation.goToConfirmEmail(arguments.email(), event.getLocateResponse());
            } else {
                getView().showLocateFailDialog();
            }
        } else {
            // Any result other than SUCCESS goes to the base presenter's shared network and
            // general error handling.
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    /**
     * The email entered on the locate-by-email screen; null when the screen was started without
     * it.
     */
    @AutoValue
    public abstract static class Arguments {
        @Nullable
        public abstract String email();

        /**
         * Despite its name, this returns the finished Arguments value, not a builder.
         */
        public static Arguments builder(@Nullable String email) {
            return new AutoValue_LocateByBarcodePresenter_Arguments(email);
        }
    }
}
