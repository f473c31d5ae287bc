/*
 * Supplies the shared bindings for the club-visit rating screens. It exposes the concrete rules
 * and stars-plugin classes through their interfaces. It builds the use case that runs the
 * rating-send task through the shared TasksObservable, and it reads the rating feature settings
 * from the features repository. A matching factory class calls each method on demand.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.common.RateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;
import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.view.plugins.StarsViewPlugin;

public class RateClubVisitCommonModule {

    @NonNull
    IRateClubVisitRules rateClubVisitUtils(@NonNull RateClubVisitRules rateClubVisitUtils) {
        return rateClubVisitUtils;
    }

    @NonNull
    IStarsViewPlugin starsViewPlugin(@NonNull StarsViewPlugin starsViewPlugin) {
        return starsViewPlugin;
    }

    /**
     * Each call builds a new use case. Its task factory creates a fresh SendClubVisitRateTask from
     * the arguments it is given, and the task's simple class name serves as the name string.
     */
    @NonNull
    ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void> sendFeedbackUseCase(@NonNull TasksObservable tasksObservable) {
        return new TaskDataObservableUseCase<>(tasksObservable, SendClubVisitRateTask.class.getSimpleName(), null,
                args -> new SendClubVisitRateTask(args));
    }

    /**
     * Passes through whatever the repository returns for the id. A null result stays null through
     * the cast, while a stored object of another type makes the cast throw ClassCastException.
     */
    @Nullable
    RateClubVisitFeature titles(@NonNull IFeaturesRepository featuresRepository) {
        return (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
    }
}
