/*
 * Shows the details of one Interval through an MVP base fragment. newInstance stores the interval
 * in the arguments. injectMVPComponents reads it back to build an HrmWorkoutModule, then injects
 * the view and presenter through the HRM workout subcomponent. The user-visible hint follows the
 * resume and pause cycle.
 */
package com.tortevo.mobile.hrm_workouts;

import android.os.Bundle;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule;
import com.tortevo.mobile.hrm_workouts.presenter.HrmWorkoutDetailsPresenter;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.workouts.model.Interval;

public class HrmWorkoutDetailsFragment extends BaseDataFragment<HrmWorkoutDetailsView, HrmWorkoutDetailsPresenter> {

    private static final String EXTRA_INTERVAL = "extra_interval";

    public static final String FRAGMENT_TAG = HrmWorkoutDetailsFragment.class.getSimpleName();

    public static HrmWorkoutDetailsFragment newInstance(final Interval interval) {
        final HrmWorkoutDetailsFragment fragment = new HrmWorkoutDetailsFragment();
        final Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_INTERVAL, interval);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void injectMVPComponents(final FragmentComponent fragmentComponent) {
        // The interval passed to the module is what the converter and the use case later depend
        // on, so the arguments must still hold it when injection runs.
        fragmentComponent.addHRMWorkoutComponent(
                new HrmWorkoutModule((Interval) getArguments().getParcelable(EXTRA_INTERVAL))).inject(this);
    }

    @Override
    public void onResume() {
        // The hint is set before super.onResume so the base class already sees the fragment as
        // visible while it resumes.
        setUserVisibleHint(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // The hint is cleared before super.onPause, mirroring onResume.
        setUserVisibleHint(false);
        super.onPause();
    }
}
