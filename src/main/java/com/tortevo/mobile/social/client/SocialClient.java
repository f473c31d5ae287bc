/*
 * HTTP client for the social activity endpoints: listing and removing activities, applause,
 * Facebook sharing and comments. Each method builds a new Call with a JSON accept header and the
 * stored credentials, fills a path template, and runs it. Apart from unapplaud, each method
 * verifies the response before reading or parsing the body into a model or result holder.
 * unapplaud checks a 403 reply itself before verifying. The credentials are the only state kept
 * between calls.
 */
package com.tortevo.mobile.social.client;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.Applause;
import com.tortevo.mobile.social.model.Comment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SocialClient implements SocialApi {

    /**
     * The placeholders are filter name, maximum count, start time and end time. An empty time
     * string leaves that query value blank.
     */
    private static final String PATH_ACTIVITIES = "/np/activities?filter=%s&max=%d&startTime=%s&endTime=%s";
    private static final String PATH_OTHER_USER_ACTIVITIES = "/np/exerciser/%s/activities?filter=%s&max=%d&startTime=%s&endTime=%s";
    private static final String PATH_REMOVE = "/np/activity/%s";
    private static final String PATH_APPLAUSE = "/np/activity/%s/applause";
    private static final String PATH_SHARE_ON_FACEBOOK = "/np/exerciser/%s/activity/%s/share";
    private static final String PATH_POST_COMMENT = "/np/activity/%s/comment";
    private static final String PATH_COMMENTS = "/np/activity/%s/comments";
    private static final String PATH_EDIT_REMOVE_COMMENT = "/np/activity/%s/comment/%d";


    /**
     * May be null, as the constructor allows, but shareActivityToFacebook dereferences it to get
     * the user's uuid.
     */
    protected UserCredentials credentials;

    public SocialClient(@Nullable UserCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public SocialActivitiesResultHolder getActivities(String userUuid, ActivityFilter activityFilter,
        long startTime, long endTime, int maximum) throws IOException, JSONException, TortevoException {

        String url;
        String startTimeString = "";
        String endTimeString = "";

        // Zero is treated as no value. Example: startTime 0 and endTime 1500 give
        // "startTime=&endTime=1500".
        if (startTime != 0) {
            startTimeString += startTime;
        }
        if (endTime != 0) {
            endTimeString += endTime;
        }

        // A null userUuid or the CLUB filter uses the caller's own feed path. Any other case asks
        // for that exerciser's activities.
        if (userUuid == null || activityFilter == ActivityFilter.CLUB) {
            url = String.format(PATH_ACTIVITIES, activityFilter.getName(), maximum, startTimeString, endTimeString);
        } else {
            url = String.format(PATH_OTHER_USER_ACTIVITIES, userUuid, activityFilter.getName(), maximum, startTimeString, endTimeString);
        }

        // The body is only read after verify() on the executed GET.
        String in = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPath(url))
            .executeGet()
            .verify()
            .getBody();

        // The filter is passed on so that each parsed row carries its filter_type.
        SocialActivitiesResultHolder result = SocialActivitiesResultHolder.fromJson(in, activityFilter);

        Timber.d("[getActivities] got %d activities", result.getEventsList().size());
        Timber.d("[getActivities] got %d users", result.getUsersList().size());

        return result;
    }

    @Override
    public void removeActivity(String activityUUID) throws TortevoException, JSONException, IOException {
        new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_REMOVE, activityUUID))
            .executeDelete()
            .verify();
    }

    @Override
    public Applause getApplauders(String activityUuid) throws IOException, JSONException, TortevoException {
        String in = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_APPLAUSE, activityUuid))
            .executeGet()
            .verify()
            .getBody();
        // The applause path is shared: GET reads applause, POST applauds and DELETE removes the
        // applause.
        return Applause.fromJSON(new JSONObject(in));
    }

    @Override
    public Applause applaud(String activityUUID) throws TortevoException, JSONException, IOException {
        String in = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_APPLAUSE, activityUUID))
            .executePost()
            .verify()
            .getBody();
        return Applause.fromJSON(new JSONObject(in));
    }

    @Override
    public boolean unapplaud(String activityUUID) throws TortevoException, JSONException, IOException {
        Response response = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_APPLAUSE, activityUUID))
            .executeDelete();

        return verifyUnapplaudResponse(response);
    }

    /**
     * Example: a 403 whose message contains "has not applauded the activity" returns true without
     * verify(). Any other code goes through verify(), and only 200 then returns true, so a 204
     * would give false. A 403 body that is not JSON throws JSONException.
     */
    private boolean verifyUnapplaudResponse(Response response) throws IOException, JSONException, TortevoException {
        int code = response.getCode();

        // A 403 saying the activity was not applauded counts as success
        if(code == 403) {
            JSONObject obj = new JSONObject(response.getBody());
            // optString gives an empty string when the key is absent, and that fails the contains
            // check.
            String message = obj.optString("message");

            if (message != null && message.contains("has not applauded the activity")) {
                return true;
            }
        }

        response.verify();
        return code == 200;
    }

    @Override
    public void shareActivityToFacebook(String activityUuid) throws TortevoException, JSONException, IOException {
        // The path needs the current user's uuid from credentials, as well as the activity uuid.
        new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_SHARE_ON_FACEBOOK, credentials.getUuid(), activityUuid))
            .executePost()
            .verify();
    }

    @Override
    public SocialCommentsResultHolder allComments(String activityUUID) throws TortevoException, JSONException, IOException {
        String in = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_COMMENTS, activityUUID))
            .executeGet()
            .verify()
            .getBody();
        // The activity uuid is handed to the result holder along with the response body.
        return SocialCommentsResultHolder.fromJson(in, activityUUID);
    }

    @Override
    public Comment postComment(String activityUUID, String content) throws TortevoException, JSONException, IOException {
        // The verified body is parsed as a Comment and may throw
        // JSONException.
        String in = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_POST_COMMENT, activityUUID))
            .param("content", content)
            .executePost()
            .verify()
            .getBody();
        return Comment.fromJSON(new JSONObject(in));
    }

    @Override
    public boolean editComment(String activityUUID, int commentId, String content) throws TortevoException, JSONException, IOException {
        // The same path serves edit (PUT) and remove (DELETE). Its %d slot takes the int comment
        // id.
        return new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_EDIT_REMOVE_COMMENT, activityUUID, commentId))
            .param("content", content)
            .executePut()
            .verify()
            .isSuccess();
    }

    @Override
    public boolean removeComment(String activityUUID, int commentId) throws TortevoException, JSONException, IOException {
        return new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_EDIT_REMOVE_COMMENT, activityUUID, commentId))
            .executeDelete()
            .verify()
            .isSuccess();
    }

}
