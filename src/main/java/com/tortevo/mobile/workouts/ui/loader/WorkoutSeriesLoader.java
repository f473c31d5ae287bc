/*
 * Builds chart series keyed by SeriesType in the background, either from one workout's sampled
 * details or from per-period workout totals. The interval filter given at construction decides two
 * things. It picks the content URI handed to AbstractLoader, which is details for SINGLE and
 * workouts otherwise. It also picks which DAO query loadInBackground runs and at what bucket size:
 * days for WEEK, weeks for MONTH and months for YEAR. Bucket totals become distance, calories,
 * duration and pace series indexed by bucket position, while details become HR, resistance, speed
 * and distance series indexed by elapsed sample time.
 */
package com.tortevo.mobile.workouts.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.util.DateUtils;
import com.tortevo.mobile.workouts.dao.WorkoutDetailsStorageDAO;
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.SampledValue;
import com.tortevo.mobile.workouts.model.SeriesType;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.model.XYDateSeries;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.achartengine.model.XYSeries;

public class WorkoutSeriesLoader extends AbstractLoader<Map<SeriesType, XYSeries>> {

    private final Interval interval;
    private final WorkoutsParameters.IntervalFilter intervalFilter;
    private final WorkoutsParameters.SourceFilter sourceFilter;

    /**
     * Bucket counts passed as the last argument of getWorkoutsForBarChart: 12 for a year, 7 for a
     * week, and 5 or 4 for a month depending on DateUtils.isLongerThan28Days.
     */
    public static final int SERIES_SIZE_FOR_YEAR = 12;
    public static final int SERIES_SIZE_FOR_MONTH = 5;
    public static final int SERIES_SIZE_FOR_28DAYS_MONTH = 4;
    public static final int SERIES_SIZE_FOR_WEEK = 7;

    public WorkoutSeriesLoader(Context context, Interval interval, WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
        // The URI follows the filter, so a SINGLE loader is tied to the details table while every
        // period view is tied to the workouts table.
        super(context, intervalFilter == WorkoutsParameters.IntervalFilter.SINGLE
                ? StorageContract.WorkoutDetails.CONTENT_URI
                : StorageContract.Workouts.CONTENT_URI);
        this.interval = interval;
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
    }

    @Override
    public Map<SeriesType, XYSeries> loadInBackground() {
        WorkoutStorageDAO workoutDAO = new WorkoutStorageDAO(getContext());
        // Stays null when no case matches, and SINGLE can also leave it null when no details are
        // found.
        Map<SeriesType, XYSeries> seriesMap = null;
        switch (intervalFilter) {
            case SINGLE:
                // SINGLE reuses the interval's id as the workout id to fetch that one workout's
                // sampled details.
                int id = interval.getId();
                WorkoutDetailsStorageDAO detailsDAO = new WorkoutDetailsStorageDAO(getContext());
                Details details = detailsDAO.getWorkoutDetailsById(id);
                seriesMap = buildSeries(details);
                break;
            case WEEK:
                seriesMap = buildSeries(workoutDAO.getWorkoutsForBarChart(interval.getStartDateUtc(),
                        interval.getEndDate().getTime(), WorkoutsParameters.IntervalFilter.DAY, sourceFilter, SERIES_SIZE_FOR_WEEK));
                break;
            case MONTH:
                // The start is moved back six days before querying weekly buckets, so the window
                // reaches back through the week that contains the month's start.
                seriesMap = buildSeries(workoutDAO.getWorkoutsForBarChart(ensureIncludeFirstDayOfWeek(interval.getStartDateUtc()),
                        interval.getEndDate().getTime(), WorkoutsParameters.IntervalFilter.WEEK, sourceFilter,
                        DateUtils.isLongerThan28Days(interval.getEndDate())
                                ? SERIES_SIZE_FOR_MONTH
                                : SERIES_SIZE_FOR_28DAYS_MONTH));
                break;
            case YEAR:
                seriesMap = buildSeries(workoutDAO.getWorkoutsForBarChart(interval.getStartDateUtc(),
                        interval.getEndDate().getTime(), WorkoutsParameters.IntervalFilter.MONTH, sourceFilter, SERIES_SIZE_FOR_YEAR));

                break;
        }
        return seriesMap;
    }

    /**
     * Subtracts six calendar days in the default time zone, using Calendar so month and year
     * borders roll correctly. For example, 1 March of a non-leap year becomes 23 February.
     */
    private long ensureIncludeFirstDayOfWeek(long startDateUtc) {
        Calendar  cal = Calendar.getInstance();
        cal.setTimeInMillis(startDateUtc);
        cal.add(Calendar.DAY_OF_MONTH,-6);
        return cal.getTimeInMillis();
    }

    /**
     * The x value of each point is the bucket's position in the returned list, not its date. The
     * start date rides along as the third argument, so the order of the list from the DAO sets the
     * bar order.
     */
    private Map<SeriesType, XYSeries> buildSeries(List<Interval> workouts) {
        XYDateSeries totalDistanceSeries = new XYDateSeries("Total Distance", interval.getDistanceUnit());
        XYDateSeries totalCaloriesSeries = new XYDateSeries("Total Calories");
        XYDateSeries totalDurationSeries = new XYDateSeries("Total Duration", interval.getSpeedUnit());
        XYDateSeries averagePace = new XYDateSeries("AvgPace");

        for (int i = 0; i < workouts.size(); i++) {
            Interval item = workouts.get(i);

            totalDistanceSeries.add(i, item.getTotalDistance().doubleValue(), item.getStartDate());
            totalCaloriesSeries.add(i, item.getTotalCalories(), item.getStartDate());

            int duration_in_minutes = item.getTotalDuration();
            totalDurationSeries.add(i, duration_in_minutes, item.getStartDate());

            Integer avgPace = item.getAvgPace();
            // Pace is divided by 60.0, so 330 plots as 5.5. A null pace plots as 0 rather than
            // leaving a gap, which keeps all four series the same length.
            averagePace.add(i, avgPace != null ?  (avgPace / 60.0) : 0.0, item.getStartDate());
        }

        // A new map on each call holds exactly four entries, one per summary series.
        Map<SeriesType, XYSeries> resultMap = new HashMap<>();
        resultMap.put(SeriesType.DISTANCE, totalDistanceSeries);
        resultMap.put(SeriesType.CALORIES, totalCaloriesSeries);
        resultMap.put(SeriesType.DURATION, totalDurationSeries);
        resultMap.put(SeriesType.AVGPACE , averagePace);
        return resultMap;
    }

    private Map<SeriesType, XYSeries> buildSeries(Details details) {
        // Missing details give a null map, which loadInBackground returns as its result.
        if (details == null) return null;
        else {
            Map<SeriesType, XYSeries> series = new HashMap<>();
            series.put(SeriesType.HR, newSeries("HR", details.getHeartRate()));
            series.put(SeriesType.RST, newSeries("Rst", details.getResistance()));
            series.put(SeriesType.SPEED, newSeries("Speed", details.getSpeed()));
            series.put(SeriesType.DISTANCE, newSeries("Distance", details.getDistance()));
            return series;
        }
    }

    /**
     * Each SampledValue must be non-null because its units are read at once. The x value is index
     * times the sampling interval, so with an interval of 5 the samples sit at 0, 5, 10 and so on,
     * and no date is attached.
     */
    private XYSeries newSeries(String title, SampledValue sampledValue) {
        XYDateSeries series = new XYDateSeries(title, sampledValue.getUnits());
        List<Double> values = sampledValue.getValues();
        int delta = sampledValue.getInterval();
        for(int secondsInterval = 0; secondsInterval < values.size(); ++secondsInterval) {
            series.add(secondsInterval * delta, values.get(secondsInterval).doubleValue());
        }
        return series;
    }

}
