/*
 * Lists the workout machine kinds as thirteen constants. Each has a display-style code used for
 * lookup, a string resource for its title and a flag that marks the five generic kinds. fromCode
 * turns a stored or received code back into its constant.
 */
package com.tortevo.mobile.core.model;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;

public enum WorkoutMachineType {
    BIKE("Bike", R.string.workout_machine_type_bike, true),
    ELLIPTICAL("Elliptical", R.string.workout_machine_type_elliptical, true),
    RECUMBENT_BIKE("Recumbent Bike", R.string.workout_machine_type_recumbent_bike, true),
    STEPPER("Stepper", R.string.workout_machine_type_stepper, true),
    TREADMILL("Treadmill", R.string.workout_machine_type_treadmill, true),

    ARC_TRAINER("Arc Trainer", R.string.workout_machine_type_arc_trainer, false),
    CLIMBMILL("Climbmill", R.string.workout_machine_type_climbmill, false),
    FLEXSTRIDER("Flexstrider", R.string.workout_machine_type_flexstrider, false),
    POWERMILL("Powermill", R.string.workout_machine_type_powermill, false),
    HEART_RATE_MONITOR("Heart Rate Monitor", R.string.workout_machine_type_hrm, false),
    SELF_POWER_TREADMILL("Self-Powered Treadmill", R.string.workout_machine_type_self_power_treadmill, false),

    SPIN_BIKE("Spin Bike", R.string.workout_machine_type_spin_bike, false),
    ROWER("Rower", R.string.workout_machine_type_rower, false);

    private final String code;
    @StringRes private final int titleResId;
    /**
     * True only for the first five constants, BIKE through TREADMILL.
     */
    private final boolean isGeneric;

    WorkoutMachineType(String code, @StringRes int titleResId, boolean isGeneric) {
        this.code = code;
        this.titleResId = titleResId;
        this.isGeneric = isGeneric;
    }

    public int getTitleResId() {
        return titleResId;
    }

    @NonNull
    public String getCode() {
        return this.code;
    }

    public boolean isGeneric() {
        return isGeneric;
    }

    /**
     * Scans the constants in declaration order and matches codes exactly, including case.
     * "Recumbent Bike" finds RECUMBENT_BIKE, but "recumbent bike" does not. A null or unknown code
     * returns null, so callers must check the result.
     */
    public static WorkoutMachineType fromCode(String code) {
        for (WorkoutMachineType workoutMachineType : values()) {
            if (workoutMachineType.getCode().equals(code)) {
                return workoutMachineType;
            }
        }

        return null;
    }
}
