/*
 * Wires the change-password task into the task-based use case framework under the key
 * ChangePassword. The TaskCreator passed to the superclass turns each executed ChangePasswordModel
 * into a new ChangePasswordTask.
 */
package com.tortevo.mobile.change_password.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.change_password.tasks.ChangePasswordTask;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

public class ChangePasswordUseCase extends TaskDataObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void> {

    /**
     * cacheStrategy may be null, as annotated, and is passed to the superclass unchanged.
     */
    public ChangePasswordUseCase(@NonNull TasksObservable tasksExecutor, @Nullable CacheStrategy cacheStrategy) {
        super(tasksExecutor, "ChangePassword", cacheStrategy, new TaskCreator<ChangePasswordModel>() {
            @Override
            public UseCaseTask createTask(ChangePasswordModel parameter) {
                return new ChangePasswordTask(parameter);
            }
        });
    }

    /**
     * Immutable carrier of the submitted form values; the fields are public and final, and the
     * task reads them directly.
     */
    public static final class ChangePasswordModel {
        public final String email;
        public final String oldPassword;
        public final String newPassword;
        public final String confirmPassword;

        public ChangePasswordModel(@NonNull String email,
                                   @NonNull String oldPassword,
                                   @NonNull String newPassword,
                                   @NonNull String confirmPassword) {
            this.email = email;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.confirmPassword = confirmPassword;
        }
    }
}
