/*
 * Dagger subcomponent, backed by HrmWorkoutModule, that injects HrmWorkoutDetailsFragment.
 */
package com.tortevo.mobile.hrm_workouts.di;

import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = HrmWorkoutModule.class)
public interface HrmWorkoutComponent {
    void inject(HrmWorkoutDetailsFragment fragment);
}
