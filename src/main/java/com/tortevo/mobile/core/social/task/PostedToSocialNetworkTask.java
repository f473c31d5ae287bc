/*
 * Reports to the rewards component that the user posted to a social network, stamped with the
 * current time as an ISO date string.
 */
package com.tortevo.mobile.core.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;

import java.util.Calendar;

public class PostedToSocialNetworkTask implements UseCaseTask {
    @Override
    public void execute(TortevoApplication application) throws Exception {
        // Current time from Calendar.getInstance(), in the default time zone, formatted by the
        // shared ISODateFormatter.
        String nowISODate = ISODateFormatter.getInstance().fromCalendar(Calendar.getInstance());
        TortevoApplication.getComponent().rewards().postedToSocialNetwork(nowISODate);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
