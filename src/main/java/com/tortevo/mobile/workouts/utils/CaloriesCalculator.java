/*
 * Estimates calories burned from body data and a table of MET values. calculateCaloriesBurned
 * chains three steps. First a basal figure comes from weight, height, age and sex, with defaults
 * standing in for values that are not positive. Next a speed in miles per hour comes from distance
 * and duration. Last a MET value is chosen among the table entries whose name equals the
 * category's code name. newInstance sets only the body data, so setMetValues must fill the table
 * before calculating; with an empty table a known speed gives a MET value of 0 and so 0 calories.
 */
package com.tortevo.mobile.workouts.utils;

import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.workouts.model.Category;
import com.tortevo.mobile.workouts.model.MetValue;
import com.tortevo.mobile.workouts.model.MphInterval;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CaloriesCalculator {

    /**
     * Defaults used by calculateBrm whenever the matching field is zero or negative, picked by the
     * isMale flag.
     */
    protected static final double DEFAULT_WEIGHT_FEMALE = 73;
    protected static final double DEFAULT_WEIGHT_MALE = 86;
    protected static final double DEFAULT_HEIGHT_FEMALE = 162.5;
    protected static final double DEFAULT_HEIGHT_MALE = 176;
    protected static final int DEFAULT_AGE_MALE = 40;
    protected static final int DEFAULT_AGE_FEMALE = 40;

    protected boolean isMale;
    protected double weight;
    protected double height;
    protected int age;

    /**
     * The calculator owns this list, and setMetValues replaces its contents rather than the list
     * itself.
     */
    protected List<MetValue> metValues;

    protected CaloriesCalculator() {
        this.metValues = new ArrayList<>();
    }

    /**
     * Sets only the body fields, so the MET table starts empty.
     */
    public static CaloriesCalculator newInstance(boolean isMale, double weight, double height, int age) {
        CaloriesCalculator calculator = new CaloriesCalculator();

        calculator.setIsMale(isMale);
        calculator.setWeight(weight);
        calculator.setHeight(height);
        calculator.setAge(age);

        return calculator;
    }

    public void setIsMale(boolean isMale) {
        this.isMale = isMale;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setMetValues(List<MetValue> metValues) {
        // Clearing first and then copying the entries means the table never mixes old and new
        // entries. Later changes to the caller's list do not reach it.
        this.metValues.clear();
        this.metValues.addAll(metValues);
    }

    /**
     * Calculate calories burned value.
     *
     * @param category workout category
     * @param distance workout distance in KM
     * @param duration workout duration in hours
     * @return calories burned
     */
    public double calculateCaloriesBurned(Category category, double distance, double duration) {
        double brm = calculateBrm();
        double mph = calculateMph(distance, duration);
        double met = calculateMet(category, mph);
        // The basal figure is divided by 24 to get a per-hour rate, then scaled by MET and hours.
        // For example, a basal figure of 1680, MET 8 and 0.5 hours gives 70 × 8 × 0.5 = 280.
        return brm / 24.0 * met * duration;
    }

    protected double calculateBrm() {
        // For example, a male with weight 0 is treated as weighing 86.
        double actualWeight = weight > 0 ? weight : (isMale ? DEFAULT_WEIGHT_MALE : DEFAULT_WEIGHT_FEMALE);
        double actualHeight = height > 0 ? height : (isMale ? DEFAULT_HEIGHT_MALE : DEFAULT_HEIGHT_FEMALE);
        int actualAge = age > 0 ? age : (isMale ? DEFAULT_AGE_MALE : DEFAULT_AGE_FEMALE);

        // With the male defaults (86, 176, 40) this gives 1182.5 + 880 − 270.4 + 66 = 1858.1. With
        // the female defaults (73, 162.5, 40) it gives 697.88 + 300.625 − 187.2 + 655 = 1466.305.
        return isMale
                        ? (13.75 * actualWeight + 5 * actualHeight - 6.76 * actualAge + 66)
                        : (9.56 * actualWeight + 1.85 * actualHeight - 4.68 * actualAge + 655);
    }

    protected double calculateMph(double distance, double duration) {
        // NaN marks an unknown speed when the distance is zero. A zero duration with a nonzero
        // distance instead gives Infinity, which goes through the speed-based lookup.
        return distance == 0d
                ? Double.NaN
                : DistanceMetric.KM.convert(distance, DistanceMetric.MI) / duration;
    }

    protected float calculateMet(Category category, double mph) {
        String categoryName = category != null ? category.getCodeName() : "";
        // Without a speed, the choice falls back to an entry with no MPH interval or to an
        // average.
        if (Double.isNaN(mph)) {
            return calculateMetValueWithoutMph(categoryName);
        }
        final MetValue metValue = calculateAppropriateMetValue(categoryName, mph);
        // No matching entry gives MET 0, which makes the calorie result 0.
        return metValue != null ? metValue.getMetValue() : 0f;
    }

    /**
     * Calculate MET value.
     *
     * Uses the category's entry without an MPH interval, or the average of the category's other entries.
     * @param categoryName String
     * @return MET value
     */
    protected float calculateMetValueWithoutMph(String categoryName) {
        // The first interval-less entry in table order wins, and the average is used only when
        // none exists.
        MetValue metValue = Stream.of(filterMetValuesForCategory(categoryName))
                .filter(value -> value.getMphInterval() == null)
                .findFirst()
                .orElse(null);
        return metValue != null
                ? metValue.getMetValue()
                : calculateAverageMetForCategory(categoryName);
    }

    protected float calculateAverageMetForCategory(String categoryName) {
        // Averages only the entries that have intervals. For example, MET values 6 and 8 give 7.
        return Stream.of(filterMetValuesForCategory(categoryName))
                .filter(value -> value.getMphInterval() != null)
                .collect(Collectors.averaging(value -> (double) value.getMetValue()))
                .floatValue();
    }

    /**
     * Get proper MET value for category and MPH.
     *
     * The method may return null.
     * @param categoryName String
     * @param mph double
     * @return MetValue
     */
    protected MetValue calculateAppropriateMetValue(String categoryName, double mph) {
        final List<MetValue> metValuesForCategory = filterMetValuesForCategory(categoryName);
        // A single entry for the category is returned whatever its interval, even when the speed
        // falls outside it.
        if (metValuesForCategory.isEmpty()) {
            return null;
        } else if (metValuesForCategory.size() == 1) {
            return metValuesForCategory.get(0);
        } else {
            // try the interval containing mph first, then fall back to the closest one
            final MetValue exactValue = findExactMetValue(metValuesForCategory, mph);
            return exactValue != null ? exactValue : findClosestSmallerMetValue(metValuesForCategory, mph);
        }
    }

    protected List<MetValue> filterMetValuesForCategory(String categoryName) {
        // Names must match exactly with String.equals, and the table order is kept.
        return Stream.of(metValues)
                            .filter(value -> value.getName().equals(categoryName))
                            .collect(Collectors.toList());
    }

    @Nullable
    protected MetValue findExactMetValue(List<MetValue> metValues, double mph) {
        // An interval matches when mph is at least min and below max, and a null bound leaves that
        // side open. For example, with [4,6) and [6,8), mph 6 falls in [6,8). Interval-less
        // entries also pass, but the comparator sorts them last, so they win only when no interval
        // matches.
        return Stream.of(metValues)
                .filter(value -> {
                    final MphInterval interval = value.getMphInterval();
                    if (interval != null) {
                        final Float min = interval.getMin();
                        final Float max = interval.getMax();
                        return (min == null || mph >= min) && (max == null || mph < max);
                    } else {
                        return true;
                    }
                })
                .sorted(createComparator())
                .findFirst()
                .orElse(null);
    }

    @Nullable
    protected MetValue findClosestSmallerMetValue(List<MetValue> metValues, double mph) {
        return Stream.of(metValues)
                .filter(value -> {
                    final MphInterval interval = value.getMphInterval();
                    // Keeps intervals whose min is at or above mph, plus interval-less entries.
                    // After sorting, the interval with the lowest such min wins, so mph 3 with
                    // intervals starting at 4 and 6 picks the one at 4. If mph exceeds every min
                    // and no interval-less entry exists, the result is null.
                    return interval == null || mph <= interval.getMin();
                })
                .sorted(createComparator())
                .findFirst()
                .orElse(null);
    }

    /**
     * Orders null entries first, then entries with intervals by ascending min (a null min first),
     * and puts entries without an interval last.
     */
    protected Comparator<MetValue> createComparator() {
        return new Comparator<MetValue>() {
            @Override
            public int compare(MetValue lhs, MetValue rhs) {
                // null objects come before non-null ones
                if (lhs != null) {
                    if (rhs != null) {
                        final MphInterval lInterval = lhs.getMphInterval();
                        final MphInterval rInterval = rhs.getMphInterval();
                        if (lInterval != null) {
                            if (rInterval != null) {
                                final Float lMin = lInterval.getMin();
                                final Float rMin = rInterval.getMin();
                                // A null min sorts before any number, two null mins compare equal,
                                // and otherwise the mins are compared numerically.
                                return lMin != null ? (rMin != null ? lMin.compareTo(rMin) : 1) : (rMin == null ? 0 : -1);
                            } else {
                                return -1;
                            }
                        } else {
                            return rInterval != null ? 1 : 0;
                        }
                    } else {
                        return 1;
                    }
                } else {
                    return -1;
                }
            }
        };
    }
}
