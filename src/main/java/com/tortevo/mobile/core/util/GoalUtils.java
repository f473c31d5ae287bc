/*
 * Maps goal wizard positions to goal types and, for each of the four types, supplies preset
 * targets, display labels, default goal names and target validators. WORKOUT, CALORIES and TIME
 * use string resources or time formatters, while DISTANCE passes every request to the distance
 * metric of the given MetricSet. Methods that take a value switch to single-form strings when the
 * value is exactly 1.0. Each switch ends in an IllegalArgumentException for a type that none of
 * its cases return for.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.metrics.MetricSet;

public class GoalUtils
{
    /**
     * Positions 0 to 3 give WORKOUT, CALORIES, TIME and DISTANCE in that order; any other position
     * gives null.
     */
    public static Goal.GoalType fromWizardScreenPosition(int position) {
        Goal.GoalType type = null;
        switch (position) {
            case 0:
                type = Goal.GoalType.WORKOUT;
                break;
            case 1:
                type = Goal.GoalType.CALORIES;
                break;
            case 2:
                type = Goal.GoalType.TIME;
                break;
            case 3:
                type = Goal.GoalType.DISTANCE;
                break;
        }

        return type;
    }

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    public static int[] targetSelectionsForType(Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            // Fixed preset targets; only DISTANCE depends on the metric set.
            case WORKOUT: return new int[]{ 1, 2, 3, 4 };
            case CALORIES: return new int[]{ 300, 600, 900, 1200};
            case TIME: return new int[]{ 30, 60, 90, 120 };
            case DISTANCE: return metricSet.distanceMetric.getGoalTargetSelection();
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    public static String targetNamePluralForType(Context context, double value, Goal.GoalType type, MetricSet metricSet) {
        Resources res = context.getResources();
        switch (type) {
            // The plural form is chosen from the value truncated to int, while the shown number is
            // the formatted double, so 2.5 picks the form for 2.
            case WORKOUT: return res.getQuantityString(R.plurals.target_workouts_plural, (int) value, StringUtils.formatDouble(value));
            case CALORIES: return res.getQuantityString(R.plurals.target_calories_plural, (int) value, StringUtils.formatDouble(value));
            // TIME here passes the raw value to formatPeriod, whereas targetNameForType multiplies
            // it by 60 first.
            case TIME: return DateTimeUtils.formatPeriod((long) value);
            case DISTANCE: return metricSet.distanceMetric.getDistanceString(res, value);
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    public static String targetNameForType(Context context, double value, Goal.GoalType type, MetricSet metricSet) {
        // Exact comparison: only 1.0 takes the single-form names, while 1.5 or 0.999 take the
        // valued branch.
        if (value == 1.0) {
            return targetNameForTypeSingle(context, type, metricSet);
        } else {
            switch (type) {
                case WORKOUT: return context.getString(R.string.target_workouts, StringUtils.formatDouble(value));
                case CALORIES: return context.getString(R.string.target_calories, StringUtils.formatDouble(value));
                // The cast applies before the multiplication, so a value of 1.5 becomes 1 and is
                // formatted as 60.
                case TIME: return DateTimeUtils.formatTimeWithColons((long)value * 60L, false, 2, false);
                // The distance is truncated to int, so 2.9 is passed as 2.
                case DISTANCE: return metricSet.distanceMetric.getDistanceStringRoundedShort(context.getResources(), (int)value);
            }
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    /**
     * Label without any number; DISTANCE requests its no-value name with true.
     */
    public static String targetNameForType(Context context, Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return context.getString(R.string.target_workouts_no_value);
            case CALORIES: return context.getString(R.string.target_calories_no_value);
            case TIME: return context.getString(R.string.target_time_no_value);
            case DISTANCE: return metricSet.distanceMetric.getNoValueName(context.getResources(), true);
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    public static String goalDefaultName(Context context, Goal.GoalType goalType, double target, MetricSet metricSet) {
        // Same exact 1.0 test as targetNameForType, choosing the single-form default names.
        if (target == 1.0) {
            return goalDefaultNameSingle(context, goalType, metricSet);
        } else {
            switch (goalType) {
                case WORKOUT: return context.getString(R.string.create_goal_default_workouts,
                                                       StringUtils.formatDouble(target));
                case CALORIES: return context.getString(R.string.create_goal_default_calories,
                                                        StringUtils.formatDouble(target));
                case TIME: return context.getString(R.string.create_goal_default_time,
                                                    DateTimeUtils.formatTimeWithColons((long)target * 60L,
                                                                                       false, 2, false));
                // The distance target is truncated to int before naming.
                case DISTANCE: return metricSet.distanceMetric.getGoalDefaultName(context.getResources(), (int)target);
            }
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    public static FieldValidator goalTargetValidatorForType(Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return Validators.GoalTypeValidators.TARGET_VALIDATOR_WORKOUTS;
            case CALORIES: return Validators.GoalTypeValidators.TARGET_VALIDATOR_CALORIES;
            case TIME: return Validators.GoalTypeValidators.TARGET_VALIDATOR_TIME;
            case DISTANCE: return metricSet.distanceMetric.getGoalValidator();
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    public static String targetNameForTypeSingleNoValue(Context context, Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return context.getString(R.string.target_workouts_single_no_value);
            case CALORIES: return context.getString(R.string.target_calories_single_no_value);
            case TIME: return context.getString(R.string.target_time_single_no_value);
            // Passes false where targetNameForType passes true, giving the metric's other no-value
            // form.
            case DISTANCE: return metricSet.distanceMetric.getNoValueName(context.getResources(), false);
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    private static String targetNameForTypeSingle(Context context, Goal.GoalType type, MetricSet metricSet) {
        switch (type) {
            case WORKOUT: return context.getString(R.string.target_workouts_single);
            case CALORIES: return context.getString(R.string.target_calories_single);
            case TIME: return context.getString(R.string.target_time_single);
            // A single DISTANCE target uses the metric's default name for 1, the same call
            // goalDefaultNameSingle makes.
            case DISTANCE: return metricSet.distanceMetric.getGoalDefaultName(context.getResources(), 1);
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    private static String goalDefaultNameSingle(Context context, Goal.GoalType goalType, MetricSet metricSet) {
        switch (goalType) {
            case WORKOUT: return context.getString(R.string.create_goal_default_workouts_single);
            case CALORIES: return context.getString(R.string.create_goal_default_calories_single);
            // The single TIME name is the formatted period of 1 rather than a string resource.
            case TIME: return DateTimeUtils.formatPeriod(1L);
            case DISTANCE: return metricSet.distanceMetric.getGoalDefaultName(context.getResources(), 1);
        }

        throw new IllegalArgumentException("Unsupported goal type");
    }

    /**
     * Private constructor: the class holds static helpers only.
     */
    private GoalUtils(){}
}
