/*
 * Wraps the server's exerciser endpoints: account registration and migration, profile and stats,
 * blocking, password flows, feedback, referrals, trainer requests, membership barcodes, validation
 * checks and notifications. Each method builds one Call, attaches this.credentials and a URL from
 * a path constant, executes it, runs a verify step on the Response, then reads the body. Bodies
 * are parsed with org.json, with the shared Jackson mapper, or with streaming JsonParser builders
 * that turn one JSON object into ContentValues. The two fields are the state all calls share. The
 * registration paths write session id, uuid and barcode into UserCredentials.
 */
package com.tortevo.mobile.core.api;

import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.advanced_referrals.model.ReferredFriendsList;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoResponseUtils;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.CheckupValidationResult;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.client.ExerciserValidationResult;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.client.XidOrEmailValidateResult;
import com.tortevo.mobile.core.client.parser.ContentValuesFromJsonBuilder;
import com.tortevo.mobile.core.client.parser.JsonToContentValuesConverter;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.ResultStatus;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.notificationcenter.model.NotificationsResult;
import com.tortevo.mobile.personal_training.model.PartnerClientAccessToken;
import com.tortevo.mobile.refer_friend.ReferredFriend;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.support.model.FeedbackTopic;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Client for the exerciser endpoints. Path constants holding %s are filled by
 * TortevoUrl.withPathParameters in argument order, usually with the current user's uuid. Most
 * calls read this.credentials, so it must be set before any authorized call; only registerUser
 * replaces it.
 */
public class ExerciserClient implements ExerciserApi {
    private static final String PATH_TRIAL_PASS = "/np/exerciser/trial-pass";
    private static final String PATH_REGISTER = "/np/exerciser";
    /**
     * Holds the same path string as PATH_REGISTER, so registerClubReady and register send
     * identical requests and differ only in which constant is passed.
     */
    private static final String PATH_REGISTER_CLUB_READY = "/np/exerciser";
    private static final String PATH_CREATE_FIRST_TIME_USER = "/np/exerciser/abc/%s/create-profile";
    private static final String PATH_MIGRATE_ABC_USER = "/np/exerciser/abc/%s/migrate-profile";
    private static final String PATH_PROFILE_FETCH = "/np/exerciser/%s/profile";
    private static final String PATH_PROFILE_STATS = "/np/exerciser/%s/stats";
    private static final String PATH_PROFILE_UPDATE = "/np/exerciser/%s";
    private static final String PATH_XID_OR_EMAIL_VALIDATE = "/np/exerciser/validate";
    private static final String PATH_FACEBOOK_PHOTO = "/np/exerciser/%s/fbpicture";
    private static final String PATH_GET_REWARDS_TOTAL_POINTS = "/np/exerciser/%s/rewards?command=total";
    private static final String PATH_GET_LAST_CHECKIN_TIME = "/np/exerciser/%s/membership-checkins/latest";
    private static final String PATH_SEND_GCM_TOKEN = "/np/exerciser/%s/notification";
    private static final String PATH_URL_REFER_FRIEND = "/np/exerciser/%s/rewards/refer-a-friend";
    private static final String PATH_URL_REFER_FRIEND_ADVANCED = "/np/exerciser/%s/referrals";
    private static final String PATH_URL_REFER_FRIEND_EXT = "/np/exerciser/%s/refer-friend";
    private static final String PATH_FEEDBACK_TOPICS = "/np/exerciser/feedback/topics";
    private static final String PATH_FEEDBACK_SEND = "/np/exerciser/%s/feedback";
    private static final String PATH_APP_RATING_SEND_FEEDBACK = "/np/exerciser/%s/app-rating-feedback";
    private static final String PATH_RATE_CLUB_VISIT_SEND_FEEDBACK = "/np/exerciser/%s/location-feedbacks";
    private static final String PATH_REQUEST_TRAINER = "/np/exerciser/%s/request-trainer";
    private static final String PATH_FITNESS_ASSESSMENT = "/np/exerciser/%s/request-fitness-assessment";
    private static final String PATH_LOCALE_INFO = "/np/exerciser/%s/locale";
    private static final String PATH_MEMBERSHIP = "/np/exerciser/%s/membership";
    /**
     * Holds two %s placeholders, filled in order with the current user's uuid and then the partner
     * alias.
     */
    private static final String PATH_PARTNER_CLIENT_ACCESS_TOKEN = "/np/exerciser/%s/externalAccount/%s/token";
    private static final String PATH_MMS_MEMBERSHIP = "/np/exerciser/%s/mms/membership";
    private static final String PATH_BLOCK_UNBLOCK_USER = "/np/exerciser/block/%s";
    private static final String PATH_BLOCKED_USERS_LIST = "/np/exerciser/%s/blocked";
    private static final String PATH_RESEND_VERIFY = "/np/exerciser/%s/resend-verify";
    private static final String PATH_FORGOT_PASSCODE = "/np/exerciser/forgot-passcode";
    private static final String PATH_FORGOT_PASSWORD = "/np/exerciser/password-reset";
    private static final String PATH_CHANGE_PASSWORD = "/np/exerciser/changePassword";
    private static final String PATH_CHECKUP = "/np/exerciser/checkup";
    private static final String PATH_REFER_A_FRIEND_CONFIG = "/np/exerciser/referral-config/";
    private static final String PATH_NOTIFICATIONS_LIST = "/np/exerciser/%s/notifications";

    /**
     * When this is non-null, registerFirstTimeUser and migrateUserToABC write the new username,
     * password, barcode and session into this same object in place and never reassign the field.
     */
    protected UserCredentials credentials;
    /**
     * Every method that ends in mapper.readValue or writeValueAsString needs this to be set,
     * including the feedback topics, validation, token, config and notifications calls.
     */
    protected ObjectMapper mapper;

    /**
     * Leaves both credentials and mapper null, so a caller must fill them before any call that
     * reads them, or those calls fail on a null reference.
     */
    public ExerciserClient() {}

    public ExerciserClient(@Nullable UserCredentials credentials, ObjectMapper mapper) {
        this.credentials = credentials;
        this.mapper = mapper;
    }

    /**
     * Sends the user's parameters unauthorized, builds a fresh UserCredentials from the JSON body
     * and the session cookie, then stores it as the client's credentials. Both public register
     * variants funnel through here.
     */
    private UserCredentials registerUser(User user, String pathRegister) throws IOException, TortevoException, JSONException {
        Map<String, Object> data = new HashMap<>();
        Map<String, String> params = user.parameters();
        data.putAll(params);
        Response response = Call.nonAuthorizable().acceptJson()
                                                  .url(TortevoUrl.withPath(pathRegister))
                                                  .params(data)
                                                  .executePost();
        String responseBody = response.getBody();
        Timber.d("[register] response=" + responseBody);
        // an access denied response is tolerated here
        try {
            // verify(false) may still throw; an AccessDeniedException is swallowed so that
            // credentials are still parsed from the body. Any other TortevoException propagates
            // and registration fails.
            response.verify(false);
        } catch (AccessDeniedException ignored) {}

        // Starts from a new object rather than the current credentials, so no field from an
        // earlier session carries over.
        UserCredentials creds = new UserCredentials();
        updateCredentialsFromResponse(creds, response, responseBody);

        // fall back to the requested home club if the response has none
        String homeClub = params.get("homeClub");
        if (TextUtils.isEmpty(creds.getHomeClubUuid()) && !TextUtils.isEmpty(homeClub)) {
            creds.setHomeClubUuid(homeClub);
        }
        // The password comes from the request's passcode parameter, not from the response.
        creds.setPassword(params.get("passcode"));

        this.credentials = creds;

        return creds;
    }

    /**
     * Registers the user and connects them with the club.
     * @param user User data.
     * @return UserCredentials.
     */
    @Override
    public UserCredentials registerClubReady(User user) throws JSONException, IOException, TortevoException {
        return registerUser(user, PATH_REGISTER_CLUB_READY);
    }

    /**
     * Register user.
     * @param user User data.
     * @return UserCredentials.
     */
    @Override
    public UserCredentials register(User user) throws IOException, JSONException, TortevoException {
        return registerUser(user, PATH_REGISTER);
    }

    /**
     * Returns false without any network call when the profile gives no parameters for the
     * preference type. Otherwise it PUTs them to the current user's uuid path.
     */
    @Override
    public boolean updateProfile(UserProfile profile, UserProfile.PreferenceType preferenceType) throws IOException, JSONException, TortevoException {
        Map<String, Object> data = profile.getRequiredParameters(preferenceType);

        boolean result = false;

        if (!data.isEmpty()) {
            String body = new Call().acceptJson()
                                    .credentials(this.credentials)
                                    .url(TortevoUrl.withPathParameters(PATH_PROFILE_UPDATE, this.credentials.getUuid()))
                                    .params(data)
                                    .executePut()
                                    .verify()
                                    .getBody();
            JSONObject responseJson = new JSONObject(body);
            // Succeeds only on a status string equal to "ok" in any case, so "OK" gives true. A
            // missing status reads as "" and gives false.
            result = "ok".equalsIgnoreCase(responseJson.optString("status"));
        }
        return result;
    }

    /**
     * Register first time user in the given chain.
     *
     * @param user       user data
     * @param chainAlias chain alias
     * @return user Credentials
     */
    @Override
    public UserCredentials registerFirstTimeUser(User user, String chainAlias) throws IOException, JSONException, TortevoException {

        // Posts the user's parameters to the chain's create-profile path and merges the outcome
        // into credentials, reusing the existing object if there is one.
        Map<String, String> userParameters = user.parameters();

        Map<String, Object> data = new HashMap<String, Object>(userParameters);

        Response response = new Call().acceptJson()
                .url(TortevoUrl.withPathParameters(PATH_CREATE_FIRST_TIME_USER, chainAlias))
                .params(data)
                .executePost()
                .verify();

        JSONObject responseJson = new JSONObject(response.getBody());

        UserCredentials creds = (credentials != null) ? credentials : new UserCredentials();
        // The username is taken from the clientLoginId parameter, whereas migrateUserToABC reads a
        // "username" key.
        creds.setUsername(userParameters.get("clientLoginId"));
        creds.setPassword(userParameters.get("passcode"));
        // getBoolean throws JSONException if "verified" is absent, so a body without it fails the
        // call after the request has already succeeded.
        creds.setVerified(responseJson.getBoolean("verified"));
        creds.setBarcode(JsonUtils.getString(responseJson, "barcode"));

        String sessionId = TortevoResponseUtils.parseCookieSessionId(response);
        creds.setSessionId(sessionId);

        return creds;
    }

    /**
     * Migrates the user's profile to the given chain.
     *
     * @param user       user data
     * @param chainAlias chain alias
     * @return user Credentials
     */
    @Override
    public UserCredentials migrateUserToABC(User user, String chainAlias) throws IOException, JSONException, TortevoException {
        // Follows the same flow as registerFirstTimeUser, but the request is built with
        // Call.nonAuthorizable and checked with verify(false).
        Map<String, String> userParameters = user.parameters();
        Map<String, Object> data = new HashMap<>(userParameters);

        Response response = Call.nonAuthorizable()
                .acceptJson()
                .url(TortevoUrl.withPathParameters(PATH_MIGRATE_ABC_USER, chainAlias))
                .params(data)
                .executePost()
                .verify(false);

        JSONObject responseJson = new JSONObject(response.getBody());
        UserCredentials creds = (credentials != null) ? credentials : new UserCredentials();
        // The username is read from the "username" parameter. If user.parameters() has no such
        // key, the result is null.
        creds.setUsername(userParameters.get("username"));
        creds.setPassword(userParameters.get("passcode"));
        creds.setVerified(responseJson.getBoolean("verified"));
        creds.setBarcode(JsonUtils.getString(responseJson, "barcode"));

        String sessionId = TortevoResponseUtils.parseCookieSessionId(response);
        creds.setSessionId(sessionId);

        return creds;
    }

    @Override
    public UserProfile getProfile() throws TortevoException, JSONException, ParseException, IOException {
        String body = new Call().acceptJson()
                                .credentials(this.credentials)
                                .url(TortevoUrl.withPathParameters(PATH_PROFILE_FETCH, this.credentials.getUuid()))
                                .executeGet()
                                .verify()
                                .getBody();
        return UserProfile.fromJson(new JSONObject(body));
    }

    /**
     * uuid and verified are required and throw JSONException when missing. The other fields fall
     * back to optString's empty string. profileComplete defaults to true, and the session id is
     * parsed from the response's cookie rather than the body.
     */
    private void updateCredentialsFromResponse(UserCredentials credentials, Response response, String responseBody) throws JSONException {
        JSONObject jsonObject = new JSONObject(responseBody);
        credentials.setUuid(jsonObject.getString("uuid"));
        credentials.setVerified(jsonObject.getBoolean("verified"));
        credentials.setHomeClubChainName(jsonObject.optString("homeClubChainName"));
        credentials.setHomeClubUuid(jsonObject.optString("homeClubUuid"));
        credentials.setProfileComplete(jsonObject.optBoolean("profileComplete", true));
        credentials.setMembershipType(jsonObject.optString("membershipType"));
        credentials.setBarcode(JsonUtils.getString(jsonObject, "barcode"));

        String sessionId = TortevoResponseUtils.parseCookieSessionId(response);
        credentials.setSessionId(sessionId);
    }

    /**
     * Sends the address under the parameter name "username" as a GET query, unlike forgotPassword,
     * which POSTs it as "email".
     */
    @Override
    public void forgotPasscode(String email) throws TortevoException, JSONException, IOException {
        Call.nonAuthorizable()
            .acceptJson()
            .url(TortevoUrl.withPath(PATH_FORGOT_PASSCODE))
            .param("username", email)
            .executeGet()
            .verify(false);
    }

    @Override
    public void forgotPassword(String email) throws TortevoException, JSONException, IOException {
        Call.nonAuthorizable()
            .acceptJson()
            .url(TortevoUrl.withPath(PATH_FORGOT_PASSWORD))
            .param("email", email)
            .executePost()
            .verify(false);
    }

    /**
     * This overload sends token and secret as request headers, next to userId and the email that
     * should receive the reset link, on the same password-reset path.
     */
    @Override
    public void forgotPassword(String userId, String emailResetLinkToBeSent, String token, String secret) throws TortevoException, JSONException, IOException {
        Call.nonAuthorizable()
            .acceptJson()
            .url(TortevoUrl.withPath(PATH_FORGOT_PASSWORD))
            .header("token", token)
            .header("secret", secret)
            .param("userId", userId)
            .param("email", emailResetLinkToBeSent)
            .executePost()
            .verify(false);
    }

    /**
     * Sends both copies of the new password under newPassword and confirmPassword, without
     * comparing them here first.
     */
    @Override
    public void changePasswordWithEmail(String email, String oldPassword, String newPassword, String newPasswordRepeat) throws TortevoException, JSONException, IOException {
        Call.nonAuthorizable()
            .acceptJson()
            .url(TortevoUrl.withPath(PATH_CHANGE_PASSWORD))
            .param("email", email)
            .param("oldPassword", oldPassword)
            .param("newPassword", newPassword)
            .param("confirmPassword", newPasswordRepeat)
            .executePost()
            .verify(false);
    }

    /**
     * Returns OK when the request passes. A 403 whose message ends in "already verified." gives
     * ALREADY_DONE. Any other 403 becomes a fresh AccessDeniedException, and every other status is
     * rethrown as is.
     */
    @Override
    public ResultStatus resendVerify() throws TortevoException, JSONException, IOException {
        ResultStatus result = ResultStatus.OK;
        try {
            Call.nonAuthorizable()
                    .acceptJson()
                    .credentials(credentials)
                    .url(TortevoUrl.withPathParameters(PATH_RESEND_VERIFY, credentials.getUuid()))
                    .executeGet()
                    .verify(false);
        } catch (AccessDeniedException exception) {
            // Access denied from verify is reported as an IllegalStateException, separately from
            // the 403 handling below, which works on the plain TortevoException.
            throw new IllegalStateException("unexpected access denied");
        } catch (TortevoException e) {
            // Only the plain TortevoException branch reaches this check. For example, 403 with
            // "Email already verified." gives ALREADY_DONE, while 403 with "Forbidden" throws.
            if (e.getHttpCode() == 403) {
                // special cases
                final String message = e.getMessage();

                if (message != null && message.endsWith("already verified.")) {
                    result = ResultStatus.ALREADY_DONE;
                } else {
                    // This is thrown from inside the catch block, so the AccessDeniedException
                    // handler above does not intercept it, and it leaves the method.
                    throw new AccessDeniedException();
                }
            } else {
                throw e;
            }
        }

        return result;
    }

    /**
     * Fetches the current user's blocked list and converts each element of the JSON array into one
     * ContentValues row through blockedSocialUserBuilder.
     */
    @Override
    public List<ContentValues> getBlockedUsers() throws Exception {
        String currentUserUuid = credentials.getUuid();
        String body = new Call().acceptJson()
                                .credentials(credentials)
                                .url(TortevoUrl.withPathParameters(PATH_BLOCKED_USERS_LIST, currentUserUuid))
                                .executeGet()
                                .verify()
                                .getBody();

        return JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(body, blockedSocialUserBuilder);
    }

    /**
     * Uses the same block path as blockUser, keyed by the target user's uuid. DELETE removes the
     * block, and POST in blockUser adds it.
     */
    @Override
    public void unblockUser(String unblockUserUuid) throws IOException, TortevoException {
        new Call().acceptJson()
                  .credentials(credentials)
                  .url(TortevoUrl.withPathParameters(PATH_BLOCK_UNBLOCK_USER, unblockUserUuid))
                  .executeDelete()
                  .verify();
    }

    @Override
    public void blockUser(String blockUserUuid) throws IOException, TortevoException {
        new Call().acceptJson()
                  .credentials(credentials)
                  .url(TortevoUrl.withPathParameters(PATH_BLOCK_UNBLOCK_USER, blockUserUuid))
                  .executePost()
                  .verify();
    }

    /**
     * Reads one JSON object from a parser already positioned at its START_OBJECT and maps the
     * known fields to column names, for example id to _id and publicProfile to public_profile.
     */
    private final ContentValuesFromJsonBuilder blockedSocialUserBuilder = new ContentValuesFromJsonBuilder() {
        @Override
        public ContentValues buildContentValuesFromJson(JsonParser jp) throws IOException {
            ContentValues vals = new ContentValues();
            String fieldName;
            // Each pass reads a FIELD_NAME, and the following nextToken moves onto its value, so
            // the loop stays aligned until the object's closing brace.
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                fieldName = jp.getCurrentName();
                jp.nextToken();

                if ("id".equals(fieldName)) {
                    vals.put("_id", jp.getValueAsString());
                } else if ("name".equals(fieldName)) {
                    vals.put("name", jp.getValueAsString());
                } else if ("publicProfile".equals(fieldName)) {
                    vals.put("public_profile", jp.getValueAsBoolean());
                } else if ("homeClubUuid".equals(fieldName)) {
                    vals.put("home_club_uuid", jp.getValueAsString());
                } else if ("profilePicture".equals(fieldName)) {
                    vals.put("profile_picture", jp.getValueAsString());
                } else if ("gender".equals(fieldName)) {
                    vals.put("gender", jp.getValueAsString());
                } else {
                    // Skips a nested object or array of an unknown field entirely. Without this,
                    // the next loop token would fall inside that value and the field/value
                    // alignment would break.
                    jp.skipChildren();
                }
            }

            // Every row from this builder is flagged is_blocked = 1, because the list holds only
            // blocked users.
            vals.put("is_blocked", 1);

            return vals;
        }
    };

    /**
     * Fetches the given user's stats, which may be someone other than the signed-in user, and
     * parses them with a streaming parser.
     */
    @Override
    public ContentValues getUserProfileStats(String userId) throws TortevoException, IOException {
        String body = new Call().acceptJson()
                                .credentials(this.credentials)
                                .url(TortevoUrl.withPathParameters(PATH_PROFILE_STATS, userId))
                                .executeGet()
                                .verify()
                                .getBody();

        JsonFactory factory = new JsonFactory();
        JsonParser jp = factory.createParser(body);

        // Moves the parser onto the top-level START_OBJECT, which the builder's loop expects as
        // its starting point.
        jp.nextToken();

        return new UserProfileStatsBuilder(userId).buildContentValuesFromJson(jp);
    }

    /**
     * Maps one stats object to ContentValues and tags the row with the uuid given at construction.
     */
    private static class UserProfileStatsBuilder implements ContentValuesFromJsonBuilder {
        private final String userUUid;

        private UserProfileStatsBuilder(String userUUid) {
            this.userUUid = userUUid;
        }

        @Override
        public ContentValues buildContentValuesFromJson(JsonParser jp) throws IOException {
            ContentValues vals = new ContentValues();
            String fieldName;
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                fieldName = jp.getCurrentName();
                jp.nextToken();

                if ("aboutMe".equals(fieldName)) {
                    // The defaulted getters store "" or 0 when the value is null or not
                    // convertible, so these columns are never null.
                    vals.put("about", jp.getValueAsString(""));
                } else if ("workouts".equals(fieldName)) {
                    vals.put("workouts", jp.getValueAsInt(0));
                } else if ("calories".equals(fieldName)) {
                    vals.put("calories", jp.getValueAsInt(0));
                } else if ("distance".equals(fieldName)) {
                    vals.put("distance", jp.getValueAsDouble(0));
                } else if ("timeInSeconds".equals(fieldName)) {
                    vals.put("time_in_sec", jp.getValueAsInt(0));
                } else if ("goalsCompleted".equals(fieldName)) {
                    vals.put("completed_goals", jp.getValueAsInt(0));
                } else if ("challengesCompleted".equals(fieldName)) {
                    vals.put("completed_challenges", jp.getValueAsInt(0));
                } else if ("profilePicture".equals(fieldName)) {
                    vals.put("profile_picture", jp.getValueAsString());
                } else if ("gender".equals(fieldName)) {
                    vals.put("gender", jp.getValueAsString());
                } else if ("name".equals(fieldName)) {
                    // name arrives as an array of parts joined with single spaces. For example,
                    // ["Ann","Lee"] builds "Ann Lee " and the final space is then removed, giving
                    // "Ann Lee". A JSON null or an empty array gives "".
                    StringBuilder name = new StringBuilder();
                    JsonToken token = jp.getCurrentToken();

                    if (token != null && token != JsonToken.VALUE_NULL) {
                        while (jp.nextToken() != JsonToken.END_ARRAY) {
                            name.append(jp.getValueAsString()).append(" ");
                        }
                    }

                    if (name.length() > 0) {
                        name.deleteCharAt(name.length() - 1);
                    }

                    vals.put("name", name.toString());
                } else {
                    jp.skipChildren();
                }
            }

            // Put after the loop, so the constructor's uuid is always the _id, whatever the body
            // contains.
            vals.put("_id", userUUid);

            return vals;
        }
    }

    /**
     * Both existence checks hit the same validate path and differ only in whether the value goes
     * out as clientLoginId or as email.
     */
    @Override
    public XidOrEmailValidateResult isExistedXid(String xid) throws TortevoException, JSONException, IOException {

        String body = Call.nonAuthorizable()
                          .acceptJson()
                          .credentials(this.credentials)
                          .url(TortevoUrl.withPath(PATH_XID_OR_EMAIL_VALIDATE))
                          .param("clientLoginId", xid)
                          .executeGet()
                          .verify(false)
                          .getBody();

        return mapper.readValue(body, XidOrEmailValidateResult.class);
    }

    @Override
    public XidOrEmailValidateResult isExistedEmail(String email) throws TortevoException, JSONException, IOException {

        String body = Call.nonAuthorizable()
                          .acceptJson()
                          .credentials(this.credentials)
                          .url(TortevoUrl.withPath(PATH_XID_OR_EMAIL_VALIDATE))
                          .param("email", email)
                          .executeGet()
                          .verify(false)
                          .getBody();

        return mapper.readValue(body, XidOrEmailValidateResult.class);
    }

    @Override
    public String getFacebookPhoto(String userId) throws IOException, TortevoException {
        String body = new Call().acceptJson()
                                .credentials(this.credentials)
                                .url(TortevoUrl.withPathParameters(PATH_FACEBOOK_PHOTO, userId))
                                .executeGet()
                                .verify()
                                .getBody();
        return StringUtils.trim(body, '"');
    }

    @Override
    public int getUserRewardsTotalPoints() throws JSONException, TortevoException, IOException {
        // This is the only method here that checks for missing credentials first, giving a clear
        // IllegalStateException instead of a null dereference.
        if (credentials == null) {
            throw new IllegalStateException("Set UserCredentials before calling #getUserRewardsTotalPoints()!");
        }

        String body = new Call().acceptJson()
                                .credentials(this.credentials)
                                .url(TortevoUrl.withPathParameters(PATH_GET_REWARDS_TOTAL_POINTS, credentials.getUuid()))
                                .executeGet()
                                .verify()
                                .getBody();
        JSONObject responseJson = new JSONObject(body);
        // A body without earnedPoints yields 0 instead of throwing.
        return responseJson.optInt("earnedPoints", 0);
    }

    /**
     * Registers the push token for the current user's device. The platform and version values are
     * fixed. The result is the response's isSuccess after verify has passed.
     */
    @Override
    public boolean sendGcmToken(String token, String deviceId) throws TortevoException, IOException, JSONException {
        return new Call().acceptJson()
                         .credentials(this.credentials)
                         .url(TortevoUrl.withPathParameters(PATH_SEND_GCM_TOKEN, credentials.getUuid()))
                         .param("token", token)
                         .param("deviceUid", deviceId)
                         .param("platform", "ANDROID")
                         .param("version", 3)
                         .executePost()
                         .verify()
                         .isSuccess();
    }

    @Override
    public List<FeedbackTopic> getFeedbackTopics() throws TortevoException, JSONException, IOException {
        String body = new Call().acceptJson()
                                .credentials(this.credentials)
                                .url(TortevoUrl.withPath(PATH_FEEDBACK_TOPICS))
                                .executeGet()
                                .verify()
                                .getBody();
        List<FeedbackTopic> topics = mapper.readValue(body, new TypeReference<List<FeedbackTopic>>() {});
        return topics;
    }

    /**
     * Sends the numeric topic id and the message as parameters to the current user's feedback
     * path.
     */
    @Override
    public void sendFeedback(long topicId, String feedbackMessage) throws TortevoException, JSONException, IOException {
        Call.nonAuthorizable()
            .acceptJson()
            .credentials(this.credentials)
            .url(TortevoUrl.withPathParameters(PATH_FEEDBACK_SEND, credentials.getUuid()))
            .param("topicId", topicId)
            .param("message", feedbackMessage)
            .executePost()
            .verify(false);
    }

    /**
     * This is the one call in the class that passes true to verify explicitly.
     */
    @Override
    public void sendAppRatingFeedback(@NonNull String message) throws TortevoException, JSONException, IOException {
        new Call().acceptJson()
                  .credentials(credentials)
                  .url(TortevoUrl.withPathParameters(PATH_APP_RATING_SEND_FEEDBACK, credentials.getUuid()))
                  .param("message", message)
                  .executePost()
                  .verify(true);
    }

    /**
     * Serialises the request object with the shared mapper and posts it as a JSON body instead of
     * as separate parameters.
     */
    @Override
    public void sendClubVisitRateFeedback(@NonNull ClubVisitFeedbackRequest request) throws TortevoException, JSONException, IOException {
        new Call().acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_RATE_CLUB_VISIT_SEND_FEEDBACK, credentials.getUuid()))
                .jsonBody(mapper.writeValueAsString(request))
                .executePost()
                .verify();
    }

    @Override
    public LastCheckinTimeConfig getLastCheckinTime() throws TortevoException, JSONException, IOException {
        String response = new Call().acceptJson()
                .credentials(this.credentials)
                .url(TortevoUrl.withPathParameters(PATH_GET_LAST_CHECKIN_TIME, credentials.getUuid()))
                .executeGet()
                .verify()
                .getBody();
        return mapper.readValue(response, LastCheckinTimeConfig.class);
    }

    /**
     * The three referral calls post to different paths. This one sends just an email,
     * referFriendExt sends name, email and phone fields, and referFriendAdvanced sends the whole
     * list as JSON.
     */
    @Override
    public boolean referFriend(String friendEmail) throws TortevoException, JSONException, IOException {
        return new Call().acceptJson()
                         .credentials(this.credentials)
                         .url(TortevoUrl.withPathParameters(PATH_URL_REFER_FRIEND, credentials.getUuid()))
                         .param("email", friendEmail)
                         .executePost()
                         .verify()
                         .isSuccess();
    }

    @Override
    public boolean referFriendExt(ReferredFriend friend) throws TortevoException, JSONException, IOException {
        return new Call().acceptJson()
                         .credentials(this.credentials)
                         .url(TortevoUrl.withPathParameters(PATH_URL_REFER_FRIEND_EXT, credentials.getUuid()))
                         .param("firstName", friend.getFirstName())
                         .param("lastName", friend.getLastName())
                         .param("email", friend.getEmail())
                         .param("phone", friend.getPhoneNumber())
                         .executePost()
                         .verify()
                         .isSuccess();
    }

    @Override
    public boolean referFriendAdvanced(ReferredFriendsList friends) throws TortevoException, JSONException, IOException {

        // The JSON media type with UTF-8 is built per call and wraps the string from
        // friends.createJson() as a raw request body.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        return new Call().acceptJson()
                         .credentials(this.credentials)
                         .url(TortevoUrl.withPathParameters(PATH_URL_REFER_FRIEND_ADVANCED, credentials.getUuid()))
                         .body(RequestBody.create(JSON, friends.createJson()))
                         .executePost()
                         .verify()
                         .isSuccess();
    }

    /**
     * The squad argument goes to the server under the parameter name "type".
     */
    @Override
    public boolean requestTrainer(String squad, String message, String phone) throws TortevoException, JSONException, IOException {
        return new Call().acceptJson()
                         .credentials(this.credentials)
                         .url(TortevoUrl.withPathParameters(PATH_REQUEST_TRAINER, credentials.getUuid()))
                         .param("type", squad)
                         .param("comments", message)
                         .param("phone", phone)
                         .executePost()
                         .verify()
                         .isSuccess();
    }

    @Override
    public boolean requestFitnessAssessment(String message, String phone) throws TortevoException, JSONException, IOException {
        return new Call().acceptJson()
                         .credentials(this.credentials)
                         .url(TortevoUrl.withPathParameters(PATH_FITNESS_ASSESSMENT, credentials.getUuid()))
                         .param("comments", message)
                         .param("phone", phone)
                         .executePost()
                         .verify()
                         .isSuccess();
    }

    /**
     * Builds the call in steps so that phone can be left out when it is null or empty, while the
     * other four fields are always sent.
     */
    @Override
    public boolean requestForTrialPass(String firstName, String lastName, String clubUuid, String phone, String email) throws IOException {
        Call call =  new Call().acceptJson()
                               .credentials(this.credentials)
                               .url(TortevoUrl.withPath(PATH_TRIAL_PASS))
                               .param("firstName", firstName)
                               .param("lastName", lastName)
                               .param("homeClub", clubUuid)
                               .param("email", email);
        if (!TextUtils.isEmpty(phone)) {
            call.param("phone", phone);
        }
        // isSuccess is read straight off the response with no verify step, so only IOException can
        // reach the caller.
        return call.executePost()
                   .isSuccess();
    }


    /**
     * Returns the HTTP status code of the locale POST instead of a boolean or body.
     */
    @Override
    public int sendLocaleInfo(String locale) throws IOException, TortevoException, JSONException {
        return Call.nonAuthorizable()
                   .acceptJson()
                   .credentials(this.credentials)
                   .url(TortevoUrl.withPathParameters(PATH_LOCALE_INFO, credentials.getUuid()))
                   .param("locale", locale)
                   .executePost()
                   .verify(false)
                   .getCode();
    }

    /**
     * Both barcode methods use the membership path for the given user. This one GETs the stored
     * barcode, while the next POSTs a barcode and returns the one in the reply.
     */
    @Override
    public String getBarcode(String userId) throws IOException, TortevoException, JSONException {
        String membershipResponse = new Call().acceptJson()
                                              .credentials(this.credentials)
                                              .url(TortevoUrl.withPathParameters(PATH_MEMBERSHIP, userId))
                                              .executeGet()
                                              .verify()
                                              .getBody();
        JSONObject responseJson = new JSONObject(membershipResponse);
        return JsonUtils.getString(responseJson, "barcode");
    }


    @Override
    public String sendBarcodeAndGetResolvedBarcode(String userId, String barcode) throws IOException, TortevoException, JSONException {
        String membershipResponse = new Call().acceptJson()
                                              .credentials(this.credentials)
                                              .url(TortevoUrl.withPathParameters(PATH_MEMBERSHIP, userId))
                                              .param("barcode", barcode)
                                              .executePost()
                                              .verify()
                                              .getBody();
        JSONObject responseJson = new JSONObject(membershipResponse);
        return JsonUtils.getString(responseJson, "barcode");
    }


    @Override
    public PartnerClientAccessToken getPartnerClientAccessToken(String faAlias) throws IOException, TortevoException, JSONException {
        // For example, uuid "u1" and alias "fa" build the path
        // /np/exerciser/u1/externalAccount/fa/token.
        String response = new Call().acceptJson()
                .credentials(this.credentials)
                .url(TortevoUrl.withPathParameters(PATH_PARTNER_CLIENT_ACCESS_TOKEN, this.credentials.getUuid(), faAlias))
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(response, PartnerClientAccessToken.class);
    }

    /**
     * Posts the chain alias and the external id to the current user's MMS membership path and
     * builds a new credentials object from the reply.
     */
    @Override
    public UserCredentials upgradeMembershipData(String chainAlias, String dinamixId) throws IOException, TortevoException, JSONException {
        String response = Call.nonAuthorizable()
                .acceptJson()
                .credentials(this.credentials)
                .url(TortevoUrl.withPathParameters(PATH_MMS_MEMBERSHIP, this.credentials.getUuid()))
                .param("externalClubId", chainAlias)
                .param("externalId", dinamixId)
                .executePost()
                .verify(false)
                .getBody();
        JSONObject json = new JSONObject(response);

        // From this line on, the local named credentials hides the field. The returned object is
        // not stored in this.credentials.
        UserCredentials credentials = new UserCredentials();
        credentials.setUsername(JsonUtils.getString(json, "email"));
        credentials.setFirstName(JsonUtils.getString(json, "firstName"));
        credentials.setLastName(JsonUtils.getString(json, "lastName"));
        credentials.setBarcode(JsonUtils.getString(json, "barcode"));
        credentials.setHomeClubUuid(JsonUtils.getString(json, "homeClub"));
        return credentials;
    }

    private String getAppVersion() {
        PackageInfo packageInfo;
        try {
            packageInfo = TortevoApplication.getInstance().getPackageManager().getPackageInfo(TortevoApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "unknown";
        }
        return packageInfo.versionName;
    }

    @Override
    public ExerciserValidationResult validateAccount(String email) throws IOException, TortevoException, JSONException {
        // The path here is a string literal, not one of the constants above, and has no %s.
        String response = new Call().acceptJson()
                .credentials(this.credentials)
                .url(TortevoUrl.withPath("/np/exerciser/validation"))
                .param("email", email)
                .executeGet()
                .verify()
                .getBody();
        return mapper.readValue(response, ExerciserValidationResult.class);
    }

    @Override
    public CheckupValidationResult checkupValidateAccount(String xidOrEmail, String emailOrXid) throws IOException, TortevoException, JSONException {
        String response = new Call().acceptJson()
                .credentials(this.credentials)
                .url(TortevoUrl.withPath(PATH_CHECKUP))
                .param(xidOrEmail, emailOrXid)
                .param("checkRegion", "currentBrand")
                .executeGet()
                .verify()
                .getBody();
        return mapper.readValue(response, CheckupValidationResult.class);
    }

    @Override
    @NonNull
    public ReferFriendConfig myReferFriendConfig() throws IOException, TortevoException {
        // The path has no user placeholder, so the config comes from a fixed URL, with credentials
        // only attached to the call.
        Response response = new Call().url(TortevoUrl.withPath(PATH_REFER_A_FRIEND_CONFIG))
                                      .credentials(credentials)
                                      .acceptJson()
                                      .executeGet();
        // verify runs before the body is read, so a failed status throws before Jackson sees the
        // body.
        response.verify();
        return mapper.readValue(response.getBody(), new TypeReference<ReferFriendConfig>() {});
    }

    @NonNull
    @Override
    public NotificationsResult notifications(@NonNull String userUuid, long fromTime) throws IOException, TortevoException {
        // The user uuid comes from the caller, not from the credentials, and fromTime is sent as
        // the startingFrom parameter.
        Response response = new Call().url(TortevoUrl.withPathParameters(PATH_NOTIFICATIONS_LIST, userUuid))
                                      .param("startingFrom", fromTime)
                                      .credentials(credentials)
                                      .acceptJson()
                                      .executeGet()
                                      .verify();
        return mapper.readValue(response.getBody(), NotificationsResult.class);
    }
}
