/*
 * Defines the string codes that identify each feature. The configs use them as HashMap keys for
 * icons and as switch labels for stats tasks, and pass them to Features.byServerCode to resolve
 * titles and launch intents. Those lookups are exact and case-sensitive, so a code like
 * xIDSettings must match character for character.
 */
package com.tortevo.mobile.core.model.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the compiler discards this annotation. It only marks String parameters
 * that should hold one of these codes, and nothing checks that at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FeatureType {
    String SOCIAL = "social";
    String ACCOUNT_LINKING = "accountLinking";
    String CHALLENGES = "challenges";
    String REWARDS = "rewards";
    String REWARDS_EXTENDED = "rewardsExtended";
    String SETTINGS = "settings";
    String GOAL_CENTER = "goalCenter";
    String REFER_A_FRIEND_COMBINED = "referAFriendCombined";
    String REFER_A_FRIEND_ADVANCED = "referAFriendAdvanced";
    String TRIAL_PASS_WEB_VIEW = "trialPassWebView";
    String WORKOUTS = "workouts";
    String FIND_A_CLASS = "findAClass";
    String FIND_A_CLASS_PT = "findAClassPT";
    String CLUB_FINDER = "clubFinder";
    String SIGN_OUT = "signOut";
    String LOCATE_A_GYM = "locateAGym";
    String RECORD_WORKOUT = "recordWorkout";
    String APP_RATING = "appRating";
    String DEALS = "deals";
    String MY_PROFILE = "myProfile";
    String MY_ACCOUNT = "myAccount";
    String BOOK_APPOINTMENT = "bookAppointment";
    String REQUEST_TRAINER = "requestTrainer";
    String FEEDBACK = "feedback";
    String APP_INFO = "appInfo";
    String CLUB_NEWS = "clubNews";
    String SOCIAL_MEDIA = "socialMedia";
    String CONTACTS_AND_LOCATION = "contactsAndLocation";
    String MYE_APP_AUDIO = "myeAppAudio";
    String PERSONAL_TRAINING_WEB_VIEW = "personalTrainingWebView";
    String JOIN_NOW = "joinNow";
    String CHECK_IN = "checkIn";
    String CHECK_IN_EXTENDED = "checkInExtended";
    String SCAN_QR_CODE = "scanQRCode";
    String OWN_A_FRANCHISE = "ownAFranchise";
    String PRIVACY = "privacy";
    String EMAIL_PREFERENCES = "emailPreferences";
    String PARTNER_LINKING = "partnerLinking";
    /**
     * GUEST_PASS and GUEST_PASS_FEATURE are distinct codes. FeatureConfigsV2 keys its icon on
     * guestPass, while FeatureConfigsV1 keys its dashboard icon and stats task on
     * guestPassFeature.
     */
    String GUEST_PASS = "guestPass";
    String GUEST_PASS_FEATURE = "guestPassFeature";
    String XID_SETTINGS = "xIDSettings";
    String DYNAMIC_WEB_VIEW = "dynWebView";
    String RATE_CLUB_VISIT = "rateClubVisit";
}
