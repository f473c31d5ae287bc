package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.usecases.UseCaseUtils;

/**
 * Presenter of a view that runs network work: maps task start and finish results to the view's
 * error messages.
 */
public abstract class BaseNetworkPresenter<V extends IComponentView> extends BasePresenter<V> {

    /**
     * Hides every progress state of the view; subclasses add their own indicators.
     */
    public void hideAllProgressStates() {
    }

    /**
     * A task that could not start for lack of a connection shows the connection error, with a
     * retry when a callback is given.
     */
    protected void handleTaskStartResult(int startResult, RetryCallback retryCallback) {
        // Any other start result is left to the caller. Only the missing connection is handled
        // here.
        if (startResult == UseCaseUtils.START_ERROR_NO_INTERNET_CONNECTION) {
            // Progress is hidden first, so no indicator stays on under the error.
            hideAllProgressStates();
            getView().showConnectionError(retryCallback);
        }
    }

    /**
     * Shows the error of a finished task: a connection error for a network failure and the general
     * error for any other failure; success and authorization failures show nothing here.
     */
    protected void handleNetworkAndGeneralErrors(TaskExecutionResult result) {
        if (result == TaskExecutionResult.NETWORK_ERROR) {
            // No retry is offered after a finished task fails. Retry is offered only to a task
            // that could not start.
            getView().showConnectionError(null);
        } else if (result == TaskExecutionResult.GENERAL_ERROR) {
            getView().showGeneralError();
        }
    }
}
