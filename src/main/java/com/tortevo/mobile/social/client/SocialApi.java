package com.tortevo.mobile.social.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.Applause;
import com.tortevo.mobile.social.model.Comment;

import org.json.JSONException;

import java.io.IOException;

/**
 * Remote operations on the social feeds: activities, applause, comments and sharing.
 */
public interface SocialApi {

    /**
     * @param userUuid  whose activities; null for the current user
     * @param startTime lower time bound, 0 for none
     * @param endTime   upper time bound, 0 for none
     */
    SocialActivitiesResultHolder getActivities(String userUuid, ActivityFilter activityFilter,
        long startTime, long endTime, int maximum) throws IOException, JSONException, TortevoException;

    void removeActivity(String activityUUID) throws TortevoException, JSONException, IOException;

    Applause getApplauders(String activityUuid) throws IOException, JSONException, TortevoException;

    Applause applaud(String activityUUID) throws TortevoException, JSONException, IOException;

    /**
     * Unlike applaud, this returns only a flag, not the updated applause.
     */
    boolean unapplaud(String activityUUID) throws TortevoException, JSONException, IOException;

    void shareActivityToFacebook(String activityUuid) throws TortevoException, JSONException, IOException;

    /**
     * Fetches every comment of the activity in one result; there are no paging arguments.
     */
    SocialCommentsResultHolder allComments(String activityUUID) throws TortevoException, JSONException, IOException;

    Comment postComment(String activityUUID, String content) throws TortevoException, JSONException, IOException;

    /**
     * commentId picks a comment within the given activity, so both values are needed.
     */
    boolean editComment(String activityUUID, int commentId, String content) throws TortevoException, JSONException, IOException;

    boolean removeComment(String activityUUID, int commentId) throws TortevoException, JSONException, IOException;
}
