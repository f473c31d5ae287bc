/*
 * Defines the distance units the app converts between and displays. Each constant holds how many
 * of that unit make one mile, its Android string and plural resources, preset goal targets and a
 * goal validator. fromJsonUnit maps a stored unit name to a constant. The getters then format
 * values through Resources, and convert rescales a value between two constants using the miles
 * scale. MetricSet picks MI or KM as the distance unit of a measurement system.
 */
package com.tortevo.mobile.core.model.metrics;

import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.Validators;

public enum DistanceMetric {
    /**
     * Only MI and KM carry display resources, preset goal targets and a validator. FOOT and METER
     * pass 0 and null for these, so they serve only in conversions.
     */
    MI       (1d,                      "mile",     R.string.unit_mi_short, R.plurals.target_distance_miles_plural, R.plurals.target_distance_miles_no_value, new int[]{2,5,10,20}, Validators.GoalTypeValidators.TARGET_VALIDATOR_DISTANCE_IMPERIAL),
    KM       (Constants.KILOMETERS_IN_MILE, "kilometer",R.string.unit_km_short, R.plurals.target_distance_kilometers_plural, R.plurals.target_distance_kilometers_no_value, new int[]{3,8,15,30}, Validators.GoalTypeValidators.TARGET_VALIDATOR_DISTANCE_METRIC),

    FOOT     (Constants.FEET_IN_MILE,        "foot",     0,                      0,                                               0,                                    null, null),
    METER    (Constants.METERS_IN_MILE,        "meter",     0,                      0,                                               0,                                    null, null);

    private static final DistanceMetric DEFAULT_METRIC = MI;

    public static class Constants {
        /**
         * Units per mile. Every coefficient in this enum uses this scale, and SpeedMetric reuses
         * the kilometer value.
         */
        public static final double KILOMETERS_IN_MILE = 1.6093;
        public static final double METERS_IN_MILE = 1609.344;
        public static final int FEET_IN_MILE = 5280;
    }

    private static final int RANDOM_PLURAL = 99;

    /**
     * How many of this unit make one mile; MI is 1.
     */
    private double coefficient;
    private String jsonUnitName;
    private int nameRes;
    private int pluralsRes;
    private int noValuePluralRes;
    private int[] goalTargetSelection;
    private FieldValidator goalValidator;

    /**
     * Filled lazily by getNoValueCapitalizedFirstLetter; the constructor leaves it null.
     */
    private String noValueCapitalizedFirstLetter;

    public String getJsonUnitName() {
        return jsonUnitName;
    }

    /**
     * Linear search for an exact, case-sensitive match on the unit name. Unknown or null input
     * falls back to MI instead of throwing.
     */
    public static DistanceMetric fromJsonUnit(String unit) {
        for (DistanceMetric metricSet : values())
            if (metricSet.jsonUnitName.equals(unit))
                return metricSet;

        return DEFAULT_METRIC;
    }

    DistanceMetric(double coefficient, String jsonUnitName, int nameRes, int pluralsRes, int noValuePluralRes, int[] goalTargetSelection, FieldValidator goalValidator) {
        this.coefficient = coefficient;
        this.jsonUnitName = jsonUnitName;
        this.nameRes = nameRes;
        this.pluralsRes = pluralsRes;
        this.goalTargetSelection = goalTargetSelection;
        this.noValuePluralRes = noValuePluralRes;
        this.goalValidator = goalValidator;
    }

    public int getNameRes()
    {
        return nameRes;
    }

    public String getNoValueName(Resources resources, boolean plural) {
        // Quantity 99 selects the plural form and 1 the singular.
        return resources.getQuantityString(noValuePluralRes, plural ? 99 : 1);
    }

    public String getNoValueCapitalizedFirstLetter(Resources resources) {
        // Computed once per constant and then returned on every later call, whatever Resources is
        // passed. A source text of "mILES" would give "Miles".
        if (noValueCapitalizedFirstLetter == null) {
            String noValue = getNoValueName(resources, true);
            noValueCapitalizedFirstLetter = noValue.substring(0, 1).toUpperCase() + noValue.substring(1).toLowerCase();
        }
        return noValueCapitalizedFirstLetter;
    }

    public String getGoalDefaultName(Resources resources, int progressValue)
    {
        StringBuilder defaultNameBuilder = new StringBuilder();
        // progressValue both selects the plural form and supplies the number formatted into it;
        // the text is the prefix, a space, that phrase and "!".
        defaultNameBuilder.append(resources.getString(R.string.create_goal_prefix))
                .append(" ")
                .append(resources.getQuantityString(pluralsRes,
                                                    progressValue,
                                                    StringUtils.formatDouble((progressValue))))
                .append("!");
        return defaultNameBuilder.toString();
    }

    public String getDistanceStringRoundedShort(Resources resources, int distance)
    {
        StringBuilder ret = new StringBuilder();
        // No plural handling: 5 gives "5", a space, then the short unit name.
        ret.append(distance)
                .append(" ")
                .append(resources.getString(nameRes));
        return ret.toString();
    }

    public String getDistanceString(Resources resources, double distance)
    {
        // Values within 0.01 of 1, such as 0.995 or 1.005, use the singular form. All others,
        // including 0 and 2.5, use the form chosen for quantity 10.
        return resources.getQuantityString(pluralsRes,
                (Math.abs(distance - 1) < 0.01) ? 1 : 10 ,
                                           StringUtils.formatDouble(distance));
    }

    public int[] getGoalTargetSelection()
    {
        return goalTargetSelection;
    }

    public double convert(double val, DistanceMetric distance)
    {
        // Converts val from this unit into the argument's unit by dividing by this coefficient to
        // get miles, then multiplying by the target coefficient. MI.convert(5, KM) = 5 * 1.6093 /
        // 1 = 8.0465.
        return (this == distance) ? val : (val * distance.coefficient/coefficient) ;
    }

    public FieldValidator getGoalValidator() {
        return goalValidator;
    }
}
