/*
 * Builds a password-reset task from the caller's input and runs it through
 * UseCaseUtils.executeTaskIfConnectionAvailable with the stored context and executor, returning
 * that call's int. There are two paths: one reset is built from login, date of birth and card
 * details, and the other from an email address with analytics events attached.
 */
package com.tortevo.mobile.locate_user.usecases;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordSecureTask;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;

public class ResetPasswordUseCase implements IResetPasswordUseCase {

    private Context context;
    private TasksExecutor tasksExecutor;

    public ResetPasswordUseCase(Context context, TasksExecutor tasksExecutor) {
        this.context = context;
        this.tasksExecutor = tasksExecutor;
    }

    @Override
    public int resetPassword(@NonNull String login, @NonNull String dob, @NonNull String cardNumber, @NonNull String cardSecurityCode) {

        // All four values go to the builder in this order, and no extra options are set before
        // build().
        ResetPasswordSecureTask task = new ResetPasswordSecureTask.Builder(
                login,
                dob,
                cardNumber,
                cardSecurityCode).build();

        return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, task, true);
    }

    @Override
    public int resetPassword(@NonNull String email){

        // The email reset also carries a success event and a failure event, both under the "Locate
        // Account" category and told apart only by their labels.
        ResetPasswordTask task = new ResetPasswordTask.Builder(
                email,
                1)
                .successEvent(
                        new AnalyticsEvent("Locate Account", "Locate Account By Email Succeeded"))
                .failEvent(
                        new AnalyticsEvent("Locate Account", "Locate Account By Email Failed")).build();

        return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, task, true);
    }
}
