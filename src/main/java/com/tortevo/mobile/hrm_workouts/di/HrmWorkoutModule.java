/*
 * Supplies the HRM detail screen's view, view-model converter and use case. All of them depend on
 * the single Interval given to the constructor. The view needs the converter, so Dagger resolves
 * the converter method first and passes its result in.
 */
package com.tortevo.mobile.hrm_workouts.di;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.hrm_workouts.usecase.HrmWorkoutDetailsUseCase;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsViewModel;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsViewModelConverter;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.model.Interval;

import dagger.Module;
import dagger.Provides;

@Module
public class HrmWorkoutModule {

    /**
     * Shared by the converter, which receives the whole interval, and the use case, which receives
     * only its id.
     */
    private final Interval interval;

    public HrmWorkoutModule(Interval interval) {
        this.interval = interval;
    }

    @Provides
    HrmWorkoutDetailsView hrmWorkoutDetailsView(final ViewModelConverter<Details, HrmWorkoutDetailsViewModel> viewModelConverter) {
        return new HrmWorkoutDetailsView(R.layout.fragment_hrm_workout_summary, viewModelConverter);
    }

    @Provides
    ViewModelConverter<Details, HrmWorkoutDetailsViewModel> viewModelConverter(final Context context) {
        // The converter receives the interval plus the hrm_zone_fallback array resource.
        return new HrmWorkoutDetailsViewModelConverter(context, interval, R.array.hrm_zone_fallback);
    }

    @Provides HrmWorkoutDetailsUseCase hrmWorkoutDetailsUseCase(Context context,
                                                                        TasksExecutor tasksExecutor,
                                                                        LoaderManager loaderManager){
        // Only the interval's id reaches the use case, so a module built with a null interval
        // fails here with a NullPointerException.
        return new HrmWorkoutDetailsUseCase(context, tasksExecutor, loaderManager, interval.getId());
    }
}
