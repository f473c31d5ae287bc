/*
 * Maps the integer unit codes on a WorkoutResult to DistanceMetric values.
 */
package com.tortevo.mobile.lfcodes;

import android.support.annotation.NonNull;

import com.lf.api.WorkoutResult;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;

public class WorkoutMetricUtils {

    @NonNull
    public static DistanceMetric distanceMetric(WorkoutResult workoutResult) {
        // For example, code 0 gives MI, and 1 or any other nonzero code gives KM.
        return workoutResult.getDistanceUnit() == 0 ? DistanceMetric.MI : DistanceMetric.KM;
    }

    @NonNull
    public static DistanceMetric distanceClimbedMetric(WorkoutResult workoutResult) {
        // Code 0 gives FOOT; every other code gives METER.
        return workoutResult.getDistanceClimbedUnit() == 0 ? DistanceMetric.FOOT : DistanceMetric.METER;
    }
}
