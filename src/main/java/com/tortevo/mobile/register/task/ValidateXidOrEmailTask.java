/*
 * Checks whether an xid, an email or both are already taken, calling the exerciser API once for
 * each requested check, and fails the task when one is. The xid check runs first. A hit records an
 * ErrorCode and the server's messages, then throws a 403 TortevoException, so the email check runs
 * only when the xid is free or was not requested. getTaskFinishedEvent afterwards packs the
 * recorded code and message into a FinishedEvent.
 */
package com.tortevo.mobile.register.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.client.XidOrEmailValidateResult;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.net.HttpURLConnection;

public class ValidateXidOrEmailTask implements Task {
    /**
     * Each flag decides whether its value is checked; with both flags false, execute makes no
     * calls and never throws.
     */
    private final boolean verifyXid;
    private final String xIdValue;
    private final boolean verifyEmail;
    private final String emailValue;
    private ErrorCode errorCode;
    private String serverMessage;

    public ValidateXidOrEmailTask(boolean verifyXid, String xIdValue, boolean verifyEmail, String emailValue) {
        this.verifyXid = verifyXid;
        this.xIdValue = xIdValue;
        this.verifyEmail = verifyEmail;
        this.emailValue = emailValue;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ExerciserApi client = TortevoApplication.getComponent().exerciser();
        XidOrEmailValidateResult existedXidResult;
        XidOrEmailValidateResult existedEmailResult;
        if (verifyXid) {
            existedXidResult = client.isExistedXid(xIdValue);
            // Only the status "found" counts as taken; any other status lets execute continue.
            if ("found".equals(existedXidResult.getStatus())) {
                errorCode = ErrorCode.ERROR_DUPLICATE_XID;
                serverMessage = existedXidResult.getMessagesAsString();
                // The fields are set before the throw so that the finished event can report them.
                // The thrown error carries the result's status, this code's enum name and the
                // result's messages.
                throw new TortevoException(HttpURLConnection.HTTP_FORBIDDEN,
                        new TortevoError(existedXidResult.getStatus(), ErrorCode.ERROR_DUPLICATE_XID.name(),
                                existedXidResult.getMessages(), null), false);
            }
        }
        if (verifyEmail) {
            existedEmailResult = client.isExistedEmail(emailValue);
            if ("found".equals(existedEmailResult.getStatus())) {
                errorCode = ErrorCode.ERROR_DUPLICATE_EMAIL;
                serverMessage = existedEmailResult.getMessagesAsString();
                throw new TortevoException(HttpURLConnection.HTTP_FORBIDDEN,
                        new TortevoError(existedEmailResult.getStatus(), ErrorCode.ERROR_DUPLICATE_EMAIL.name(),
                                existedEmailResult.getMessages(), null), false);
            }
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(errorCode, serverMessage);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    public enum ErrorCode {
        ERROR_DUPLICATE_EMAIL,
        ERROR_DUPLICATE_XID
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent e);
        void onEventMainThread(FinishedEvent e);
    }

    public static class StartedEvent extends TaskStartedEvent { }

    /**
     * Both values are null when nothing was found or when an API call itself threw.
     */
    public static class FinishedEvent extends TaskFinishedEvent {
        private final ErrorCode errorCode;
        private final String serverMessage;

        public FinishedEvent(ErrorCode errorCode, String serverMessage) {
            this.errorCode = errorCode;
            this.serverMessage = serverMessage;
        }

        public ErrorCode getErrorCode() { return errorCode; }

        public String getServerMessage() { return serverMessage; }
    }
}
