/*
 * Maps server feature codes to app screens, one enum constant per code. Each constant carries a
 * server code, a title string resource, an analytics action, a feature level and a displaying
 * type, and overrides getLaunchActivityIntent to build the Intent for its screen, or returns null
 * where it opens no screen. Static lookups turn a code string into a constant, optionally only
 * when the brand configuration enables that code, and collect all BRAND-level constants. The
 * FIND_A_CLASS variants and the dynamic web tiles read the app-wide feature repository at call
 * time, so the values they return depend on whatever that repository holds when asked.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.AboutActivity;
import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedActivity;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.book_appointment.ui.BookAppointmentActivity;
import com.tortevo.mobile.challenges.ui.ChallengeListActivity;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.club_finder.ClubFinderActivity;
import com.tortevo.mobile.club_news.ui.ClubNewsActivity;
import com.tortevo.mobile.contacts.ContactsInfoActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.FindAClassFeature;
import com.tortevo.mobile.deals.ui.DealsListsActivity;
import com.tortevo.mobile.dynamic_tile.DynamicWebTileActivity;
import com.tortevo.mobile.findaclass.HomeClubActivity;
import com.tortevo.mobile.goalcenter.ui.GoalCenterActivity;
import com.tortevo.mobile.guest_mode.JoinNowWebViewActivity;
import com.tortevo.mobile.guest_pass.GuestPassActivity;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity;
import com.tortevo.mobile.gymInfo.GroupExClubListActivity;
import com.tortevo.mobile.integration.mye.ui.MYEDialogActivity;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingDialogActivity;
import com.tortevo.mobile.lfcodes.ui.ScanNfcLfActivity;
import com.tortevo.mobile.lfcodes.ui.ScanQrLfActivity;
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity;
import com.tortevo.mobile.own_franchise.OwnFranchiseActivity;
import com.tortevo.mobile.personal_training.PersonalTrainingWebViewActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity;
import com.tortevo.mobile.rewards.ui.RewardsActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsWelcomeActivity;
import com.tortevo.mobile.settings.SettingsActivity;
import com.tortevo.mobile.settings.ui.BasePreferencesActivity;
import com.tortevo.mobile.social.ui.SocialFeedActivity;
import com.tortevo.mobile.social_media.ui.SocialMediaActivity;
import com.tortevo.mobile.start.ui.InterstitialActivity;
import com.tortevo.mobile.support.ui.SupportActivity;
import com.tortevo.mobile.training.ui.TrainingActivity;
import com.tortevo.mobile.trialpass_webview.TrialPassWebViewActivity;
import com.tortevo.mobile.workouts.ui.RecordWorkoutActivity;
import com.tortevo.mobile.workouts.ui.WorkoutsActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public enum  Features implements FeatureItem {

    ABOUT("appInfo", R.string.dashboard_drawer_about, "About"){
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return AboutActivity.createIntent(context);
        }
    },
    APP_TOUR("inAppTour", R.string.dashboard_drawer_help, "In-App Tour") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return InAppTourActivity.createIntent(context);
        }
    },
    CHALLENGES("challenges", R.string.btn_challenges, "Challenges") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ChallengeListActivity.createIntent(context);
        }
    },
    /**
     * Title 0 and a null analytics action through the three-argument constructor, so this constant
     * is USER-level and STANDARD, opens no screen, and must not be used where a title resource or
     * analytics label is expected.
     */
    BARCODE_PRESERVATION("barcodePreservation", 0, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    /**
     * Shares its activity, title and analytics label with CHECK_IN_EXTENDED, so the two constants
     * differ only by server code; byServerCode is the only place that tells them apart.
     */
    CHECK_IN("checkIn", R.string.club_checkin_activity_title, "Barcode") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubCheckinActivity.createIntent(context);
        }
    },
    CHECK_IN_EXTENDED("checkInExtended", R.string.club_checkin_activity_title, "Barcode") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubCheckinActivity.createIntent(context);
        }
    },
    CLUB_FINDER("clubFinder", R.string.dashboard_drawer_club_finder, "Club Finder") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubFinderActivity.createIntent(context);
        }
    },
    CONNECTED_APPS("accountLinking", R.string.btn_account_linking, "Connected Apps") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return AccountLinkingActivity.createIntent(context);
        }
    },
    /**
     * Reads the home club id from the current user profile each time the Intent is built, so a
     * profile must already be loaded when this is launched.
     */
    CONTACTS("contactsAndLocation", R.string.dashboard_drawer_contacts, "Locations") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ContactsInfoActivity.createIntent(context,
                    TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid());
        }
    },
    DEALS("deals", R.string.btn_deals, "Deals") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return DealsListsActivity.createIntent(context);
        }
    },
    /**
     * BRAND-level like the sign-in and guest entries below; none of these supply a title or
     * analytics action and all return a null Intent, so they act as configuration flags rather
     * than launchable screens.
     */
    DYNAMIC("dynamic", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    EMAIL_PREFERENCES("emailPreferences", R.string.dashboard_drawer_email_preferences, "Email Preferences") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return BasePreferencesActivity.createIntent(context, BasePreferencesActivity.Type.Email);
        }
    },
    /**
     * Fetches the repository entry stored under this constant's own server code and casts it,
     * which assumes that entry is a FindAClassFeature. When nothing is stored, the class type
     * passed on is null; the final false argument is what separates this entry from
     * FIND_A_CLASS_PT.
     */
    FIND_A_CLASS("findAClass", R.string.btn_home_club, "Find a Class") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            FindAClassFeature feature = (FindAClassFeature) TortevoApplication.getComponent().featureRepository().findFeatureById(serverCode);
            return HomeClubActivity.createIntent(context, true, feature == null ? null : feature.classType(), false);
        }
    },
    /**
     * Same lookup as FIND_A_CLASS but keyed by "findAClassPT", and the final argument is true, so
     * both entries open HomeClubActivity and differ only in that flag and in the class type read
     * from the repository.
     */
    FIND_A_CLASS_PT("findAClassPT", R.string.btn_find_a_class_pt, "Personal Training") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            FindAClassFeature feature = (FindAClassFeature) TortevoApplication.getComponent().featureRepository().findFeatureById(serverCode);
            return HomeClubActivity.createIntent(context, true, feature == null ? null : feature.classType(), true);
        }
    },
    GROUP_CALENDAR_WITH_LOCATION("locateAGym", R.string.title_group_ex_with_location, "Gym Info") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return GroupExClubListActivity.createIntent(context);
        }
    },
    /**
     * Has no title or analytics action yet still returns a real Intent, so a zero title does not
     * mean an entry cannot be launched.
     */
    INTERSTITIAL("interstitial", 0, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return InterstitialActivity.createIntent(context);
        }
    },
    GOAL_CENTER("goalCenter", R.string.btn_goal, "Goal Center") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return GoalCenterActivity.createIntent(context);
        }
    },
    MY_PROFILE("myProfile", R.string.btn_my_profile, "My Profile") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return BasePreferencesActivity.createIntent(context, BasePreferencesActivity.Type.Profile);
        }
    },
    NOTIFICATION_CENTER("notificationCenter", R.string.title_notification_center, "Notification Center") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return NotificationCenterActivity.createIntent(context);
        }
    },
    /**
     * Has a title and analytics label but returns a null Intent, so callers of
     * getLaunchActivityIntent must check for null before starting an activity.
     */
    ACCOUNT("myAccount", R.string.btn_my_account, "My Account") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    PRIVACY("privacy", R.string.dashboard_drawer_privacy, "Privacy") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return BasePreferencesActivity.createIntent(context, BasePreferencesActivity.Type.Privacy);
        }
    },
    RECORD_WORKOUT("recordWorkout", R.string.btn_record_workout, "Record Workout") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return RecordWorkoutActivity.createIntent(context);
        }
    },
    REFER_A_FRIEND("referAFriendCombined", R.string.title_refer_friend, "Refer a Friend") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ReferFriendSwitchActivity.createIntent(context);
        }
    },
    TRAINING("requestTrainer", R.string.btn_training, "Training Request") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return TrainingActivity.createIntent(context);
        }
    },
    REWARDS("rewards", R.string.btn_rewards, "Rewards") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return RewardsActivity.createIntent(context);
        }
    },
    /**
     * Picks the screen from a stored preference: while isRewardsWelcomeShown is false the welcome
     * screen opens, and once it is true the improved rewards screen opens. The check runs on every
     * call, so the result changes as soon as the flag changes.
     */
    REWARDS_EXT("rewardsExtended", R.string.btn_rewards, "Rewards") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return PreferenceUtils.isRewardsWelcomeShown(context)
                    ? RewardsImprovedActivity.createIntent(context) : RewardsWelcomeActivity.createIntent(context);
        }
    },
    SETTINGS("settings", R.string.btn_settings, "Settings") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SettingsActivity.createIntent(context);
        }
    },
    SIGN_IN_ABC("signInABC", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    SIGN_IN_WEB("signInWeb", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    SIGN_IN_FAILURE_SUPPORT_EMAIL("loginFailureSupportEmail", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    SIGN_IN_STANDARD("standardizedFlows", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    LOOKUP_BY_EMAIL_INTERSTITIAL("lookupByEmailInterstitial", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    SIGN_IN_CLUB_READY("signInClubReady", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOW("migrateFromClassicToStandardizedFlows", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    GEO_TARGETED_NOTIFICATION("geotargetNotifications", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    SIGN_UP_GUEST_PASS("guestPass", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    /**
     * Titled like a menu entry but returns a null Intent, so launching it has to be handled by the
     * caller rather than through this method.
     */
    SIGN_OUT("signOut", R.string.dashboard_drawer_sign_out, "Sign Out") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    SOCIAL("social", R.string.btn_social, "Club Feed") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SocialFeedActivity.createIntent(context);
        }
    },
    /**
     * Distinct from TRIAL_PASS_WEB_VIEW below: this code is BRAND-level with a null Intent, while
     * the web view entry is USER-level and opens its own activity.
     */
    TRIAL_PASS("trialPass", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    TRIAL_PASS_WEB_VIEW("trialPassWebView", R.string.btn_trial_pass, "Trial Pass WebView") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return TrialPassWebViewActivity.createIntent(context);
        }
    },
    SUBMIT_FEEDBACK("feedback", R.string.dashboard_drawer_submit_feedback, "Support") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SupportActivity.createIntent(context);
        }
    },
    WORKOUTS("workouts", R.string.btn_workouts, "Workouts") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return WorkoutsActivity.createIntent(context);
        }
    },
    XID_SETTINGS("xIDSettings", R.string.dashboard_drawer_xid_settings, "xID Settings") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return BasePreferencesActivity.createIntent(context, BasePreferencesActivity.Type.XID);
        }
    },
    CLUB_NEWS("clubNews", R.string.dashboard_club_info, "Club Extras") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubNewsActivity.createIntent(context);
        }
    },
    SOCIAL_MEDIA("socialMedia", R.string.dashboard_social_media, "Social Media") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SocialMediaActivity.createIntent(context);
        }
    },
    BOOK_APPOINTMENT("bookAppointment", R.string.btn_book_appointment, "Book Appointment") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return BookAppointmentActivity.createIntent(context);
        }
    },
    MYE_APP_AUDIO("myeAppAudio", R.string.dashboard_mye_app_audio, "MYE TV Audio") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return MYEDialogActivity.createIntent(context);
        }
    },
    GUEST_MODE("guestMode", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    /**
     * Uses the three-argument constructor, so it is USER-level and, unlike GUEST_MODE, is not
     * returned by getBrandFeatures.
     */
    GUEST_MODE_CONFIG("guestModeConfig", 0, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    /**
     * Carries an analytics label but a zero title resource, so any display of its title must come
     * from somewhere other than getTitleResId.
     */
    PERSONAL_TRAINING("personalTrainingWebView", 0, "Personal Training WebView") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return PersonalTrainingWebViewActivity.createIntent(context);
        }
    },
    /**
     * The five dynamic web tiles all open the same activity and are marked DYNAMIC. They differ
     * only by server code, and each overrides getAnalyticsAction so its label comes from the
     * configured tile title when one is present.
     */
    DYNAMIC_WEB_TILE("dynWebView", 0, "Dynamic Web Tile", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return DynamicWebTileActivity.createIntent(context);
        }

        // Passes this constant so the helper looks up the repository entry for this tile's own
        // server code.
        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }
    },
    DYNAMIC_WEB_TILE1("dynWebView1", 0, "Dynamic Web Tile 1", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return DynamicWebTileActivity.createIntent(context);
        }

        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }
    },
    DYNAMIC_WEB_TILE2("dynWebView2", 0, "Dynamic Web Tile 2", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return DynamicWebTileActivity.createIntent(context);
        }

        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }
    },
    DYNAMIC_WEB_TILE3("dynWebView3", 0, "Dynamic Web Tile 3", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return DynamicWebTileActivity.createIntent(context);
        }

        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }
    },
    DYNAMIC_WEB_TILE4("dynWebView4", 0, "Dynamic Web Tile 4", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return DynamicWebTileActivity.createIntent(context);
        }

        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }
    },
    /**
     * Chooses the screen from the last used credentials at launch time: a guest user gets the
     * sign-up screen, any other user gets the guest pass screen.
     */
    GUEST_PASS("guestPassFeature", R.string.dashboard_guest_pass, "Guest Pass") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser() ?
                    GuestPassSignUpActivity.createIntent(context) : GuestPassActivity.createIntent(context);
        }
    },
    REFER_A_FRIEND_ADVANCED("referAFriendAdvanced", R.string.title_refer_friend, "Advanced Referrals") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ReferFriendAdvancedActivity.createIntent(context);
        }
    },
    JOIN_NOW("joinNow", R.string.dashboard_join_now, "Join Now") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return JoinNowWebViewActivity.createIntent(context);
        }
    },
    SCAN_QR_CODE("scanQRCode", R.string.title_lfcodes, "Scan QR Code") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ScanQrLfActivity.createIntent(context);
        }
    },
    OWN_FRANCHISE("ownAFranchise", R.string.title_own_franchise, "Own a Franchise") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return OwnFranchiseActivity.createIntent(context);
        }
    },
    SCAN_NFC("scanNfc", 0, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ScanNfcLfActivity.createIntent(context);
        }
    },
    PARTNER_LINKING("partnerLinking", R.string.partner_linking_tile_default, "Partner Deep Linking") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return PartnerLinkingDialogActivity.createIntent(context);
        }
    },
    /**
     * Opens no screen and has a zero title, so it only exists to be matched by server code.
     */
    APP_RATING("appRating", 0, "") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    RATE_CLUB_VISIT("rateClubVisit", R.string.rate_club_visit_title, "Rate Club Visit") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return RateClubVisitActivity.createIntent(context);
        }
    };

    /**
     * Public so callers can branch on it through getDisplayingType; only the five dynamic web
     * tiles use DYNAMIC.
     */
    public enum DisplayingType {
        STANDARD, DYNAMIC
    }

    /**
     * BRAND entries are collected by getBrandFeatures; everything built with the three-argument
     * constructor is USER.
     */
    private enum FeatureLevel {
        BRAND, USER
    }

    /**
     * Package-private, so the constant bodies and the dynamic tile helper read it directly; every
     * constant sets a non-null code.
     */
    String serverCode;
    @StringRes
    int titleResId;
    /**
     * May be null for constants that opened no screen. The dynamic tile helper reads this field
     * directly rather than calling getAnalyticsAction, because the tiles override that method to
     * call the helper and would otherwise recurse without end.
     */
    String analyticsAction;

    private FeatureLevel featureLevel;
    private DisplayingType displayingType;

    /**
     * Stores the values as given without checks, so a zero title or null analytics action is kept
     * as is.
     */
    Features(String serverCode, @StringRes int titleResId, String analyticsAction, FeatureLevel featureLevel,
             DisplayingType displayingType) {

        this.serverCode = serverCode;
        this.titleResId = titleResId;
        this.analyticsAction = analyticsAction;
        this.featureLevel = featureLevel;
        this.displayingType = displayingType;
    }

    /**
     * Defaults to a USER level and STANDARD display, which is why only constants that pass
     * FeatureLevel.BRAND explicitly count as brand features.
     */
    Features(String serverCode, @StringRes int titleResId, String analyticsAction) {
        this(serverCode, titleResId, analyticsAction, FeatureLevel.USER, DisplayingType.STANDARD);
    }

    @Override
    @StringRes
    public int getTitleResId(){
        return titleResId;
    }

    /**
     * Returns the stored label, which is null for several constants; the dynamic web tiles
     * override this to prefer the repository title.
     */
    @Override
    public String getAnalyticsAction() {
        return analyticsAction;
    }

    public String getServerCode(){
        return serverCode;
    }

    public FeatureLevel getFeatureLevel() {
        return featureLevel;
    }

    /**
     * Scans the constants in declaration order and returns the first exact, case-sensitive match,
     * or null when none matches. The constant's code is the receiver of equals, so a null argument
     * returns null without throwing. For example, "checkIn" gives CHECK_IN and "checkInExtended"
     * gives CHECK_IN_EXTENDED, while "CheckIn" gives null.
     */
    public static Features byServerCode(String serverCode){
        for(Features features : values()){
            if(features.getServerCode().equals(serverCode)) {
                return features;
            }
        }
        return null;
    }

    /**
     * A null code short-circuits to null before the brand configuration is touched. A code that
     * the configuration enables but that has no constant still yields null, because the final step
     * is byServerCode.
     */
    public static Features byServerCodeIfEnabled(String serverCode){

        return serverCode != null && TortevoApplication
                .getComponent()
                .brandConfig()
                .isAnyFeatureEnabled(serverCode) ? byServerCode(serverCode) : null;
    }

    /**
     * Twelve constants are built with BRAND, from DYNAMIC through GUEST_MODE, and they come back
     * in declaration order.
     */
    public static List<Features> getBrandFeatures() {
        return getFeaturesFilterByLevel(FeatureLevel.BRAND);
    }

    /**
     * Builds a new list on each call by comparing levels with ==, which is enough because enum
     * constants are unique, so callers may change the returned list freely.
     */
    private static List<Features> getFeaturesFilterByLevel(FeatureLevel featureLevel) {
        List<Features> features = new ArrayList<>();
        for(Features item : values()){
            if(item.getFeatureLevel() == featureLevel){
                features.add(item);
            }
        }

        return features;
    }

    @Override
    public DisplayingType getDisplayingType() {
        return displayingType;
    }

    // Uses the configured tile title, falling back to the default analytics action when it is blank
    private static String getAnalyticsActionForDynamicTile(Features feature) {
        // Queries the repository on every call, with no caching, so a changed tile title shows up
        // in the next analytics label.
        Feature featureModel = TortevoApplication.getComponent().featureRepository()
                .findFeatureById(feature.getServerCode());
        // A missing repository entry is treated the same as a missing title.
        String title = null == featureModel ? null : featureModel.title();
        // The configured title wins only if it has non-whitespace text; otherwise the fixed label
        // is used. For example, a title of "Yoga" is returned as "Yoga", while a title of "   "
        // trims to empty, so DYNAMIC_WEB_TILE1 falls back to "Dynamic Web Tile 1".
        return null != title && !TextUtils.isEmpty(title.trim()) ? title : feature.analyticsAction;
    }
}
