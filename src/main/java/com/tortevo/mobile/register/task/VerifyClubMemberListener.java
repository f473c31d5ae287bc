/*
 * Connects verification task events to a screen. It shows a progress indicator when the task
 * starts and hides it when the task finishes. It then passes the result to
 * VerificationErrorCode.handleErrorCode and falls back to the activity's network and general error
 * handling when that returns false.
 */
package com.tortevo.mobile.register.task;

import com.tortevo.mobile.core.ui.BaseActivity;

public class VerifyClubMemberListener implements VerifyClubMemberTask.Listener {
    private final VerifyClubMemberResultHandlerDelegate delegate;
    private final BaseActivity activity;

    public VerifyClubMemberListener(BaseActivity activity, VerifyClubMemberResultHandlerDelegate delegate) {
        super();
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onEventMainThread(VerifyClubMemberTask.StartedEvent e) {
        activity.showProgress();
    }

    @Override
    public void onEventMainThread(VerifyClubMemberTask.FinishedEvent e) {
        activity.hideProgress();
        final VerificationErrorCode errorCode = e.getErrorCode();
        final String serverMessage = e.getServerMessage();

        if (!VerificationErrorCode.handleErrorCode(errorCode, serverMessage, delegate)) {
            activity.handleNetworkAndGeneralErrors(e.getTaskExecutionResult());
        }
    }
}
