/*
 * Runs one server check of a club member's details as a task and turns the outcome into analytics
 * events and a finished event. execute calls the company client with the chain alias read through
 * ConfigDAO, then tracks the success or failure event type passed to the constructor. On failure
 * it stores an error code, plus a server message for TortevoException, before rethrowing.
 * getTaskFinishedEvent reads those fields, so it reflects the most recent execute, and subscribers
 * receive StartedEvent and FinishedEvent through Listener.
 */
package com.tortevo.mobile.register.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login_failures.LoginFailure;

/**
 * Checks that the home club, member id and names belong to a member who may register for the first
 * time; a failure is mapped to a VerificationErrorCode for the finished event. A successful run
 * carries a null code.
 */
public class VerifyClubMemberTask implements Task {
    /**
     * Stays null until execute fails, because only the two catch blocks assign it.
     */
    private VerificationErrorCode errorCode;
    /**
     * Left null for any failure that is not a TortevoException.
     */
    private String serverMessage;

    private final String clubId;
    private final String barcode;
    private final String firstName;
    private final String lastName;
    private final AnalyticsEvent.Type successEventType;
    private final AnalyticsEvent.Type failureEventType;

    public VerifyClubMemberTask(String clubId, String barcode, String firstName, String lastName,
                                AnalyticsEvent.Type successEventType, AnalyticsEvent.Type failureEventType) {
        this.clubId = clubId;
        this.barcode = barcode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.successEventType = successEventType;
        this.failureEventType = failureEventType;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        CompanyApi client = TortevoApplication.getComponent().company();
        try {
            client.isValidFirstTimeUser(new ConfigDAO(app).getChainAlias(), clubId, barcode, firstName, lastName);
            // Reached only when the check returns without throwing, so success is tracked only for
            // an accepted member.
            app.getAnalyticsTracker().trackEvent(successEventType.newEvent());
        } catch (TortevoException e) {
            app.getAnalyticsTracker().trackEvent(failureEventType.newEvent().addErrorParams(app, e));
            errorCode = VerificationErrorCode.defineError(e);
            serverMessage = LoginFailure.retrieveMessage(e);
            // Rethrowing after recording the results lets the caller still see the failure.
            throw e;
        } catch (Exception e) {
            app.getAnalyticsTracker().trackEvent(failureEventType.newEvent().addErrorParams(app, e));
            // Any other exception gets the general code and no server message.
            errorCode = VerificationErrorCode.ERROR_GENERAL;
            throw e;
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Built from the fields at call time, so both values are null unless a failed execute ran
        // first.
        return new FinishedEvent(errorCode, serverMessage);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Only the four member details count, and the event types and stored results are ignored,
        // so two tasks for the same member compare equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VerifyClubMemberTask that = (VerifyClubMemberTask) o;

        return Objects.equal(clubId, that.clubId)
                && Objects.equal(barcode, that.barcode)
                && Objects.equal(firstName, that.firstName)
                && Objects.equal(lastName, that.lastName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clubId, barcode, firstName, lastName);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        private final VerificationErrorCode errorCode;
        private final String serverMessage;

        public FinishedEvent(VerificationErrorCode errorCode, String serverMessage) {
            this.errorCode = errorCode;
            this.serverMessage = serverMessage;
        }

        public VerificationErrorCode getErrorCode() {
            return errorCode;
        }

        public String getServerMessage() {
            return serverMessage;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
