/*
 * Supplies the first-visit date list through a loader and groups it into month sections for
 * display. onCreateLoader builds a FirstVisitDatesLoader from the values given to the constructor.
 * loadData returns 0 without using its flag. getSectionsForList walks the loaded parents in order
 * and emits a header pair each time the month changes, with each position adjusted for headers
 * already inserted.
 */
package com.tortevo.mobile.guest_pass.first_visit.usecases;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.util.Pair;

import com.tortevo.mobile.core.usecases.DataObservableUseCase;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.guest_pass.first_visit.loader.FirstVisitDatesLoader;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitListSection;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.inject.qualifiers.Now;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Provider;

public class FirstVisitObservableUseCase extends DataObservableUseCase<List<FirstVisitParent>>
                                         implements ILoadFirstVisitUseCase<List<FirstVisitParent>> {
    private final List<String> timeSlots;
    private final FirstVisitTimeInterval timeInterval;
    private final int availableDaysCount;
    private final String timeZoneID;
    /**
     * The provider itself is handed to the loader, so the loader reads the current time, not this
     * constructor.
     */
    private Provider<Calendar> now;

    public FirstVisitObservableUseCase(Context context,
                                       LoaderManager loaderManager,
                                       List<String> timeSlots,
                                       String timeZoneID,
                                       FirstVisitTimeInterval timeInterval,
                                       int availableDaysCount,
                                       @Now Provider<Calendar> now) {
        super(context, loaderManager);
        this.timeSlots = timeSlots;
        this.timeInterval = timeInterval;
        this.availableDaysCount = availableDaysCount;
        this.timeZoneID = timeZoneID;
        this.now = now;
    }

    @Override
    public Loader<List<FirstVisitParent>> onCreateLoader(int id, Bundle args) {
        return new FirstVisitDatesLoader(context, timeSlots, timeZoneID, timeInterval, availableDaysCount, now);
    }

    @Override
    public int loadData(boolean usePtr)
    {
        return 0;
    }

    @Override
    public List<Pair<Integer, FirstVisitListSection>> getSectionsForList(List<FirstVisitParent> data, TimeZone timeZone)
    {
        List<Pair<Integer, FirstVisitListSection>> sectionPairs = new ArrayList<>();
        // A null list gives an empty section list rather than an exception.
        if (null != data)
        {
            String prevSectionTitle = "";
            for (int i = 0, sectionCount = 0; i < data.size(); ++i)
            {
                FirstVisitParent object = data.get(i);
                // Sections break on the month field, but the header text is formatted from the
                // timestamp, so adjacent items with equal month share one header.
                if (!prevSectionTitle.equals(object.month))
                {
                    String sectionTitle = DateTimeUtils.formatDate(new Date(object.timestamp), timeZone, "MMMM yyyy");
                    // position is shifted by the number of section headers already inserted
                    sectionPairs.add(Pair.create(i + sectionCount++, new FirstVisitListSection(sectionTitle)));
                    prevSectionTitle = object.month;
                }
            }
        }
        return sectionPairs;
    }
}
