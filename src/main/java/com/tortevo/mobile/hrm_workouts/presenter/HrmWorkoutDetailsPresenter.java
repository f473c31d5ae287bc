/*
 * Presenter for the workout details screen. It forwards the start and finish events of the
 * details-loading task to the base loading flow and sorts heart-rate zones for display.
 */
package com.tortevo.mobile.hrm_workouts.presenter;

import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter;
import com.tortevo.mobile.hrm_workouts.model.Hrm;
import com.tortevo.mobile.hrm_workouts.usecase.HrmWorkoutDetailsUseCase;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.task.LoadWorkoutDetailsTask;

import java.util.Collections;
import java.util.List;

public class HrmWorkoutDetailsPresenter extends BaseLoadDataPresenter<Details, HrmWorkoutDetailsView> implements IHrmWorkoutDetailsPresenter, LoadWorkoutDetailsTask.Listener {

    public HrmWorkoutDetailsPresenter(HrmWorkoutDetailsUseCase useCase) {
        super(useCase);
    }

    /**
     * These main-thread event callbacks come from the listener interface; the start event triggers
     * loadDataStarted, and the finish event is handed whole to loadDataFinished.
     */
    @Override
    public void onEventMainThread(LoadWorkoutDetailsTask.StartedEvent event) {
        loadDataStarted();
    }

    @Override
    public void onEventMainThread(LoadWorkoutDetailsTask.FinishedEvent event) {
        loadDataFinished(event);
    }

    @Override
    public void sortZones(List<Hrm.Zone> zones) {
        // Sorts the given list in place, so the list must be mutable; zones with mins 120, 100 and
        // 140 end up ordered 100, 120, 140.
        Collections.sort(zones, (lhs, rhs) -> lhs.min() > rhs.min() ? 1 : -1);
    }
}
