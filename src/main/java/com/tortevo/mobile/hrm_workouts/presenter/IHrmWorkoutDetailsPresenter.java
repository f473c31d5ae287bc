package com.tortevo.mobile.hrm_workouts.presenter;

import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.hrm_workouts.model.Hrm;

import java.util.List;

/**
 * Actions the HRM workout details view asks of its presenter.
 */
public interface IHrmWorkoutDetailsPresenter extends IRefreshActionsListener {

    /**
     * Sorts the heart-rate zones in place, lowest zone first.
     */
    void sortZones(List<Hrm.Zone> zones);
}
