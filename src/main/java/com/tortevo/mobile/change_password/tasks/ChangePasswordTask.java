/*
 * Performs the password change request for one ChangePasswordModel and reports the outcome to
 * analytics. execute sends the four model fields through the application component's exerciser and
 * then logs a success event. On failure it logs a failure event carrying the error's details and
 * rethrows, so the failure still reaches the use case. getData returns null because the task
 * produces no data.
 */
package com.tortevo.mobile.change_password.tasks;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.change_password.usecases.ChangePasswordUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

public class ChangePasswordTask implements IDataHolder<Void>, UseCaseTask {

    private final ChangePasswordUseCase.ChangePasswordModel changePasswordModel;

    public ChangePasswordTask(@NonNull ChangePasswordUseCase.ChangePasswordModel changePasswordModel) {
        this.changePasswordModel = changePasswordModel;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // Only TortevoException is tracked; any other exception leaves execute with no analytics
        // event.
        try {
            TortevoApplication.getComponent().exerciser().changePasswordWithEmail(changePasswordModel.email, changePasswordModel.oldPassword,
                    changePasswordModel.newPassword, changePasswordModel.confirmPassword);
            // Reached only if the call returned without throwing.
            trackRequestSucceed(application);
        } catch (TortevoException e) {
            trackRequestFailed(application, e);
            throw e;
        }
    }

    @Override
    public Void getData() {
        return null;
    }

    private void trackRequestSucceed(@NonNull TortevoApplication application) {
        AnalyticsEvent event = new AnalyticsEvent(application.getString(R.string.analytics_category_change_password),
                application.getString(R.string.analytics_event_change_password_successful));

        application.getAnalyticsTracker().trackEvent(event);
    }

    private void trackRequestFailed(@NonNull TortevoApplication application, @NonNull TortevoException t) {
        AnalyticsEvent event = new AnalyticsEvent(application.getString(R.string.analytics_category_change_password),
                application.getString(R.string.analytics_event_change_password_failed));
        // Attaches details taken from the exception, so failure events carry these parameters in
        // addition to the category and name resources.
        event.addErrorParams(application, t);

        application.getAnalyticsTracker().trackEvent(event);
    }
}
