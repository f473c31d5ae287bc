package com.tortevo.mobile.workouts.model;

import android.content.res.Resources;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Parameters;
import com.tortevo.mobile.core.util.DateTimeUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Query of one page of the exerciser's workouts: how they are grouped (single workouts or totals
 * per day, week, month or year), where they come from, and the page's size and date bounds.
 */
public class WorkoutsParameters implements Parameters {

    /**
     * How workouts are grouped. The names are stored with each row in the local database, so they
     * must not change.
     */
    public enum IntervalFilter {
        /**
         * The server value differs from the name: SINGLE is sent as "workout", while the stored
         * name is "SINGLE".
         */
        SINGLE("workout"),
        DAY("day"),
        WEEK("week"),
        MONTH("month"),
        YEAR("year");

        private final String serverValue;

        IntervalFilter(String serverValue) {
            this.serverValue = serverValue;
        }

        /**
         * Reads back a name written by toString(); null for null or an unknown name.
         */
        public static IntervalFilter fromString(String name) {
            if (name != null) {
                for (IntervalFilter filter : values()) {
                    // Matches name(), not the server value. fromString("SINGLE") gives SINGLE, and
                    // fromString("workout") gives null. The match is case-sensitive.
                    if (filter.name().equals(name)) {
                        return filter;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Where workouts come from. The order is the order of the spinner titles from getTitles.
     */
    public enum SourceFilter {
        /**
         * The spinner position equals the ordinal, so reordering these shifts which source each
         * title selects.
         */
        ALL("all", R.string.workouts_source_all),
        FITNESS_MACHINE("machine", R.string.workouts_source_fitness_machine),
        MANUAL("manual", R.string.workouts_source_manual),
        EXTERNAL("external", R.string.workouts_source_external);

        private final String serverValue;
        @StringRes
        private final int titleResourceId;

        SourceFilter(String serverValue, @StringRes int titleResourceId) {
            this.serverValue = serverValue;
            this.titleResourceId = titleResourceId;
        }

        @StringRes
        public int getTitleResourceId() {
            return titleResourceId;
        }

        public static CharSequence[] getTitles(Resources resources) {
            SourceFilter[] filters = values();
            CharSequence[] titles = new CharSequence[filters.length];
            for (int i = 0; i < filters.length; i++) {
                // titles[i] belongs to values()[i], which keeps position and constant aligned.
                titles[i] = resources.getString(filters[i].titleResourceId);
            }
            return titles;
        }
    }

    /**
     * By default the query asks for single workouts from all sources.
     */
    private IntervalFilter intervalFilter = IntervalFilter.SINGLE;
    private SourceFilter sourceFilter = SourceFilter.ALL;
    /**
     * Integer so that "not set" stays apart from 0; only a set size is sent.
     */
    private Integer pageSize;
    private Date startDate;
    private Date endDate;

    public IntervalFilter getIntervalFilter() {
        return intervalFilter;
    }

    public void setIntervalFilter(IntervalFilter intervalFilter) {
        this.intervalFilter = intervalFilter;
    }

    public SourceFilter getSourceFilter() {
        return sourceFilter;
    }

    public void setSourceFilter(SourceFilter sourceFilter) {
        this.sourceFilter = sourceFilter;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Unset bounds and an unset page size are left out of the request.
     */
    @Override
    public Map<String, Object> parameters() {
        final Map<String, Object> params = new HashMap<>();
        // The server values are sent, for example interval=week and source=machine.
        params.put("interval", intervalFilter.serverValue);
        params.put("source", sourceFilter.serverValue);
        if (pageSize != null) {
            params.put("pageSize", pageSize);
        }
        // Both bounds use the same server format.
        final DateFormat dateFormat = DateTimeUtils.npServerDateFormat();
        if (startDate != null) {
            params.put("startDate", dateFormat.format(startDate));
        }
        if (endDate != null) {
            params.put("endDate", dateFormat.format(endDate));
        }
        return params;
    }
}
