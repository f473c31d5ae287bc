package com.tortevo.mobile.findaclass.client;

import android.content.ContentValues;

import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

/**
 * Club.com API
 */
public interface ClubComApi {

    /**
     * Get information about all classes in specific club.
     *
     * @param clubUuid Club identifier
     * @return List of found classes information
     */
    List<ContentValues> getClubClasses(final String clubUuid) throws JSONException, TortevoException, IOException;

    /**
     * Returns the class timeline for one class in the given club, one ContentValues per entry.
     */
    List<ContentValues> getTimeline(final String clubUuid, final String classId) throws JSONException, TortevoException, IOException;

    /**
     * Returns the studios of the given club as ContentValues rows.
     */
    List<ContentValues> getStudios(final String clubUuid) throws JSONException, TortevoException, IOException;

    /**
     * Returns the employees of the given club as ContentValues rows.
     */
    List<ContentValues> getEmployees(final String clubUuid) throws JSONException, TortevoException, IOException;
}
