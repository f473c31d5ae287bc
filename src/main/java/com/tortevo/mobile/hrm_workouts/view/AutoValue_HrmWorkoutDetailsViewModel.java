/*
 * Immutable value holding eighteen display properties for an HRM workout details screen: header
 * logo data, duration, bar and line chart data, points, calories, average heart rate and
 * heart-rate zone ranges and colours. Four String properties may be null; the nine other reference
 * properties are rejected when null, and five are primitives. equals compares all eighteen
 * properties through the other object's accessors, and hashCode mixes them in the same order. The
 * nested Builder collects values in boxed fields so build can tell an unset property from false or
 * zero, and it reports every missing required property in one exception before calling the private
 * constructor.
 */
package com.tortevo.mobile.hrm_workouts.view;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * The constructor is private, so instances come only from Builder.build; every field is final and
 * set once there.
 */
final class AutoValue_HrmWorkoutDetailsViewModel
        extends HrmWorkoutDetailsViewModel {

    /**
     * headerLogoUrl, headerPlaceholder, pointsLabel and pointsValue may be null; every other
     * String and List field is checked non-null in the constructor.
     */
    private final String headerLogoUrl;
    private final String headerPlaceholder;
    private final boolean isLogoPresent;
    private final String totalWorkoutDuration;
    /**
     * List fields keep the reference passed in, so later changes to a passed list show through the
     * getters, equals and hashCode.
     */
    private final List<BarEntry> barChartDataSet;
    private final List<String> barChartLabels;
    private final String pointsLabel;
    private final String pointsValue;
    private final boolean isPointsVisible;
    private final String caloriesValue;
    private final String avgHR;
    private final List<Entry> lineChartDataSet;
    private final List<String> xAxisLabelValues;
    private final int lineChartSize;
    private final List<Pair<Integer, Integer>> zoneRange;
    private final int maxAxisValue;
    private final int minAxisValue;
    private final List<Integer> zoneColorPalette;

    /**
     * Null checks run in declaration order and the first failure throws, so if both caloriesValue
     * and avgHR are null the message is only "Null caloriesValue". Builder.build rejects those
     * same nulls earlier with its own message, so these exceptions fire only for values that
     * bypass that check.
     */
    private AutoValue_HrmWorkoutDetailsViewModel(
            @Nullable String headerLogoUrl,
            @Nullable String headerPlaceholder,
            boolean isLogoPresent,
            String totalWorkoutDuration,
            List<BarEntry> barChartDataSet,
            List<String> barChartLabels,
            @Nullable String pointsLabel,
            @Nullable String pointsValue,
            boolean isPointsVisible,
            String caloriesValue,
            String avgHR,
            List<Entry> lineChartDataSet,
            List<String> xAxisLabelValues,
            int lineChartSize,
            List<Pair<Integer, Integer>> zoneRange,
            int maxAxisValue,
            int minAxisValue,
            List<Integer> zoneColorPalette) {
        this.headerLogoUrl = headerLogoUrl;
        this.headerPlaceholder = headerPlaceholder;
        this.isLogoPresent = isLogoPresent;
        if (totalWorkoutDuration == null) {
            throw new NullPointerException("Null totalWorkoutDuration");
        }
        this.totalWorkoutDuration = totalWorkoutDuration;
        if (barChartDataSet == null) {
            throw new NullPointerException("Null barChartDataSet");
        }
        this.barChartDataSet = barChartDataSet;
        if (barChartLabels == null) {
            throw new NullPointerException("Null barChartLabels");
        }
        this.barChartLabels = barChartLabels;
        this.pointsLabel = pointsLabel;
        this.pointsValue = pointsValue;
        this.isPointsVisible = isPointsVisible;
        if (caloriesValue == null) {
            throw new NullPointerException("Null caloriesValue");
        }
        this.caloriesValue = caloriesValue;
        if (avgHR == null) {
            throw new NullPointerException("Null avgHR");
        }
        this.avgHR = avgHR;
        if (lineChartDataSet == null) {
            throw new NullPointerException("Null lineChartDataSet");
        }
        this.lineChartDataSet = lineChartDataSet;
        if (xAxisLabelValues == null) {
            throw new NullPointerException("Null xAxisLabelValues");
        }
        this.xAxisLabelValues = xAxisLabelValues;
        this.lineChartSize = lineChartSize;
        if (zoneRange == null) {
            throw new NullPointerException("Null zoneRange");
        }
        this.zoneRange = zoneRange;
        this.maxAxisValue = maxAxisValue;
        this.minAxisValue = minAxisValue;
        if (zoneColorPalette == null) {
            throw new NullPointerException("Null zoneColorPalette");
        }
        this.zoneColorPalette = zoneColorPalette;
    }

    /**
     * Accessors return the stored values directly, including the list references held in the
     * fields.
     */
    @Nullable
    @Override
    public String headerLogoUrl() {
        return headerLogoUrl;
    }

    @Nullable
    @Override
    public String headerPlaceholder() {
        return headerPlaceholder;
    }

    @Override
    public boolean isLogoPresent() {
        return isLogoPresent;
    }

    @Override
    public String totalWorkoutDuration() {
        return totalWorkoutDuration;
    }

    @Override
    public List<BarEntry> barChartDataSet() {
        return barChartDataSet;
    }

    @Override
    public List<String> barChartLabels() {
        return barChartLabels;
    }

    @Nullable
    @Override
    public String pointsLabel() {
        return pointsLabel;
    }

    @Nullable
    @Override
    public String pointsValue() {
        return pointsValue;
    }

    @Override
    public boolean isPointsVisible() {
        return isPointsVisible;
    }

    @Override
    public String caloriesValue() {
        return caloriesValue;
    }

    @Override
    public String avgHR() {
        return avgHR;
    }

    @Override
    public List<Entry> lineChartDataSet() {
        return lineChartDataSet;
    }

    @Override
    public List<String> xAxisLabelValues() {
        return xAxisLabelValues;
    }

    @Override
    public int lineChartSize() {
        return lineChartSize;
    }

    @Override
    public List<Pair<Integer, Integer>> zoneRange() {
        return zoneRange;
    }

    @Override
    public int maxAxisValue() {
        return maxAxisValue;
    }

    @Override
    public int minAxisValue() {
        return minAxisValue;
    }

    @Override
    public List<Integer> zoneColorPalette() {
        return zoneColorPalette;
    }

    /**
     * Lists every property in declaration order; a null nullable property prints as "null", and
     * lists print through their own toString.
     */
    @Override
    public String toString() {
        return "HrmWorkoutDetailsViewModel{"
                + "headerLogoUrl=" + headerLogoUrl + ", "
                + "headerPlaceholder=" + headerPlaceholder + ", "
                + "isLogoPresent=" + isLogoPresent + ", "
                + "totalWorkoutDuration=" + totalWorkoutDuration + ", "
                + "barChartDataSet=" + barChartDataSet + ", "
                + "barChartLabels=" + barChartLabels + ", "
                + "pointsLabel=" + pointsLabel + ", "
                + "pointsValue=" + pointsValue + ", "
                + "isPointsVisible=" + isPointsVisible + ", "
                + "caloriesValue=" + caloriesValue + ", "
                + "avgHR=" + avgHR + ", "
                + "lineChartDataSet=" + lineChartDataSet + ", "
                + "xAxisLabelValues=" + xAxisLabelValues + ", "
                + "lineChartSize=" + lineChartSize + ", "
                + "zoneRange=" + zoneRange + ", "
                + "maxAxisValue=" + maxAxisValue + ", "
                + "minAxisValue=" + minAxisValue + ", "
                + "zoneColorPalette=" + zoneColorPalette
                + "}";
    }

    /**
     * Accepts any HrmWorkoutDetailsViewModel, not only this class, and reads the other side
     * through its accessors. Another implementation with the same values therefore compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HrmWorkoutDetailsViewModel) {
            HrmWorkoutDetailsViewModel that
                    = (HrmWorkoutDetailsViewModel) o;
            // Nullable properties use a null-safe comparison: two nulls match, and null never
            // matches a value. Required reference properties call equals directly because the
            // constructor guarantees they are non-null. Primitives compare with ==.
            return (this.headerLogoUrl == null
                            ? that.headerLogoUrl() == null
                            : this.headerLogoUrl.equals(that.headerLogoUrl()))
                    && (this.headerPlaceholder == null
                            ? that.headerPlaceholder() == null
                            : this.headerPlaceholder
                                    .equals(that.headerPlaceholder()))
                    && (this.isLogoPresent
                            == that.isLogoPresent())
                    && (this.totalWorkoutDuration
                            .equals(that.totalWorkoutDuration()))
                    && (this.barChartDataSet
                            .equals(that.barChartDataSet()))
                    && (this.barChartLabels
                            .equals(that.barChartLabels()))
                    && (this.pointsLabel == null
                            ? that.pointsLabel() == null
                            : this.pointsLabel.equals(that.pointsLabel()))
                    && (this.pointsValue == null
                            ? that.pointsValue() == null
                            : this.pointsValue.equals(that.pointsValue()))
                    && (this.isPointsVisible
                                == that.isPointsVisible())
                    && (this.caloriesValue
                            .equals(that.caloriesValue()))
                    && (this.avgHR
                            .equals(that.avgHR()))
                    && (this.lineChartDataSet
                            .equals(that.lineChartDataSet()))
                    && (this.xAxisLabelValues
                            .equals(that.xAxisLabelValues()))
                    && (this.lineChartSize
                            ==that.lineChartSize())
                    && (this.zoneRange
                            .equals(that.zoneRange()))
                    && (this.maxAxisValue
                            ==that.maxAxisValue())
                    && (this.minAxisValue
                            ==that.minAxisValue())
                    && (this.zoneColorPalette
                            .equals(that.zoneColorPalette()));
        }
        return false;
    }

    /**
     * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
     * in that property's hash, letting int overflow wrap. For example, with headerLogoUrl null, h
     * goes 1 → 1000003 → XOR 0 leaves 1000003, and the next multiply wraps to -721379959 before
     * headerPlaceholder is mixed in. Equal objects hash the same because equals checks exactly
     * these properties.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (headerLogoUrl == null)
                ? 0
                : headerLogoUrl.hashCode();
        h *= 1000003;
        h ^= (headerPlaceholder == null)
                ? 0
                : headerPlaceholder.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= (isLogoPresent)
                ? 1231
                : 1237;
        h *= 1000003;
        h ^= totalWorkoutDuration.hashCode();
        h *= 1000003;
        h ^= barChartDataSet.hashCode();
        h *= 1000003;
        h ^= barChartLabels.hashCode();
        h *= 1000003;
        h ^= (pointsLabel == null)
                ? 0
                : pointsLabel.hashCode();
        h *= 1000003;
        h ^= (pointsValue == null)
                ? 0
                : pointsValue.hashCode();
        h *= 1000003;
        h ^= (isPointsVisible)
                ? 1231
                : 1237;
        h *= 1000003;
        h ^= caloriesValue.hashCode();
        h *= 1000003;
        h ^= avgHR.hashCode();
        h *= 1000003;
        h ^= lineChartDataSet.hashCode();
        h *= 1000003;
        h ^= xAxisLabelValues.hashCode();
        h *= 1000003;
        // Int properties are XORed in as their raw value, so zero leaves h unchanged at that step.
        h ^= lineChartSize;
        h *= 1000003;
        h ^= zoneRange.hashCode();
        h *= 1000003;
        h ^= maxAxisValue;
        h *= 1000003;
        h ^= minAxisValue;
        h *= 1000003;
        h ^= zoneColorPalette.hashCode();
        return h;
    }

    /**
     * Fields are boxed, so null means "not set yet" and build can tell an unset boolean or int
     * from false or zero.
     */
    static final class Builder
            implements HrmWorkoutDetailsViewModel.Builder {
        private String headerLogoUrl;
        private String headerPlaceholder;
        private Boolean isLogoPresent;
        private String totalWorkoutDuration;
        private List<BarEntry> barChartDataSet;
        private List<String> barChartLabels;
        private String pointsLabel;
        private String pointsValue;
        private Boolean isPointsVisible;
        private String caloriesValue;
        private String avgHR;
        private List<Entry> lineChartDataSet;
        private List<String> xAxisLabelValues;
        private Integer lineChartSize;
        private List<Pair<Integer, Integer>> zoneRange;
        private Integer maxAxisValue;
        private Integer minAxisValue;
        private List<Integer> zoneColorPalette;
        /**
         * All fields start null, so each required property must be set before build.
         */
        Builder() {
        }
        /**
         * Copies all eighteen values from source, boxing the primitives; calling build with no
         * changes then yields an object equal to source. List references are shared, not copied.
         */
        Builder(HrmWorkoutDetailsViewModel source) {
            this.headerLogoUrl = source.headerLogoUrl();
            this.headerPlaceholder = source.headerPlaceholder();
            this.isLogoPresent = source.isLogoPresent();
            this.totalWorkoutDuration = source.totalWorkoutDuration();
            this.barChartDataSet = source.barChartDataSet();
            this.barChartLabels = source.barChartLabels();
            this.pointsLabel = source.pointsLabel();
            this.pointsValue = source.pointsValue();
            this.isPointsVisible = source.isPointsVisible();
            this.caloriesValue = source.caloriesValue();
            this.avgHR = source.avgHR();
            this.lineChartDataSet = source.lineChartDataSet();
            this.xAxisLabelValues = source.xAxisLabelValues();
            this.lineChartSize = source.lineChartSize();
            this.zoneRange = source.zoneRange();
            this.maxAxisValue = source.maxAxisValue();
            this.minAxisValue = source.minAxisValue();
            this.zoneColorPalette = source.zoneColorPalette();
        }
        /**
         * Setters do no null checks and return this for chaining; a null given for a required
         * property is reported by build.
         */
        @Override
        public HrmWorkoutDetailsViewModel.Builder headerLogoUrl(
                @Nullable String headerLogoUrl) {
            this.headerLogoUrl = headerLogoUrl;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder headerPlaceholder(
                @Nullable String headerPlaceholder) {
            this.headerPlaceholder = headerPlaceholder;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder isLogoPresent(
                boolean isLogoPresent) {
            this.isLogoPresent = isLogoPresent;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder totalWorkoutDuration(
                String totalWorkoutDuration) {
            this.totalWorkoutDuration = totalWorkoutDuration;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder barChartDataSet(
                List<BarEntry> barChartDataSet) {
            this.barChartDataSet = barChartDataSet;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder barChartLabels(
                List<String> barChartLabels) {
            this.barChartLabels = barChartLabels;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder pointsLabel(
                @Nullable String pointsLabel) {
            this.pointsLabel = pointsLabel;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder pointsValue(
                @Nullable String pointsValue) {
            this.pointsValue = pointsValue;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder isPointsVisible(
                boolean isPointsVisible) {
            this.isPointsVisible = isPointsVisible;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder caloriesValue(
                String caloriesValue) {
            this.caloriesValue = caloriesValue;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder avgHR(
                String avgHR) {
            this.avgHR = avgHR;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder lineChartDataSet(
                List<Entry> lineChartDataSet) {
            this.lineChartDataSet = lineChartDataSet;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder xAxisLabelValues(
                List<String> xAxisLabelValues) {
            this.xAxisLabelValues = xAxisLabelValues;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder lineChartSize(
                int lineChartSize) {
            this.lineChartSize = lineChartSize;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder zoneRange(
                List<Pair<Integer, Integer>> zoneRange) {
            this.zoneRange = zoneRange;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder maxAxisValue(
                int maxAxisValue) {
            this.maxAxisValue = maxAxisValue;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder minAxisValue(
                int minAxisValue) {
            this.minAxisValue = minAxisValue;
            return this;
        }
        @Override
        public HrmWorkoutDetailsViewModel.Builder zoneColorPalette(
                List<Integer> zoneColorPalette) {
            this.zoneColorPalette = zoneColorPalette;
            return this;
        }
        /**
         * Collects the name of every unset required property in declaration order, each prefixed
         * with a space, then throws one IllegalStateException. If only avgHR and zoneRange are
         * unset, the message is "Missing required properties: avgHR zoneRange". The four nullable
         * properties are not checked. build does not reset the fields, so calling it again yields
         * another equal instance.
         */
        @Override
        public HrmWorkoutDetailsViewModel build() {
            String missing = "";
            if (this.isLogoPresent == null) {
                missing += " isLogoPresent";
            }
            if (this.totalWorkoutDuration == null) {
                missing += " totalWorkoutDuration";
            }
            if (this.barChartDataSet == null) {
                missing += " barChartDataSet";
            }
            if (this.barChartLabels == null) {
                missing += " barChartLabels";
            }
            if (this.isPointsVisible == null) {
                missing += " isPointsVisible";
            }
            if (this.caloriesValue == null) {
                missing += " caloriesValue";
            }
            if (this.avgHR == null) {
                missing += " avgHR";
            }
            if (this.lineChartDataSet == null) {
                missing += " lineChartDataSet";
            }
            if (this.xAxisLabelValues == null) {
                missing += " xAxisLabelValues";
            }
            if (this.lineChartSize == null) {
                missing += " lineChartSize";
            }
            if (this.zoneRange == null) {
                missing += " zoneRange";
            }
            if (this.maxAxisValue == null) {
                missing += " maxAxisValue";
            }
            if (this.minAxisValue == null) {
                missing += " minAxisValue";
            }
            if (this.zoneColorPalette == null) {
                missing += " zoneColorPalette";
            }
            // An empty string means every required property was set.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:"
                                                            + missing);
            }
            // The checks above ensure the boxed Boolean and Integer values are non-null, so
            // unboxing them into the primitive constructor parameters cannot throw.
            return new AutoValue_HrmWorkoutDetailsViewModel(
                    this.headerLogoUrl,
                    this.headerPlaceholder,
                    this.isLogoPresent,
                    this.totalWorkoutDuration,
                    this.barChartDataSet,
                    this.barChartLabels,
                    this.pointsLabel,
                    this.pointsValue,
                    this.isPointsVisible,
                    this.caloriesValue,
                    this.avgHR,
                    this.lineChartDataSet,
                    this.xAxisLabelValues,
                    this.lineChartSize,
                    this.zoneRange,
                    this.maxAxisValue,
                    this.minAxisValue,
                    this.zoneColorPalette);
        }
    }

}
