/*
 * Runs registration and guest pass creation as one observable task. The base class receives a
 * lambda that wraps each SubmitGuestPassProfileModel in a new RegisterAndCreateGuestPassTask, and
 * the use case yields no data. The nested model bundles the registration data with analytics
 * events for success and failure, and defines value equality over all three fields.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassRegistrationData;
import com.tortevo.mobile.guest_pass.task.RegisterAndCreateGuestPassTask;

public class SubmitGuestPassProfileUseCase
        extends TaskDataObservableUseCase<SubmitGuestPassProfileUseCase.SubmitGuestPassProfileModel, Void> {

    public SubmitGuestPassProfileUseCase(@NonNull TasksObservable tasksExecutor, @Nullable CacheStrategy cacheStrategy) {
        // RegisterAndCreateGuestPassTask's simple class name is the key given to the base class,
        // and the lambda passes the whole model to the task.
        super(
                tasksExecutor, RegisterAndCreateGuestPassTask.class.getSimpleName(), cacheStrategy,
                params -> new RegisterAndCreateGuestPassTask(params));
    }

    /**
     * Immutable value holder: all three fields are final and set only in the constructor.
     */
    public final static class SubmitGuestPassProfileModel {

        public final SetupGuestPassRegistrationData registrationData;
        public final AnalyticsEvent successEvent;
        public final AnalyticsEvent failedEvent;

        public SubmitGuestPassProfileModel(@NonNull SetupGuestPassRegistrationData registrationData,
                                           @NonNull AnalyticsEvent successEvent, @NonNull AnalyticsEvent failedEvent) {
            this.registrationData = registrationData;
            this.successEvent = successEvent;
            this.failedEvent = failedEvent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares exact classes rather than using instanceof, so only another
            // SubmitGuestPassProfileModel can be equal.
            if (o == null || getClass() != o.getClass()) return false;
            SubmitGuestPassProfileModel that = (SubmitGuestPassProfileModel) o;
            // Objects.equal treats two nulls as equal and calls equals on the first value only
            // when it is non-null.
            return Objects.equal(this.registrationData, that.registrationData) &&
                    Objects.equal(this.successEvent, that.successEvent) && Objects.equal(this.failedEvent, that.failedEvent);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal models always share a
            // hash code.
            return Objects.hashCode(registrationData, successEvent, failedEvent);
        }
    }
}
