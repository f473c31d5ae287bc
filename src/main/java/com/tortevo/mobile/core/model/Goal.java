/*
 * Goal is a fitness goal parsed by Jackson, with type, unit, target amount, day counts and
 * progress; the string constants are the JSON property names used on its fields. Lombok generates
 * the getters and setters. Two nested enums convert between server strings and constants, and an
 * unknown string becomes null, so type and progressState can be null after parsing. Equality and
 * hash use only the id.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.metrics.MetricSet;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(prefix = {""})
public class Goal implements StoredModel {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String GOAL_TYPE = "type";
    public static final String MEASUREMENT_UNIT = "measurementUnit";
    public static final String TARGET_AMOUNT = "targetAmount";
    public static final String TOTAL_DAYS = "totalDays";
    public static final String TOTAL_WORKOUT_UNIT = "totalWorkoutUnit";
    public static final String PERCENT_COMPLETED = "percentCompleted";
    public static final String PERCENT_ACHIEVED = "percentAchieved";
    public static final String REMAINING_DAYS = "remainingDays";
    public static final String PROGRESS_STATE = "progressState";

    /**
     * Defines a list of goal types
     * CALORIES, DISTANCE, WORKOUT, TIME
     */
    public enum GoalType {
        CALORIES("Calories", R.string.calories_goal_screen_name),
        DISTANCE("Distance", R.string.distance_goal_screen_name),
        WORKOUT("Workout", R.string.workout_goal_screen_name),
        TIME("Time", R.string.time_goal_screen_name);

        /**
         * goalType is the server string; screenNameId is a string resource used to show the goal's
         * name.
         */
        private final String goalType;
        private final int screenNameId;

        GoalType(String goalType, int screenNameId) {
            this.goalType = goalType;
            this.screenNameId = screenNameId;
        }

        public int getGoalScreenName() {
            return screenNameId;
        }

        public String getGoalType() {
            return goalType;
        }


        /**
         * Exact, case-sensitive match on the server string; null or unknown values return null
         * instead of throwing.
         */
        @JsonCreator
        public static GoalType fromValue(String type) {
            for (GoalType goalType : values()) {
                if (goalType.goalType.equals(type)) {
                    return goalType;
                }
            }
            return null;
        }

        @JsonValue
        public String toValue() {
            return goalType;
        }
    }

    /**
     * Defines a list of goal progress states
     * NEED_MOTIVATION, ON_TRACK, ABOVE_TARGET, COMPLETED
     */
    public enum GoalProgressState {
        NEED_MOTIVATION("NEED_MOTIVATION"),
        ON_TRACK("ON_TRACK"),
        ABOVE_TARGET("ABOVE_TARGET"),
        COMPLETED("COMPLETED");

        private final String goalProgressState;

        GoalProgressState(String goalProgressState) {
            this.goalProgressState = goalProgressState;
        }

        @JsonCreator
        public static GoalProgressState fromValue(String progressState) {
            for (GoalProgressState goalProgressState : values()) {
                if (goalProgressState.goalProgressState.equals(progressState)) {
                    return goalProgressState;
                }
            }
            return null;
        }

        @JsonValue
        public String toValue() {
            return goalProgressState;
        }
    }

    @JsonProperty(ID)
    @Getter @Setter @Accessors(prefix = {""})
    private String id;

    @Getter @Setter
    @JsonProperty(NAME)
    private String name;

    @Getter @Setter
    @JsonProperty(GOAL_TYPE)
    private GoalType type;

    @Getter @Setter
    @JsonProperty(MEASUREMENT_UNIT)
    private MetricSet measurementUnit;

    @Getter @Setter
    @JsonProperty(TARGET_AMOUNT)
    private double targetAmount;

    @Getter @Setter
    @JsonProperty(REMAINING_DAYS)
    private int remainingDays;

    @Getter
    @Setter
    @JsonProperty(TOTAL_DAYS)
    private int totalDays;

    @Getter @Setter
    @JsonProperty(TOTAL_WORKOUT_UNIT)
    private double totalWorkoutUnit;

    @Getter @Setter
    @JsonProperty(PROGRESS_STATE)
    private GoalProgressState progressState;

    @Getter @Setter
    @JsonProperty(PERCENT_COMPLETED)
    private int percentCompleted;

    @Getter @Setter
    @JsonProperty(PERCENT_ACHIEVED)
    private int percentAchieved;

    // Lombok does not generate a second setId because this method already exists.
    public void setId(String id) {
        this.id = id;
    }

    // Two goals with the same id are equal even if all their progress fields differ; two goals
    // with null ids are also equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Goal goal = (Goal) o;

        if (id != null ? !id.equals(goal.id) : goal.id != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, in step with equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

}
