/*
 * Declares the exerciser-side client contract as blocking methods that return models, credentials,
 * strings, counts or booleans, or nothing at all. Most declare TortevoException and IOException,
 * and many add JSONException, so callers must handle parse failures as well as transport failures
 * and error responses. register, registerFirstTimeUser, registerClubReady, migrateUserToABC and
 * upgradeMembershipData all return UserCredentials. The feedback methods take either plain strings
 * or a prebuilt ClubVisitFeedbackRequest.
 */
package com.tortevo.mobile.core.client;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.model.ReferredFriendsList;
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.ResultStatus;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.notificationcenter.model.NotificationsResult;
import com.tortevo.mobile.personal_training.model.PartnerClientAccessToken;
import com.tortevo.mobile.refer_friend.ReferredFriend;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.support.model.FeedbackTopic;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

public interface ExerciserApi {
    /**
     * The only method here that also declares ParseException.
     */
    UserProfile getProfile() throws TortevoException, JSONException, ParseException, IOException;

    ExerciserValidationResult validateAccount(String passcode) throws IOException, TortevoException, JSONException;

    CheckupValidationResult checkupValidateAccount(String passcode, String clubUuid) throws IOException, TortevoException, JSONException;

    String getBarcode(String clubUuid) throws IOException, TortevoException, JSONException;

    boolean updateProfile(UserProfile profile, UserProfile.PreferenceType type) throws IOException, JSONException, TortevoException;

    boolean sendGcmToken(String regId, String oldRegId) throws TortevoException, IOException, JSONException;

    String getFacebookPhoto(String facebookId) throws IOException, TortevoException;

    /**
     * Returns nothing, so success shows only as the absence of an exception; the same holds for
     * every void method in this interface.
     */
    void sendFeedback(long topicId, String feedback) throws TortevoException, JSONException, IOException;

    List<FeedbackTopic> getFeedbackTopics() throws TortevoException, JSONException, IOException;

    UserCredentials register(User user) throws IOException, JSONException, TortevoException;

    UserCredentials registerFirstTimeUser(User user, String clubUuid) throws IOException, JSONException, TortevoException;

    UserCredentials registerClubReady(User user) throws JSONException, IOException, TortevoException;

    boolean referFriend(String friendEmail) throws TortevoException, JSONException, IOException;

    boolean referFriendExt(ReferredFriend friend) throws TortevoException, JSONException, IOException;

    boolean referFriendAdvanced(ReferredFriendsList friendsList) throws TortevoException, JSONException, IOException;

    ResultStatus resendVerify() throws TortevoException, JSONException, IOException;

    /**
     * isExistedXid and isExistedEmail share the XidOrEmailValidateResult return type.
     */
    XidOrEmailValidateResult isExistedXid(String xid) throws TortevoException, JSONException, IOException;

    XidOrEmailValidateResult isExistedEmail(String email) throws TortevoException, JSONException, IOException;

    UserCredentials migrateUserToABC(User user, String password) throws IOException, JSONException, TortevoException;

    void forgotPassword(String email) throws TortevoException, JSONException, IOException;

    /**
     * Overload that takes a barcode, first and last name and a dob string instead of an email; dob
     * is a plain String, so its format is not fixed by this signature.
     */
    void forgotPassword(String barcode, String firstName, String lastName, String dob) throws TortevoException, JSONException, IOException;

    void changePasswordWithEmail(String email, String verificationCode, String password, String passwordRepeat) throws TortevoException, JSONException, IOException;

    void forgotPasscode(String email) throws TortevoException, JSONException, IOException;

    int sendLocaleInfo(String locale) throws IOException, TortevoException, JSONException;

    int getUserRewardsTotalPoints() throws JSONException, TortevoException, IOException;

    LastCheckinTimeConfig getLastCheckinTime() throws TortevoException, JSONException, IOException;

    @NonNull
    ReferFriendConfig myReferFriendConfig() throws IOException, TortevoException;

    PartnerClientAccessToken getPartnerClientAccessToken(String clubId) throws IOException, TortevoException, JSONException;

    boolean requestFitnessAssessment(String clubUuid, String questionsResponce) throws TortevoException, JSONException, IOException;

    ContentValues getUserProfileStats(String clubUuid) throws TortevoException, IOException;

    String sendBarcodeAndGetResolvedBarcode(String resolvedBarcode, String clubUuid) throws IOException, TortevoException, JSONException;

    /**
     * Takes a non-null club uuid and a long offset and must return a non-null result; like
     * myReferFriendConfig, it declares no JSONException.
     */
    @NonNull
    NotificationsResult notifications(@NonNull String clubUuid, long weekRangeOffset) throws IOException, TortevoException;

    /**
     * Declares only IOException, the narrowest throws clause in this interface.
     */
    boolean requestForTrialPass(String fname, String lname, String phone, String email, String clubXid) throws IOException;

    boolean requestTrainer(String uuid, String email, String name) throws TortevoException, JSONException, IOException;

    /**
     * Declares plain Exception, so a caller must catch Exception itself or rethrow it.
     */
    List<ContentValues> getBlockedUsers() throws Exception;

    void blockUser(String uuid) throws IOException, TortevoException;

    void unblockUser(String uuid) throws IOException, TortevoException;

    UserCredentials upgradeMembershipData(String membershipTier, String membershipUuid) throws IOException, TortevoException, JSONException;

    void sendAppRatingFeedback(@NonNull String rate) throws TortevoException, JSONException, IOException;

    /**
     * A request that came from ClubVisitFeedbackRequest.builder() already has non-null text and
     * reasons and a set rating, because build() enforces all three.
     */
    void sendClubVisitRateFeedback(@NonNull ClubVisitFeedbackRequest clubVisitFeedbackRequest) throws TortevoException, JSONException, IOException;
}
