/*
 * Builds, off the main thread, the list of bookable first-visit days shown by the expandable
 * adapter. Starting from the injected current time, loadData walks daysCount calendar days; for
 * each one, generateChildItemSchedule turns every "start-end" slot string into a
 * FirstVisitTimeInterval anchored at that day's midnight in the club time zone. Slots that have
 * already started are dropped on the first day only, and each non-empty day gets a time-zone
 * footer and, when present, the previously selected interval marked.
 */
package com.tortevo.mobile.guest_pass.first_visit.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.DateUtils;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitChildFooter;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.inject.qualifiers.Now;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Provider;

public class FirstVisitDatesLoader extends AbstractLoader<List<FirstVisitParent>> {

    @Now
    private Provider<Calendar> now;
    private FirstVisitTimeInterval selectedTimeInterval;
    private int daysCount;
    private TimeZone timeZone;
    private String timeZoneHint = "";
    private List<String> timeSlotIntervals;

    public FirstVisitDatesLoader(final Context context,
            @NonNull final List<String> timeSlots,
            @NonNull final String timeZoneID,
            final FirstVisitTimeInterval selectedTimeInterval,
            final int daysCount,
            @Now final Provider<Calendar> now) {
        super(context);

        this.selectedTimeInterval = selectedTimeInterval;
        this.daysCount = daysCount;
        // An ID that TimeZone does not recognise yields GMT rather than an error.
        this.timeZone = TimeZone.getTimeZone(timeZoneID);
        this.timeSlotIntervals = timeSlots;
        // Built once here and shared by every footer the loader creates.
        this.timeZoneHint = context.getString(R.string.club_timezone, DateTimeUtils.getHumanReadableTimeZone(timeZone));

        this.now = now;
    }

    @Override
    public List<FirstVisitParent> loadInBackground() {
        return loadData();
    }

    /**
     * Returns null, not an empty list, when no slot strings were given.
     */
    public ArrayList<FirstVisitParent> loadData() {

        List<Object> childItemSchedule;
        if (timeSlotIntervals != null && !timeSlotIntervals.isEmpty()) {

            Calendar cal = DateUtils.copy(now.get());

            long currentTime = DateTimeUtils.createTimestamp(timeZone, cal);

            ArrayList<FirstVisitParent> firstVisitParentList = new ArrayList<>();
            // The bound is reread on each pass, so the increment below extends the loop: with
            // daysCount 7 and no slots left today, today is skipped, eight days are walked and
            // seven are shown.
            for (int i = 0; i < daysCount; i++) {
                // Created before cal advances, so the labels and timestamp belong to the day being
                // filled.
                final FirstVisitParent firstVisitParent = new FirstVisitParent(cal.getTime().getTime(), timeZone);

                childItemSchedule = generateChildItemSchedule(cal, i == 0, currentTime);

                // Advanced before the empty check so a skipped day still moves the loop on to the
                // next date.
                cal.add(Calendar.DAY_OF_YEAR, 1);

                // An empty day after the first is dropped without adding a replacement day.
                if (childItemSchedule.size() == 0) {
                    // no slots left today, so show one more day instead
                    if (i==0) {
                        daysCount++;
                    }
                } else {
                    // Added after the slots so the footer is the last child of each day.
                    childItemSchedule.add(new FirstVisitChildFooter(timeZoneHint));

                    firstVisitParent.setChildItemList(childItemSchedule);
                    // contains relies on FirstVisitTimeInterval.equals, so a selection restored
                    // from a Parcel matches the freshly built interval with the same start, end
                    // and zone ID.
                    if (childItemSchedule.contains(selectedTimeInterval)) {
                        firstVisitParent.setSelectedTimeInterval(selectedTimeInterval);
                    }
                    firstVisitParentList.add(firstVisitParent);
                }
            }

            return firstVisitParentList;
        } else {
            return null;
        }
    }

    @NonNull
    private List<Object> generateChildItemSchedule(final Calendar cal,
            final boolean isFirstParentItem,
            final long currentHours) {
        // Every slot of this day is placed relative to this midnight value in the club zone.
        long dayTime = DateTimeUtils.createMidnightDate(cal.getTime().getTime(), timeZone).getTime();

        ArrayList<Object> scheduledCancelLogs = new ArrayList<>();
        for (int j = 0; j < timeSlotIntervals.size(); j++) {
            // Each entry must hold a start and an end separated by '-'; without one, index 1 below
            // is out of bounds.
            String[] separatedTime = timeSlotIntervals.get(j).split("-");

            // Parsed in UTC so the result is a pure offset that can be added to dayTime.
            final long startTime = DateTimeUtils.parseHours(separatedTime[0], TimeZone.getTimeZone("UTC")).getTime();
            final long endTime = DateTimeUtils.parseHours(separatedTime[1], TimeZone.getTimeZone("UTC")).getTime();

            // Later days keep every slot; on the first day a slot is kept only when currentHours,
            // which receives currentTime from loadData, is earlier than its start offset.
            if (!isFirstParentItem || currentHours < startTime) {

                FirstVisitTimeInterval timeIntervalHolder = new FirstVisitTimeInterval(
                        dayTime + startTime,
                        dayTime + endTime,
                        timeZone
                );

                scheduledCancelLogs.add(timeIntervalHolder);
            }
        }

        return scheduledCancelLogs;
    }
}
