/*
 * Holds one immutable set of per-feature settings read from JSON, with one property for each
 * feature key. Jackson fills it through the generated builder. It first creates that builder,
 * whose constructor gives every property a default. It then calls the annotated setter for each
 * key found in the input, and ends with build(). Each string constant is the JSON key shared by a
 * getter and its matching builder setter, so both must name the same constant. Code that builds an
 * instance directly uses builder(), which starts from the same defaults.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.tortevo.mobile.apptimize.ApptimizeFeatureConfig;

/**
 * AutoValue generates AutoValue_UserFeatureConfigs with final fields and with equals, hashCode and
 * toString over all abstract getters, so two instances are equal only when every feature config is
 * equal. The deserialize annotation points Jackson at the generated builder instead of at any
 * constructor of this class.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_UserFeatureConfigs.Builder.class)
@Deprecated
public abstract class UserFeatureConfigs {

    /**
     * Each constant's value is the exact, case-sensitive JSON field name, used by both a getter
     * and a setter annotation. Changing a value therefore changes the wire key on both sides at
     * once.
     */
    public static final String BOOK_APPOINTMENT = "bookAppointment";
    public static final String CLUB_FINDER = "clubFinder";
    public static final String MY_ACCOUNT = "myAccount";
    public static final String MY_PROFILE = "myProfile";
    public static final String PERSONAL_TRAINING_WEB_VIEW = "personalTrainingWebView";
    /**
     * The four dynWebView keys are separate properties of one type, so each key fills only its own
     * slot. For example, input holding only "dynWebView3" replaces that one slot and leaves 1, 2
     * and 4 at their builder defaults.
     */
    public static final String DYN_WEB_VIEW1 = "dynWebView1";
    public static final String DYN_WEB_VIEW2 = "dynWebView2";
    public static final String DYN_WEB_VIEW3 = "dynWebView3";
    public static final String DYN_WEB_VIEW4 = "dynWebView4";
    public static final String SOCIAL_MEDIA = "socialMedia";
    public static final String RECORD_WORKOUT = "recordWorkout";
    public static final String CHECK_IN_EXTENDED = "checkInExtended";
    public static final String PARTNER_LINKING = "partnerLinking";
    /**
     * findAClass and findAClassPT hold the same config type but are read from distinct keys, so
     * one never falls back to the other's value.
     */
    public static final String FIND_ACLASS = "findAClass";
    public static final String FIND_ACLASS_PT = "findAClassPT";
    /**
     * The wire key keeps the "A" ("ownAFranchise") while the getter and setter are named
     * ownFranchise. Input must use the constant's spelling.
     */
    public static final String OWN_AFRANCHISE = "ownAFranchise";
    public static final String CHECK_IN = "checkIn";
    public static final String JOIN_NOW = "joinNow";
    public static final String MYE_APP_AUDIO = "myeAppAudio";
    public static final String RATE_CLUB_VISIT = "rateClubVisit";
    public static final String APPTIMIZE = "apptimize";
    public static final String FEEDBACK = "feedback";
    public static final String TRIAL_PASS_WEB_VIEW = "trialPassWebView";
    public static final String APP_INFO = "appInfo";
    public static final String IN_APP_TOUR = "inAppTour";
    public static final String CHALLENGES = "challenges";
    public static final String CLUB_NEWS = "clubNews";
    public static final String ACCOUNT_LINKING = "accountLinking";
    public static final String CONTACTS_AND_LOCATION = "contactsAndLocation";
    public static final String DEALS = "deals";
    public static final String EMAIL_PREFERENCES = "emailPreferences";
    public static final String LOCATE_GYM = "locateAGym";
    public static final String GOAL_CENTER = "goalCenter";
    public static final String REFER_A_FRIEND_ADVANCED = "referAFriendAdvanced";
    public static final String REWARDS = "rewards";
    public static final String REWARDS_EXT = "rewardsExtended";
    public static final String REFER_A_FRIEND_COMBINED = "referAFriendCombined";
    /**
     * Key matching is case-sensitive, so "xIDSettings" must arrive with exactly this casing to
     * reach xIDSettings().
     */
    public static final String XID_SETTINGS = "xIDSettings";
    public static final String GUEST_PASS_FEATURE = "guestPassFeature";
    public static final String SCAN_QR_CODE = "scanQRCode";
    public static final String REQUEST_TRAINER = "requestTrainer";
    public static final String WORKOUTS = "workouts";
    public static final String SOCIAL = "social";
    public static final String PRIVACY = "privacy";
    public static final String SIGN_OUT = "signOut";
    public static final String COMMON_FEATURE_PREFERENCE = "commonFeaturePreference";

    /**
     * The returned builder already holds a default for all 45 properties, because creating the
     * generated builder runs the Builder constructor below. builder().build() therefore gives a
     * complete instance, and callers set only the features they want to change.
     */
    @NonNull
    public static Builder builder() {
        return new AutoValue_UserFeatureConfigs.Builder();
    }

    /**
     * Jackson maps by the annotation, not the method name: the value under "bookAppointment" is
     * returned here as bookAppointmentConfig(). NonNull holds because the builder always has
     * either the default or a value from the input.
     */
    @JsonProperty(BOOK_APPOINTMENT)
    @NonNull
    public abstract UrlConfig bookAppointmentConfig();

    @JsonProperty(MY_ACCOUNT)
    @NonNull
    public abstract MyAccountConfig myAccount();

    @JsonProperty(CLUB_FINDER)
    @NonNull
    public abstract UrlConfig clubFinder();

    @JsonProperty(MY_PROFILE)
    @NonNull
    public abstract MyProfileConfig myProfile();

    /**
     * Read from "personalTrainingWebView" although the accessor is personalTrainingConfig().
     */
    @JsonProperty(PERSONAL_TRAINING_WEB_VIEW)
    @NonNull
    public abstract UrlConfig personalTrainingConfig();

    @JsonProperty(DYN_WEB_VIEW1)
    @NonNull
    public abstract DynamicTileConfig dynWebView1();

    @JsonProperty(DYN_WEB_VIEW2)
    @NonNull
    public abstract DynamicTileConfig dynWebView2();

    @JsonProperty(DYN_WEB_VIEW3)
    @NonNull
    public abstract DynamicTileConfig dynWebView3();

    @JsonProperty(DYN_WEB_VIEW4)
    @NonNull
    public abstract DynamicTileConfig dynWebView4();

    @JsonProperty(SOCIAL_MEDIA)
    @NonNull
    public abstract SocialMediaConfig socialMedia();

    /**
     * Read from "recordWorkout"; the accessor name adds a Config suffix that is not part of the
     * key.
     */
    @JsonProperty(RECORD_WORKOUT)
    @NonNull
    public abstract RecordWorkoutConfig recordWorkoutConfig();

    @JsonProperty(CHECK_IN_EXTENDED)
    @NonNull
    public abstract CheckInExtendedConfig checkInExtended();

    /**
     * Read from "partnerLinking"; the same naming mismatch as recordWorkout applies.
     */
    @JsonProperty(PARTNER_LINKING)
    @NonNull
    public abstract PartnerLinkingConfig partnerLinkingConfig();

    @JsonProperty(FIND_ACLASS)
    @NonNull
    public abstract FindAClassConfig findAClass();

    @JsonProperty(FIND_ACLASS_PT)
    @NonNull
    public abstract FindAClassConfig findAClassPT();

    @JsonProperty(OWN_AFRANCHISE)
    @NonNull
    public abstract UrlConfig ownFranchise();

    @JsonProperty(CHECK_IN)
    @NonNull
    public abstract CheckInConfig checkIn();

    @JsonProperty(JOIN_NOW)
    @NonNull
    public abstract UrlConfig joinNow();

    @JsonProperty(MYE_APP_AUDIO)
    @NonNull
    public abstract MyeAppAudioConfig myeAppAudio();

    @JsonProperty(RATE_CLUB_VISIT)
    @NonNull
    public abstract RateClubVisitFeatureConfig rateClubVisit();

    /**
     * The only property whose type comes from the apptimize package; its default is built by that
     * type's own builder in the constructor below.
     */
    @JsonProperty(APPTIMIZE)
    @NonNull
    public abstract ApptimizeFeatureConfig apptimize();

    @JsonProperty(FEEDBACK)
    @NonNull
    public abstract SubmitFeedbackConfig feedback();

    @JsonProperty(TRIAL_PASS_WEB_VIEW)
    @NonNull
    public abstract UrlConfig trialPassWebView();

    /**
     * Most properties from here down share BaseFeatureConfig and differ only by key.
     * guestPassFeature is the one that uses its own type.
     */
    @JsonProperty(APP_INFO)
    @NonNull
    public abstract BaseFeatureConfig appInfo();

    @JsonProperty(IN_APP_TOUR)
    @NonNull
    public abstract BaseFeatureConfig inAppTour();

    @JsonProperty(CHALLENGES)
    @NonNull
    public abstract BaseFeatureConfig challenges();

    @JsonProperty(CLUB_NEWS)
    @NonNull
    public abstract BaseFeatureConfig clubNews();

    @JsonProperty(ACCOUNT_LINKING)
    @NonNull
    public abstract BaseFeatureConfig accountLinking();

    @JsonProperty(CONTACTS_AND_LOCATION)
    @NonNull
    public abstract BaseFeatureConfig contactsAndLocation();

    @JsonProperty(DEALS)
    @NonNull
    public abstract BaseFeatureConfig deals();

    @JsonProperty(EMAIL_PREFERENCES)
    @NonNull
    public abstract BaseFeatureConfig emailPreferences();

    @JsonProperty(LOCATE_GYM)
    @NonNull
    public abstract BaseFeatureConfig locateAGym();

    @JsonProperty(GOAL_CENTER)
    @NonNull
    public abstract BaseFeatureConfig goalCenter();

    @JsonProperty(REFER_A_FRIEND_ADVANCED)
    @NonNull
    public abstract BaseFeatureConfig referAFriendAdvanced();

    @JsonProperty(REWARDS)
    @NonNull
    public abstract BaseFeatureConfig rewards();

    @JsonProperty(REWARDS_EXT)
    @NonNull
    public abstract BaseFeatureConfig rewardsExtended();

    @JsonProperty(REFER_A_FRIEND_COMBINED)
    @NonNull
    public abstract BaseFeatureConfig referAFriendCombined();

    /**
     * Declared ahead of xIDSettings, unlike the key constants. Jackson matches by name, so the
     * order of properties does not affect parsing.
     */
    @JsonProperty(GUEST_PASS_FEATURE)
    @NonNull
    public abstract GuestPassFeatureConfig guestPassFeature();

    @JsonProperty(XID_SETTINGS)
    @NonNull
    public abstract BaseFeatureConfig xIDSettings();

    @JsonProperty(SCAN_QR_CODE)
    @NonNull
    public abstract BaseFeatureConfig scanQRCode();

    @JsonProperty(REQUEST_TRAINER)
    @NonNull
    public abstract BaseFeatureConfig requestTrainer();

    @JsonProperty(WORKOUTS)
    @NonNull
    public abstract BaseFeatureConfig workouts();

    @JsonProperty(SOCIAL)
    @NonNull
    public abstract BaseFeatureConfig social();

    @JsonProperty(PRIVACY)
    @NonNull
    public abstract BaseFeatureConfig privacy();

    @JsonProperty(SIGN_OUT)
    @NonNull
    public abstract BaseFeatureConfig signOut();

    /**
     * AutoValue generates a subclass of this builder that implements every abstract setter and
     * build(). That subclass is the class Jackson instantiates, so the defaults in this
     * constructor apply to both JSON parsing and builder().
     */
    @AutoValue.Builder
    public static abstract class Builder {

        // Defaults for every feature, so deserialization succeeds when a key is absent
        public Builder() {
            // AutoValue's build() throws IllegalStateException when any non-nullable property was
            // never set, and none here is nullable. Every property added to this class therefore
            // needs a default line in this constructor, or any input missing its key fails to
            // parse. For example, input holding only "checkIn" triggers one later checkIn(...)
            // call that replaces the default from this constructor, and the other 44 properties
            // keep their defaults.
            bookAppointmentConfig(UrlConfig.builder().build());
            myAccount(MyAccountConfig.builder().build());
            clubFinder(UrlConfig.builder().build());
            myProfile(MyProfileConfig.builder().build());
            personalTrainingConfig(UrlConfig.builder().build());
            // Each default is a separate instance built with nothing set on its own builder, so no
            // two features share a default object.
            dynWebView1(DynamicTileConfig.builder().build());
            dynWebView2(DynamicTileConfig.builder().build());
            dynWebView3(DynamicTileConfig.builder().build());
            dynWebView4(DynamicTileConfig.builder().build());
            socialMedia(SocialMediaConfig.builder().build());
            recordWorkoutConfig(RecordWorkoutConfig.builder().build());
            checkInExtended(CheckInExtendedConfig.builder().build());
            partnerLinkingConfig(PartnerLinkingConfig.builder().build());
            findAClass(FindAClassConfig.builder().build());
            findAClassPT(FindAClassConfig.builder().build());
            ownFranchise(UrlConfig.builder().build());
            checkIn(CheckInConfig.builder().build());
            joinNow(UrlConfig.builder().build());
            myeAppAudio(MyeAppAudioConfig.builder().build());
            rateClubVisit(RateClubVisitFeatureConfig.builder().build());
            // Uses the builder of the config type from the other package, the same way as the
            // model types in this package.
            apptimize(ApptimizeFeatureConfig.builder().build());
            feedback(SubmitFeedbackConfig.builder().build());
            trialPassWebView(UrlConfig.builder().build());
            appInfo(BaseFeatureConfig.builder().build());
            inAppTour(BaseFeatureConfig.builder().build());
            challenges(BaseFeatureConfig.builder().build());
            clubNews(BaseFeatureConfig.builder().build());
            accountLinking(BaseFeatureConfig.builder().build());
            contactsAndLocation(BaseFeatureConfig.builder().build());
            deals(BaseFeatureConfig.builder().build());
            emailPreferences(BaseFeatureConfig.builder().build());
            locateAGym(BaseFeatureConfig.builder().build());
            goalCenter(BaseFeatureConfig.builder().build());
            referAFriendAdvanced(BaseFeatureConfig.builder().build());
            rewards(BaseFeatureConfig.builder().build());
            rewardsExtended(BaseFeatureConfig.builder().build());
            referAFriendCombined(BaseFeatureConfig.builder().build());
            xIDSettings(BaseFeatureConfig.builder().build());
            guestPassFeature(GuestPassFeatureConfig.builder().build());
            scanQRCode(BaseFeatureConfig.builder().build());
            requestTrainer(BaseFeatureConfig.builder().build());
            workouts(BaseFeatureConfig.builder().build());
            social(BaseFeatureConfig.builder().build());
            privacy(BaseFeatureConfig.builder().build());
            // The last default. No setter depends on another, so the order of these calls does not
            // matter.
            signOut(BaseFeatureConfig.builder().build());
        }

        /**
         * Jackson calls each setter with the deserialized nested object for its key. Calling a
         * setter again replaces the earlier value, so a duplicated key keeps the last one it
         * parsed. The generated setters throw NullPointerException on null, so a key given an
         * explicit null does not fall back to its default.
         */
        @JsonProperty(BOOK_APPOINTMENT)
        public abstract Builder bookAppointmentConfig(UrlConfig bookAppointment);

        @JsonProperty(MY_ACCOUNT)
        public abstract Builder myAccount(MyAccountConfig myAccount);

        @JsonProperty(CLUB_FINDER)
        public abstract Builder clubFinder(UrlConfig clubFinder);

        @JsonProperty(MY_PROFILE)
        public abstract Builder myProfile(MyProfileConfig myProfile);

        @JsonProperty(PERSONAL_TRAINING_WEB_VIEW)
        public abstract Builder personalTrainingConfig(UrlConfig personalTraining);

        @JsonProperty(DYN_WEB_VIEW1)
        public abstract Builder dynWebView1(DynamicTileConfig dynWebView1);

        @JsonProperty(DYN_WEB_VIEW2)
        public abstract Builder dynWebView2(DynamicTileConfig dynWebView2);

        @JsonProperty(DYN_WEB_VIEW3)
        public abstract Builder dynWebView3(DynamicTileConfig dynWebView3);

        @JsonProperty(DYN_WEB_VIEW4)
        public abstract Builder dynWebView4(DynamicTileConfig dynWebView4);

        @JsonProperty(SOCIAL_MEDIA)
        public abstract Builder socialMedia(SocialMediaConfig socialMedia);

        @JsonProperty(RECORD_WORKOUT)
        public abstract Builder recordWorkoutConfig(RecordWorkoutConfig recordWorkoutConfig);

        @JsonProperty(CHECK_IN_EXTENDED)
        public abstract Builder checkInExtended(CheckInExtendedConfig checkInExtended);

        @JsonProperty(PARTNER_LINKING)
        public abstract Builder partnerLinkingConfig(PartnerLinkingConfig partnerLinkingConfig);

        @JsonProperty(FIND_ACLASS)
        public abstract Builder findAClass(FindAClassConfig findAClass);

        /**
         * The setter name, not the parameter name, must match the getter findAClassPT() for
         * AutoValue to pair them.
         */
        @JsonProperty(FIND_ACLASS_PT)
        public abstract Builder findAClassPT(FindAClassConfig findAClassPT);

        @JsonProperty(OWN_AFRANCHISE)
        public abstract Builder ownFranchise(UrlConfig ownFranchise);

        @JsonProperty(CHECK_IN)
        public abstract Builder checkIn(CheckInConfig checkIn);

        @JsonProperty(JOIN_NOW)
        public abstract Builder joinNow(UrlConfig joinNow);

        @JsonProperty(MYE_APP_AUDIO)
        public abstract Builder myeAppAudio(MyeAppAudioConfig myeAppAudio);

        @JsonProperty(RATE_CLUB_VISIT)
        public abstract Builder rateClubVisit(RateClubVisitFeatureConfig rateClubVisit);

        /**
         * The parameter name apptimizeConfig plays no part in matching: AutoValue pairs this
         * setter with apptimize() by method name, and Jackson uses the "apptimize" key.
         */
        @JsonProperty(APPTIMIZE)
        public abstract Builder apptimize(ApptimizeFeatureConfig apptimizeConfig);

        @JsonProperty(FEEDBACK)
        public abstract Builder feedback(SubmitFeedbackConfig feedback);

        @JsonProperty(TRIAL_PASS_WEB_VIEW)
        public abstract Builder trialPassWebView(UrlConfig trialPassWebView);

        @JsonProperty(APP_INFO)
        public abstract Builder appInfo(BaseFeatureConfig appInfo);

        @JsonProperty(IN_APP_TOUR)
        public abstract Builder inAppTour(BaseFeatureConfig inAppTour);

        @JsonProperty(CHALLENGES)
        public abstract Builder challenges(BaseFeatureConfig challenges);

        @JsonProperty(CLUB_NEWS)
        public abstract Builder clubNews(BaseFeatureConfig clubNews);

        @JsonProperty(ACCOUNT_LINKING)
        public abstract Builder accountLinking(BaseFeatureConfig accountLinking);

        @JsonProperty(CONTACTS_AND_LOCATION)
        public abstract Builder contactsAndLocation(BaseFeatureConfig contactsAndLocation);

        @JsonProperty(DEALS)
        public abstract Builder deals(BaseFeatureConfig deals);

        @JsonProperty(EMAIL_PREFERENCES)
        public abstract Builder emailPreferences(BaseFeatureConfig emailPreferences);

        @JsonProperty(LOCATE_GYM)
        public abstract Builder locateAGym(BaseFeatureConfig locateAGym);

        @JsonProperty(GOAL_CENTER)
        public abstract Builder goalCenter(BaseFeatureConfig goalCenter);

        @JsonProperty(REFER_A_FRIEND_ADVANCED)
        public abstract Builder referAFriendAdvanced(BaseFeatureConfig referAFriendAdvanced);

        @JsonProperty(REWARDS)
        public abstract Builder rewards(BaseFeatureConfig rewards);

        @JsonProperty(REWARDS_EXT)
        public abstract Builder rewardsExtended(BaseFeatureConfig rewardsExtended);

        @JsonProperty(REFER_A_FRIEND_COMBINED)
        public abstract Builder referAFriendCombined(BaseFeatureConfig referAFriendCombined);

        /**
         * Takes GuestPassFeatureConfig, not the base type shared by its neighbours, so input under
         * "guestPassFeature" is parsed into that type.
         */
        @JsonProperty(GUEST_PASS_FEATURE)
        public abstract Builder guestPassFeature(GuestPassFeatureConfig guestPassFeature);

        @JsonProperty(XID_SETTINGS)
        public abstract Builder xIDSettings(BaseFeatureConfig xIDSettings);

        /**
         * As with apptimize, the parameter name scanQRCodeConfig does not affect pairing with
         * scanQRCode() or the "scanQRCode" key.
         */
        @JsonProperty(SCAN_QR_CODE)
        public abstract Builder scanQRCode(BaseFeatureConfig scanQRCodeConfig);

        @JsonProperty(REQUEST_TRAINER)
        public abstract Builder requestTrainer(BaseFeatureConfig requestTrainer);

        @JsonProperty(WORKOUTS)
        public abstract Builder workouts(BaseFeatureConfig workouts);

        @JsonProperty(SOCIAL)
        public abstract Builder social(BaseFeatureConfig social);

        @JsonProperty(PRIVACY)
        public abstract Builder privacy(BaseFeatureConfig privacy);

        /**
         * Like every setter, this one returns the builder so calls can be chained before build().
         */
        @JsonProperty(SIGN_OUT)
        public abstract Builder signOut(BaseFeatureConfig signOut);

        /**
         * Jackson's builder support finishes by calling a method named build. Here the generated
         * code checks that all 45 properties are set, which the constructor defaults ensure, and
         * then creates the immutable instance.
         */
        public abstract UserFeatureConfigs build();
    }
}
