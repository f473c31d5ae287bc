package com.tortevo.mobile.findaclass.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.findaclass.model.Schedule;

import java.io.IOException;

import org.json.JSONException;

/**
 * Loads the Tortevo schedule for a club.
 */
public interface ScheduleApi {
    /**
     * Load schedule for specified club UUID
     *
     * @param clubUuid Club identifier
     * @return Schedule entity
     */
    Schedule getSchedule(final String clubUuid) throws IOException, TortevoException, JSONException;
}
