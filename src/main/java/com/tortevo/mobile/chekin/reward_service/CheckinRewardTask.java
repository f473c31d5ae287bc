/*
 * Task that sends a club check-in reward to the rewards API. The coordinates are copied from a
 * Location at construction, and the current time, formatted by ISODateFormatter, is taken when the
 * task runs. It produces no data, so getData always returns null.
 */
package com.tortevo.mobile.chekin.reward_service;

import android.location.Location;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;

import java.util.Calendar;

public class CheckinRewardTask implements IDataHolder<Void>, UseCaseTask {

    private final double lat;
    private final double lng;

    /**
     * Only latitude and longitude are kept; the Location object itself is not retained.
     */
    public CheckinRewardTask(@NonNull Location location) {
        lat = location.getLatitude();
        lng = location.getLongitude();
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // The timestamp marks when the task runs, not when it was created.
        String time = ISODateFormatter.getInstance().fromCalendar(Calendar.getInstance());
        TortevoApplication.getComponent().rewards().clubCheckInReward(time, lat, lng);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public Void getData() {
        return null;
    }
}
