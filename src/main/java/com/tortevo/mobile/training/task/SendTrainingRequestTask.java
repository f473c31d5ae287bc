/*
 * Sends one training request through the ExerciserApi, picking the trainer or the
 * fitness-assessment call by trainingType, and records the outcome in analytics. execute stores
 * the service's answer in sent, and getTaskFinishedEvent reads it, so the finished event carries
 * that answer only after execute has returned. equals and hashCode cover the four request fields
 * but not sent.
 */
package com.tortevo.mobile.training.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.training.model.RequestTrainerType;
import com.tortevo.mobile.training.model.TrainingRequestType;

/**
 * Sends the member's request for a training service: a trainer, whose type is the member's goal,
 * or a fitness assessment; both with the member's comments and phone.
 */
public class SendTrainingRequestTask implements Task {

    private final TrainingRequestType trainingType;
    private final RequestTrainerType goal;
    private final String comments;
    private final String phone;
    /**
     * False until execute stores the API result; if the call throws, it keeps its earlier value.
     */
    private boolean sent;

    public SendTrainingRequestTask(TrainingRequestType trainingType, RequestTrainerType goal, String comments, String phone) {
        this.trainingType = trainingType;
        this.goal = goal;
        this.comments = comments;
        this.phone = phone;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // The API comes from the static application component, not from the application parameter.
        ExerciserApi exerciser = TortevoApplication.getComponent().exerciser();
        try {
            // goal is read only for REQUEST_TRAINER, and any other trainingType takes the
            // assessment call, which ignores goal.
            sent = trainingType == TrainingRequestType.REQUEST_TRAINER
                    ? exerciser.requestTrainer(goal.name(), comments, phone)
                    : exerciser.requestFitnessAssessment(comments, phone);
        } catch (Exception e) {
            // The failure is tracked with error details and then rethrown, so the task's caller
            // still sees the exception.
            application.getAnalyticsTracker().trackEvent(
                    AnalyticsEvent.Type.TRAINING_REQUEST_SENT_UNSUCCESSFULLY.newEvent().addErrorParams(application, e));
            throw e;
        }
        // A call that returns false without throwing is also tracked as unsuccessful.
        application.getAnalyticsTracker().trackEvent((sent ? AnalyticsEvent.Type.TRAINING_REQUEST_SENT_SUCCESSFULLY
                : AnalyticsEvent.Type.TRAINING_REQUEST_SENT_UNSUCCESSFULLY).newEvent());
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(sent);
    }

    /**
     * Every request is sent, however recent the last one.
     */
    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps a subclass from ever equalling
        // this class.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        SendTrainingRequestTask other = (SendTrainingRequestTask) o;
        // Enums are compared by identity and strings through the null-safe Objects.equal; sent is
        // left out, so two tasks with the same request are equal whatever their outcome.
        return trainingType == other.trainingType && goal == other.goal
                && Objects.equal(comments, other.comments) && Objects.equal(phone, other.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(trainingType, goal, comments, phone);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    /**
     * Whether the service took the request (its answer was 200).
     */
    public static class FinishedEvent extends TaskFinishedEvent {
        private final boolean sent;

        public FinishedEvent(boolean sent) {
            this.sent = sent;
        }

        public boolean isSent() {
            return sent;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
