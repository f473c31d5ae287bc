/*
 * Fetches a club's Tortevo schedule. getSchedule sends a JSON GET to /np/schedule/forClub/
 * followed by the club UUID, with the stored credentials, which may be null. It then maps the
 * reply body to a Schedule with Jackson.
 */
package com.tortevo.mobile.findaclass.client;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.findaclass.model.Schedule;

import java.io.IOException;

import org.json.JSONException;

public class ScheduleClient implements ScheduleApi {

    private static final String PATH_GET_CLUB_SCHEDULE_URL = "/np/schedule/forClub/%s";

    @Nullable
    private final UserCredentials credentials;

    protected ObjectMapper mapper;

    public ScheduleClient(@Nullable UserCredentials credentials, ObjectMapper mapper) {
        this.credentials = credentials;
        this.mapper = mapper;
    }

    @Override
    public Schedule getSchedule(final String clubUuid) throws IOException, TortevoException, JSONException {
        // The chain runs in order, so getBody is read only after verify returns, and only that
        // body reaches the mapper.
        final String body = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_GET_CLUB_SCHEDULE_URL, clubUuid))
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(body, Schedule.class);
    }
}
