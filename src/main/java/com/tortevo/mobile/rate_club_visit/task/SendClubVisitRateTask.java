/*
 * Sends a club-visit rating as a use-case task. The caller builds an Arguments value holding the
 * message, the reason list and the rating. execute copies these one-to-one into a
 * ClubVisitFeedbackRequest and passes it to the exerciser component. The task yields no data, so
 * getData always returns null.
 */
package com.tortevo.mobile.rate_club_visit.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

import java.util.List;

public class SendClubVisitRateTask implements IDataHolder<Void>, UseCaseTask {

    @NonNull
    private final Arguments args;

    public SendClubVisitRateTask(@NonNull Arguments args) {
        this.args = args;
    }

    @Override
    public Void getData() {
        return null;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Each Arguments property maps to exactly one request field: message to text, reasons to
        // reasons and rate to rating.
        ClubVisitFeedbackRequest feedbackRequest = ClubVisitFeedbackRequest.builder()
                .text(args.message())
                .reasons(args.reasons())
                .rating(args.rate())
                .build();

        // Any failure while sending surfaces as the exception declared by execute; nothing is
        // caught here.
        TortevoApplication.getComponent().exerciser().sendClubVisitRateFeedback(feedbackRequest);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    /**
     * Value holder for the feedback inputs; its concrete class and builder are the
     * AutoValue-generated AutoValue_SendClubVisitRateTask_Arguments types.
     */
    public static abstract class Arguments {

        @NonNull
        public abstract String message();

        @NonNull
        public abstract List<String> reasons();

        public abstract int rate();

        @NonNull
        public static Builder builder() {
            // Each call returns a new, empty generated builder; set message, reasons and rate on
            // it before calling build().
            return new AutoValue_SendClubVisitRateTask_Arguments.Builder();
        }

        public abstract static class Builder {

            @NonNull
            public abstract Builder message(@NonNull String message);

            @NonNull
            public abstract Builder reasons(@NonNull List<String> reasons);

            @NonNull
            public abstract Builder rate(int rate);

            @NonNull
            public abstract Arguments build();
        }
    }
}
