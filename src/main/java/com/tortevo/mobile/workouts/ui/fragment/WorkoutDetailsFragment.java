/*
 * Shows the charts of one interval, drawn from a map of series types to chart series that a loader
 * builds. The interval and both filters arrive as arguments; a single workout launches the details
 * task and draws the chosen sample series as coloured lines picked by checkboxes, while a grouped
 * interval launches the charts task and draws one total series as labelled bars picked by radio
 * button. Event bus listeners forward each task's start and finish to loadDataStarted and
 * loadDataFinished, and every redraw reads the loaded map, the widget states and the interval
 * filter together, returning early until data has loaded.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.fragment.ItemFragment;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.WorkoutPropertiesFormat;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.SeriesType;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.model.XYDateSeries;
import com.tortevo.mobile.workouts.task.LoadWorkoutDetailsTask;
import com.tortevo.mobile.workouts.task.LoadWorkoutsForChartsTask;
import com.tortevo.mobile.workouts.ui.loader.WorkoutSeriesLoader;
import com.tortevo.mobile.workouts.ui.widget.SeriesChartView;

import org.achartengine.model.XYSeries;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The charts of one interval. A single workout shows its samples (distance, speed, heart rate,
 * resistance) as lines that can be switched on and off; a week, month or year shows one total per
 * day, week or month (distance, duration, calories, pace) as bars, one series at a time.
 */
public class WorkoutDetailsFragment extends ItemFragment<Map<SeriesType, XYSeries>> {

    private static final String ARG_INTERVAL = "arg_interval";
    private static final String ARG_INTERVAL_FILTER = "arg_interval_filter";
    private static final String ARG_SOURCE_FILTER = "arg_source_filter";

    /**
     * The four LINE_ arrays are parallel: index i of each names the same series, its checkbox,
     * colour and analytics events, so they must keep the same length and order.
     */
    private static final SeriesType[] LINE_SERIES = {SeriesType.DISTANCE, SeriesType.SPEED, SeriesType.HR, SeriesType.RST};
    private static final int[] LINE_CHECKBOX_IDS = {R.id.cb_workout_details_distance, R.id.cb_workout_details_speed,
            R.id.cb_workout_details_heart_rate, R.id.cb_workout_details_resistance};
    private static final int[] LINE_COLOR_IDS = {R.color.workout_details_distance, R.color.workout_details_speed,
            R.color.workout_details_heart_rate, R.color.workout_details_resistance};
    private static final AnalyticsEvent.Type[] LINE_SELECTED_EVENTS = {
            AnalyticsEvent.Type.WORKOUT_DETAILS_DISTANCE_GRAPH_SELECTED, AnalyticsEvent.Type.WORKOUT_DETAILS_SPEED_GRAPH_SELECTED,
            AnalyticsEvent.Type.WORKOUT_DETAILS_HEARTRATE_GRAPH_SELECTED, AnalyticsEvent.Type.WORKOUT_DETAILS_RESISTANCE_GRAPH_SELECTED};
    private static final AnalyticsEvent.Type[] LINE_UNSELECTED_EVENTS = {
            AnalyticsEvent.Type.WORKOUT_DETAILS_DISTANCE_GRAPH_UNSELECTED, AnalyticsEvent.Type.WORKOUT_DETAILS_SPEED_GRAPH_UNSELECTED,
            AnalyticsEvent.Type.WORKOUT_DETAILS_HEARTRATE_GRAPH_UNSELECTED, AnalyticsEvent.Type.WORKOUT_DETAILS_RESISTANCE_GRAPH_UNSELECTED};

    /**
     * Likewise the BAR_ arrays line up by index; barIndex maps a checked radio id back to that
     * index, and index 0 is the series checked by default.
     */
    private static final SeriesType[] BAR_SERIES = {SeriesType.DISTANCE, SeriesType.DURATION, SeriesType.CALORIES, SeriesType.AVGPACE};
    private static final int[] BAR_RADIO_IDS = {R.id.rb_workout_details_distance, R.id.rb_workout_details_duration,
            R.id.rb_workout_details_calories, R.id.rb_workout_details_pace};
    private static final AnalyticsEvent.Type[] BAR_SELECTED_EVENTS = {
            AnalyticsEvent.Type.WORKOUT_DETAILS_DISTANCE_BARS_SELECTED, AnalyticsEvent.Type.WORKOUT_DETAILS_DURATION_BARS_SELECTED,
            AnalyticsEvent.Type.WORKOUT_DETAILS_CALORIES_BARS_SELECTED, AnalyticsEvent.Type.WORKOUT_DETAILS_PACE_BARS_SELECTED};

    private Interval interval;
    private WorkoutsParameters.IntervalFilter intervalFilter;
    private WorkoutsParameters.SourceFilter sourceFilter;

    private SeriesChartView chartView;
    private TextView unitsView;
    /**
     * Filled in onViewCreated in LINE_SERIES order, so a checkbox's slot is the index of its
     * series.
     */
    private final CheckBox[] lineCheckBoxes = new CheckBox[LINE_SERIES.length];
    private RadioGroup barsGroup;

    /**
     * Events of the details task are taken as they come, while chart events pass only when
     * isTargetUpdate matches this fragment's interval and filters.
     */
    private final EventBusListener[] eventBusListeners = new EventBusListener[] {
            new LoadWorkoutDetailsTask.Listener() {
                @Override
                public void onEventMainThread(LoadWorkoutDetailsTask.StartedEvent event) {
                    loadDataStarted();
                }

                @Override
                public void onEventMainThread(LoadWorkoutDetailsTask.FinishedEvent event) {
                    loadDataFinished(event);
                }
            },
            new LoadWorkoutsForChartsTask.Listener() {
                @Override
                public void onEventMainThread(LoadWorkoutsForChartsTask.StartedEvent event) {
                    if (isTargetUpdate(event)) {
                        loadDataStarted();
                    }
                }

                @Override
                public void onEventMainThread(LoadWorkoutsForChartsTask.FinishedEvent event) {
                    if (isTargetUpdate(event)) {
                        loadDataFinished(event);
                    }
                }
            }
    };

    /**
     * The interval goes in as a Parcelable and the two enum filters as Serializable; onCreate
     * reads them back under the same keys.
     */
    public static WorkoutDetailsFragment newInstance(Interval interval, WorkoutsParameters.IntervalFilter intervalFilter,
                                                     WorkoutsParameters.SourceFilter sourceFilter) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_INTERVAL, interval);
        args.putSerializable(ARG_INTERVAL_FILTER, intervalFilter);
        args.putSerializable(ARG_SOURCE_FILTER, sourceFilter);
        WorkoutDetailsFragment fragment = new WorkoutDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads these three fields, so they are restored here from the arguments,
        // which the framework keeps when the fragment is recreated.
        interval = getArguments().getParcelable(ARG_INTERVAL);
        intervalFilter = (WorkoutsParameters.IntervalFilter) getArguments().getSerializable(ARG_INTERVAL_FILTER);
        sourceFilter = (WorkoutsParameters.SourceFilter) getArguments().getSerializable(ARG_SOURCE_FILTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workout_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.tv_workout_details_period)).setText(DateTimeUtils.formatWorkoutInterval(interval));
        ((TextView) view.findViewById(R.id.tv_workout_details_duration))
                .setText(WorkoutPropertiesFormat.elapsedTime(interval.getTotalDuration(), intervalFilter));
        ((TextView) view.findViewById(R.id.tv_workout_details_calories))
                .setText(WorkoutPropertiesFormat.caloriesWithUnits(interval.getTotalCalories()));

        chartView = (SeriesChartView) view.findViewById(R.id.workout_details_chart);
        unitsView = (TextView) view.findViewById(R.id.tv_workout_details_units);
        barsGroup = (RadioGroup) view.findViewById(R.id.rg_workout_details_bars);
        View linesGroup = view.findViewById(R.id.ll_workout_details_lines);

        // Only one control group is shown: checkboxes for a single workout, radio buttons for a
        // grouped interval.
        boolean single = isSingleWorkout();
        linesGroup.setVisibility(single ? View.VISIBLE : View.GONE);
        barsGroup.setVisibility(single ? View.GONE : View.VISIBLE);

        for (int i = 0; i < LINE_SERIES.length; i++) {
            // Copied to a final local so each anonymous listener keeps its own index.
            final int index = i;
            lineCheckBoxes[i] = (CheckBox) view.findViewById(LINE_CHECKBOX_IDS[i]);
            lineCheckBoxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Tracks the selected or unselected event for this series, then redraws;
                    // before data has loaded showLines returns without drawing.
                    TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                            (isChecked ? LINE_SELECTED_EVENTS[index] : LINE_UNSELECTED_EVENTS[index]).newEvent());
                    showLines();
                }
            });
        }

        barsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A cleared group reports -1, which barIndex does not find, so no event is sent,
                // yet showBars is still called and returns early.
                int index = barIndex(checkedId);
                if (index >= 0) {
                    TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(BAR_SELECTED_EVENTS[index].newEvent());
                }
                showBars();
            }
        });
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return eventBusListeners;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(true);
    }

    @Override
    public Loader<Map<SeriesType, XYSeries>> onCreateLoader(int id, Bundle args) {
        return new WorkoutSeriesLoader(getActivity(), interval, intervalFilter, sourceFilter);
    }

    @Override
    protected boolean hasItem() {
        // A loaded but empty map counts as no item, the same as nothing loaded.
        return item != null && !item.isEmpty();
    }

    @Override
    protected boolean postLoadDataTask(boolean doForceReload) {
        // A single workout is loaded by its id alone; other intervals need the interval and both
        // filters, the same values isTargetUpdate later compares.
        if (isSingleWorkout()) {
            return TaskLauncher.initTask(getActivity(), new LoadWorkoutDetailsTask(interval.getId()), doForceReload).launch();
        }
        return TaskLauncher.initTask(getActivity(), new LoadWorkoutsForChartsTask(interval, intervalFilter, sourceFilter), doForceReload)
                .launch();
    }

    @Override
    protected void populateUIWithData() {
        if (isSingleWorkout()) {
            // Every series that has samples can be switched on; the others are hidden.
            for (int i = 0; i < LINE_SERIES.length; i++) {
                XYSeries series = item.get(LINE_SERIES[i]);
                // Boxes of series with no samples are hidden, and showLines skips hidden boxes
                // even when checked, so a box that stays checked while hidden draws nothing.
                lineCheckBoxes[i].setVisibility(series != null && series.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
            showLines();
        } else {
            // With no bar checked yet, checking the first radio button fires the group listener,
            // which draws the bars; when one is already checked, setChecked would fire nothing, so
            // the bars are drawn directly.
            if (barIndex(barsGroup.getCheckedRadioButtonId()) < 0) {
                ((RadioButton) barsGroup.findViewById(BAR_RADIO_IDS[0])).setChecked(true);
            } else {
                showBars();
            }
        }
    }

    private void showLines() {
        if (!hasItem()) {
            return;
        }
        List<XYSeries> shown = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        StringBuilder units = new StringBuilder();
        for (int i = 0; i < LINE_SERIES.length; i++) {
            XYSeries series = item.get(LINE_SERIES[i]);
            // A series is drawn only when it exists, its box is checked and the box is visible;
            // with none, setLines gets empty lists and unitsView an empty text.
            if (series != null && lineCheckBoxes[i].isChecked() && lineCheckBoxes[i].getVisibility() == View.VISIBLE) {
                shown.add(series);
                colors.add(ContextCompat.getColor(getActivity(), LINE_COLOR_IDS[i]));
                // Units of the drawn series are joined in checkbox order, e.g. checked distance
                // and heart rate give the distance text, three spaces, then the heart rate text.
                appendUnits(units, lineCheckBoxes[i].getText(), series);
            }
        }
        unitsView.setText(units);
        chartView.setLines(shown, colors);
    }

    private void showBars() {
        int index = barIndex(barsGroup.getCheckedRadioButtonId());
        // Nothing is drawn until data has loaded and a bar series is checked.
        if (!hasItem() || index < 0) {
            return;
        }
        XYSeries series = item.get(BAR_SERIES[index]);
        // The map may lack the chosen series; the chart and units text then keep whatever they
        // showed before.
        if (series == null) {
            return;
        }
        // Labels are formatted in the interval's own time zone, so a bar's date text follows that
        // zone rather than the device's.
        TimeZone timeZone = DateTimeUtils.getTimeZoneFromID(interval.getTimezone());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < series.getItemCount(); i++) {
            // One label per point: a point without a date, or any point of a series that is not an
            // XYDateSeries, gets an empty label, which keeps labels aligned with bars.
            Date date = series instanceof XYDateSeries ? ((XYDateSeries) series).getDate(i) : null;
            labels.add(date != null ? barLabel(date, timeZone) : "");
        }
        StringBuilder units = new StringBuilder();
        appendUnits(units, ((RadioButton) barsGroup.findViewById(BAR_RADIO_IDS[index])).getText(), series);
        unitsView.setText(units);
        chartView.setBars(series, labels, ContextCompat.getColor(getActivity(), R.color.workout_details_bars));
    }

    /**
     * Bars of a week stand for days, of a month for weeks, both labelled by date; bars of a year
     * stand for months.
     */
    private String barLabel(Date date, TimeZone timeZone) {
        if (intervalFilter == WorkoutsParameters.IntervalFilter.YEAR) {
            // The pattern MMM yields the abbreviated month name alone.
            return DateTimeUtils.formatDate(date, timeZone, "MMM");
        }
        return DateTimeUtils.formatDate(date, timeZone, DateTimeUtils.SHORT_MONTH_DATE_FORMAT_PATTERN);
    }

    private void appendUnits(StringBuilder out, CharSequence title, XYSeries series) {
        String seriesUnits = series instanceof XYDateSeries ? ((XYDateSeries) series).getUnits() : null;
        // Separators go only between entries, so the first title starts the text.
        if (out.length() > 0) {
            out.append("   ");
        }
        // Without units only the control's title is shown; with units both go through the
        // series-units format string.
        out.append(seriesUnits != null ? getString(R.string.workout_details_series_units, title, seriesUnits) : title);
    }

    private int barIndex(int checkedId) {
        for (int i = 0; i < BAR_RADIO_IDS.length; i++) {
            if (BAR_RADIO_IDS[i] == checkedId) {
                return i;
            }
        }
        // -1 for any id not in BAR_RADIO_IDS, including the -1 of a group with nothing checked.
        return -1;
    }

    private boolean isSingleWorkout() {
        return intervalFilter == WorkoutsParameters.IntervalFilter.SINGLE;
    }

    private boolean isTargetUpdate(LoadWorkoutsForChartsTask.WorkoutsForChartsEvent event) {
        // Enum filters compare by identity and the interval by equals, so events for other
        // intervals or filters are ignored.
        return event.getIntervalFilter() == intervalFilter
                && event.getSourceFilter() == sourceFilter
                && interval.equals(event.getInterval());
    }
}
