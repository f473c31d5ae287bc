/*
 * Reads a club's stored working hours on a background thread and returns them ordered by weekday.
 * The loader is tied to the WorkingHours content URI.
 */
package com.tortevo.mobile.contacts.loader;

import android.content.Context;

import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.WorkingHoursStorageDAO;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WorkingHoursLoader extends AbstractLoader<List<Hours>> {

    private String clubUuid;

    public WorkingHoursLoader(Context context, String clubUuid) {
        super(context, StorageContract.WorkingHours.CONTENT_URI);
        this.clubUuid = clubUuid;
    }

    @Override
    public List<Hours> loadInBackground() {
        List<Hours> hours = new WorkingHoursStorageDAO(getContext()).getWorkingHoursForClub(clubUuid);
        // Sorting follows enum declaration order, SUN through SAT and then TEXT, and it reorders
        // the list the DAO returned.
        Collections.sort(hours, new Comparator<Hours>() {
            @Override
            public int compare(Hours lhs, Hours rhs) {
                return lhs.weekDay.compareTo(rhs.weekDay);
            }
        });
        return hours;
    }
}
