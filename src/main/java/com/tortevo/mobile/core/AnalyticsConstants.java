/*
 * Holds fixed String labels and no behaviour. A final outer class that cannot be instantiated
 * carries shared top-level values, and nested static holder classes group the rest per screen or
 * flow; most of those pair a CATEGORY with EVENT_ and PARAM_ values. Every field is a static final
 * String set from a literal, so javac treats each one as a compile-time constant and copies its
 * text into every class that reads it. After a value is edited, each class that uses it must be
 * recompiled, or it keeps the old text. Many fields in different groups hold identical text, and
 * Java interns equal string literals, so such fields are the same object and no reader of the
 * value can tell which field supplied it.
 */
package com.tortevo.mobile.core;

/**
 * The class is final and its only constructor is private, so it works purely as a namespace. Its
 * members are read as AnalyticsConstants.NAME or AnalyticsConstants.Group.NAME.
 */
public final class AnalyticsConstants {

    /**
     * Private so that no instance can be created; nothing in the class depends on instance state.
     */
    private AnalyticsConstants() {}

    /**
     * ACTION_FAILED holds the same text as LinkEmail.EVENT_FAILED and
     * MigrationHelp.EVENT_MIGRATE_FAIL. ACTION_SUCCESS matches LinkEmail.EVENT_SUCCESS. Because
     * equal literals are interned, neither equals nor == can tell these fields apart.
     */
    public static final String ACTION_FAILED = "Failed";
    public static final String ACTION_SUCCESS = "Success";

    /**
     * Sign-in parameter keys. The "xID" text is also held by ForgotPasscode.PARAM_VALUE_TYPE, so
     * the two are one value.
     */
    public static final String ANALYTICS_PARAM_SIGN_IN_XID = "xID";
    public static final String ANALYTICS_PARAM_SIGN_IN_PASSCODE = "Passcode";
    /**
     * "Error" here is the same text as ANALYTICS_PARAMS_SIGN_UP_ERROR and the top-level
     * PARAM_ERROR, so all three name a single key. Changing the text of only one of them would
     * split that key in two.
     */
    public static final String ANALYTICS_PARAMS_SIGN_IN_ERROR = "Error";

    /**
     * Each change-password event is its own literal, and none of them embeds the category text.
     * Renaming the category therefore leaves the event names untouched.
     */
    public static final String ANALYTICS_CATEGORY_CHANGE_PASSWORD = "Change Password";
    public static final String ANALYTICS_EVENT_OLD_PASSWORD_FILLED = "Old Password filled";
    public static final String ANALYTICS_EVENT_NEW_PASSWORD_FILLED = "New Password filled";
    public static final String ANALYTICS_EVENT_CONFIRM_PASSWORD_FILLED = "Confirm Password filled";
    public static final String ANALYTICS_EVENT_CHANGE_PASSWORD_SUCCESSFUL = "Change successful";
    public static final String ANALYTICS_EVENT_CHANGE_PASSWORD_FAILED = "Change failed";

    /**
     * Club labels kept at top level rather than in a holder, so any group can pair them with its
     * own category.
     */
    public static final String CLUB_NAME = "Club Name";
    public static final String CLUB_UUID = "Club UUID";

    public static final String ANALYTICS_SCREEN_COUNTRY_PICKER = "Country Phone Code Picker";

    /**
     * Same "Sign Up" text as SetupGuestPass.CATEGORY_SIGN_UP; the two fields are interchangeable
     * by value.
     */
    public static final String CATEGORY_SIGN_UP = "Sign Up";
    public static final String ANALYTICS_PARAMS_SIGN_UP_ERROR = "Error";

    //
    // Locked Features
    public static final class LockedFeatures {
        private LockedFeatures() {}

        /**
         * The category text "Locked Feature" equals PARAM_VALUE_FROM_LOCKED_FEATURE, so one string
         * serves as a category here and as a parameter value at top level.
         */
        public static final String CATEGORY = "Locked Feature";
        static public final String EVENT_BECOME_A_MEMBER  = "Become A Member";
        static public final String EVENT_CREATE_ACCOUNT = "Create Account";
        static public final String EVENT_UPDATE_ACCOUNT = "Update Account";
        static public final String EVENT_MEMBER_LOGIN = "Member Login";
    }

    //
    // Guest Pass Expired
    public static final class GuestPassExpired {
        /**
         * "Guest Pass" here is the same text as Features.GUEST_PASS.
         */
        static public final String CATEGORY = "Guest Pass";

        /**
         * Same text as MigrationHelp.EVENT_CREATE_ACCOUNT, so an impression from either group
         * carries an identical label.
         */
        static public final String CREATE_ACCOUNT_IMPRESSION = "Create Account Impression";
        static public final String EVENT_JOIN_NOW_IMPRESSOIN = "Join Now Impression";
    }

    //
    // Reward Extended
    public static final class CheckInReward {
        private CheckInReward() {}
        /**
         * Same "Rewards Extended" text as the top-level CATEGORY_REWARD_EXTENDED and
         * Screens.REWARD_EXTENDED.
         */
        public static final String CATEGORY = "Rewards Extended";

        public static final String EVENT_LOCATION_PERMISSION = "Location Permission";
        public static final String EVENT_CHECKIN_SENT = "Checkin Sent";
        /**
         * Written in lower case as "granted", unlike AdvancedReferrals.PARAM_PERMISSION_GRANTED
         * ("Granted"). String.equals is case sensitive, so "granted".equals("Granted") is false
         * and the two never match.
         */
        public static final String PARAM_GRANTED = "granted";
    }

    //
    // Purchase Session
    public static final class PurchaseSession {
        private PurchaseSession() {}
        public static final String CATEGORY = "Purchase Session";

        // actions
        public static final String EVENT_PURCHASE_SUCCEEDED = "Purchase Succeeded";
        public static final String EVENT_PURCHASE_FAILED  = "Purchase Failed";

        // properties
        public static final String PARAM_BUNDLE_ID = "Bundle ID";
    }

    //
    // Force App Update
    public static final class ForceUpdate {
        private ForceUpdate() {}

        /**
         * Same text as Screens.FORCE_UPDATE, so this category and that screen label are one value.
         */
        public static final String CATEGORY = "Force App Update";
        public static final String EVENT_UPDATE_BTN_PRESSED = "Update Impression ";
    }

    //
    // Re-Authentication
    public static final class ReAuthentication {
        private ReAuthentication() {}

        /**
         * The text "Access Denied Sign In" shares no words with the holder's name. Only the
         * literal reaches code that reads the field, so search by text when tracing where it is
         * used.
         */
        public static final String CATEGORY = "Access Denied Sign In";
        public static final String PARAM_TASK_NAME = "Task Name";
    }

    /**
     * Top-level parameter keys for the first-visit flow, defined apart from
     * EVENT_FIRST_VISIT_DATE_SELECTED and EVENT_FIRST_VISIT_TIME_SLOT_SELECTED further down.
     */
    public static final String PARAM_FIRST_VISIT_DATE = "Date";
    public static final String PARAM_FIRST_VISIT_TIME_SLOT = "TimeSlot";

    public static final class Deals {
        private Deals() {}

        /**
         * Deals.CATEGORY equals Features.DEALS, so a single "Deals" string serves both as a
         * category and as a feature label.
         */
        public static final String CATEGORY = "Deals";
        public static final String EVENT_DEALS_TAB = "Deals Tab";
        public static final String EVENT_MY_SAVED_DEALS_TAB = "My Saved Deals Tab";
    }

    public static final class MyAccount {
        private MyAccount() {}

        /**
         * Same text as Features.MY_ACCOUNT.
         */
        public static final String CATEGORY = "My Account";
        public static final String EVENT_BALANCE_TAB = "Balance Tab";
        public static final String EVENT_CLASSES_TAB = "Classes Tab";
        public static final String EVENT_PT_SESSIONS_TAB = "PT Sessions Tab";
    }

    public static final class GuestPassSignUp {
        private GuestPassSignUp() {}

        /**
         * SCREEN and CATEGORY hold identical text, so a consumer comparing values cannot tell
         * which one was passed.
         */
        public static final String SCREEN = "Guest Pass Sign Up";
        public static final String CATEGORY = "Guest Pass Sign Up";

        public static final String EVENT_EMAIL_IMPRESSION = "Sign Up with Email Impression";
        public static final String EVENT_TWITTER_IMPRESSION = "Sign Up with Twitter Impression";
        public static final String EVENT_FACEBOOK_IMPRESSION = "Sign Up with Facebook Impression";
    }

    public static final class Workouts {
        private Workouts() {}

        /**
         * Same text as Features.WORKOUTS. GRAPH_VIEWED has no EVENT_ prefix in its name, but it is
         * the group's only event-like label.
         */
        public static final String CATEGORY = "Workouts";
        public static final String GRAPH_VIEWED = "Workout Graph Viewed";
        public static final String PARAM_WORKOUT_TYPE = "Workout Type";
    }

    public static final class RateClubVisit {
        private RateClubVisit() {}

        /**
         * This group has no single CATEGORY field. Instead it offers three category texts, and its
         * events are filed under whichever of them a caller passes.
         */
        public static final String CATEGORY_INTRO = "Feedback Intro";
        public static final String CATEGORY_POSITIVE = "Feedback Positive";
        public static final String CATEGORY_NEGATIVE = "Feedback Negative";

        public static final String EVENT_DISPLAYED_MODAL = "Displayed Modal";
        public static final String EVENT_RATED_EXPERIENCE = "Rated The Experience";
        public static final String EVENT_INTRO_SCREEN_DISMISSED = "Intro Screen Dismissed";
        public static final String EVENT_SHARED_TO_YELP = "Shared To Yelp";
        public static final String EVENT_FEEDBACK_SCREEN_DISMISSED = "Comment Screen Dismissed";
        public static final String EVENT_FEEDBACK_PROVIDED = "Feedback Provided";
        public static final String EVENT_CHANGED_RATING_TO_POSITIVE = "Changed Rating To Positive";
        public static final String EVENT_CHANGED_RATING_TO_NEGATIVE = "Changed Rating To Negative";
        public static final String EVENT_REASON_SELECTED = "Reason Selected";

        /**
         * Keys for the rating parameters. Their names suggest numbers (a value, a time, a length,
         * a count), but the fields carry only the key text; they fix no unit or range.
         */
        public static final String PARAM_RATING_VALUE = "Rating Value";
        public static final String PARAM_SHARE_TIME = "Share Time";
        public static final String PARAM_TIME_FROM_CHECK_IN = "Time From Check-In";
        public static final String PARAM_COMMENT_LENGTH = "Comment Length";
        public static final String PARAM_REASONS_COUNT = "Reasons Count";
    }

    public static final class MigrateToABC {
        private MigrateToABC() {}
        public static final String CATEGORY = "Migration";
        public static final String EVENT_NO_BARCODE = "No Barcode";
    }

    public static final class UpdateEmail {
        private UpdateEmail() {}

        /**
         * UpdateEmail.EMAIL_ENTERED and LinkEmail.EVENT_EMAIL_ENTERED share the text "Email
         * Entered", so the event text alone does not tell the two flows apart.
         */
        public static final String CATEGORY = "Update Email";
        public static final String EMAIL_ENTERED = "Email Entered";
    }

    public static final class LocateAccount {
        private LocateAccount() {}
        /**
         * Every event field here is named with a LOCATE_ACCOUNT_ prefix, but the texts vary. The
         * two confirm-email events read "Confirm Email ..." and do not start with "Locate
         * Account".
         */
        public static final String CATEGORY = "Locate Account";

        /**
         * The flow-type key; the shown code defines no set of allowed values for it.
         */
        public static final String LOCATE_ACCOUNT_PARAM_FLOW_TYPE = "Flow Type";
        public static final String LOCATE_ACCOUNT_SUCCEEDED = "Locate Account Succeeded";
        public static final String LOCATE_ACCOUNT_FAILED = "Locate Account Failed";
        public static final String LOCATE_ACCOUNT_CONFIRM_EMAIL_SUCCEEDED = "Confirm Email Succeeded";
        public static final String LOCATE_ACCOUNT_CONFIRM_EMAIL_FAILED = "Confirm Email Failed";
        public static final String LOCATE_ACCOUNT_BY_EMAIL_SUCCEEDED = "Locate Account By Email Succeeded";
        public static final String LOCATE_ACCOUNT_BY_EMAIL_FAILED = "Locate Account By Email Failed";
    }

    public static final class AppRating {
        private AppRating() {}

        public static final String CATEGORY = "App Rating";

        public static final String EVENT_LIKE_IMPRESSION = "Like Impression";
        public static final String EVENT_DISLIKE_IMPRESSION = "Dislike Impression";
        public static final String EVENT_POSTPONE_REQUEST_IMPRESSION = "Postpone Request Impression";
        public static final String EVENT_POSTPONE_FEEDBACK_IMPRESSION = "Postpone Feedback Impression";
        public static final String EVENT_SEND_FEEDBACK_IMPRESSION = "Send Feedback Impression";
        public static final String EVENT_FEEDBACK_SENT_SUCCESSFULLY = "Feedback Sent Successfully";
        public static final String EVENT_FEEDBACK_SENT_FAILED = "Feedback Sent Failed";
        public static final String EVENT_GO_PUBLIC_IMPRESSION = "Go Public Impression";
        public static final String EVENT_POSTPONE_GO_PUBLIC_IMPRESSION = "Postpone Go Public Impression";
    }

    public static final class RedeemReward {
        private RedeemReward() {}
        public static final String CATEGORY = "Redeem Reward";

        /**
         * Same text as the top-level EVENT_REDEEM_BTN_IMPRESSION, so both fields give one label.
         */
        public static final String EVENT_REDEEM_IMPRESSION = "Redeem Button Impression";
        public static final String EVENT_CANCEL_BUTTON_IMPRESSION = "Cancel Button Impression";
        public static final String EVENT_DIALOG_OK_IMPRESSION = "Dialog Ok Impression";
        public static final String EVENT_SUCCESSFUL_VOUCHER_REDEEM = "Successful Voucher Redeem";
        public static final String EVENT_UNSUCCESSFUL_PERKVILLE_REDEEM = "Unsuccessful Perkville Voucher Redeem";
        public static final String EVENT_UNSUCCESSFUL_VOUCHER_REDEEM = "Unsuccessful Voucher Redeem";
        public static final String EVENT_ALREADY_REDEEMED = "Voucher Already Redeemed";

        /**
         * Same key text as ClaimRewards.PARAM_REWARD_NAME.
         */
        public static final String PARAM_REWARD_NAME = "Reward Name";
    }

    public static final class PartnerLinking {
        private PartnerLinking() {}
        /**
         * FEATURE_NAME and CATEGORY carry identical text and are one value.
         */
        public static final String FEATURE_NAME = "Partner Deep Linking";
        public static final String CATEGORY = "Partner Deep Linking";

        public static final String EVENT_GO_TO_MARKET = "Go to Market impression";
        public static final String EVENT_LAUNCH_PARTNER_APP = "Launch Partner App impression";

        public static final String PARAM_PARTNER_APP_NAME = "Partner App Name";
    }

    public static final class RewardsExtWelcome {
        private RewardsExtWelcome() {}
        public static final String CATEGORY = "Rewards First Time Entry";

        public static final String EVENT_INITIALIZATION_SUCCESS = "Initialization Success";
        public static final String EVENT_INITIALIZATION_FAILED = "Initialization Failed";
        public static final String EVENT_NEED_HELP_PRESSED = "Need Help Pressed on Failure Dialog";

        /**
         * A lower-case key, unlike most keys in the class. Since string comparison is case
         * sensitive, "status" and "Status" are different keys.
         */
        public static final String FIELD_STATUS = "status";
    }

    public static final class AdvancedReferrals {
        private AdvancedReferrals() {}
        /**
         * Same text as Features.REFER_FRIEND_ADVANCED.
         */
        public static final String CATEGORY = "Advanced Referrals";

        public static final String EVENT_INVITE_FRIENDS_IMPRESSION = "Invite Friends Impression";
        public static final String EVENT_SEND_INVITE_IMPRESSION = "Send Invite Impression";
        public static final String EVENT_COPY_LINK_IMPRESSION = "Copy Link Impression";
        public static final String EVENT_SHARE_VIA_MESSENGER_IMPRESSION = "Share Via Messenger Impression";
        public static final String EVENT_SHARE_VIA_FACEBOOK_IMPRESSION = "Share Via Facebook Impression";
        public static final String EVENT_SHARE_VIA_TWITTER_IMPRESSION = "Share Via Twitter Impression";

        /**
         * The tab events capitalise only their first word ("Share link tab"), whereas the
         * impression events above capitalise every word. The texts must be matched exactly as
         * written.
         */
        public static final String EVENT_SHARE_LINK_TAB_IMPRESSION = "Share link tab";
        public static final String EVENT_CONTACTS_TAB_IMPRESSION = "Contacts tab";

        public static final String EVENT_SUCCESS_INVITE_EMAIL = "Successful Email Invite";
        public static final String EVENT_SUCCESS_INVITE_SMS = "Successful SMS Invite";

        /**
         * The permission event is paired below with the key PARAM_PERMISSION_STATUS and three
         * outcome texts: "Granted", "Not granted" and "Never ask again".
         */
        public static final String EVENT_CONTACTS_PERMISSIONS = "Contacts Permission";
        public static final String EVENT_OPEN_SETTINGS = "Open Settings Impression";

        public static final String EVENT_SHARED_WITH_FACEBOOK = "Shared via Facebook";
        public static final String EVENT_SHARED_WITH_TWITTER = "Shared via Twitter";

        public static final String PARAM_MANUAL_EMAILS_ADDED = "Manual Emails Count";
        public static final String PARAM_MANUAL_PHONES_ADDED = "Manual Phones Count";
        public static final String PARAM_INVITED_COUNT = "Invited count";

        public static final String PARAM_PERMISSION_STATUS = "Status";
        public static final String PARAM_PERMISSION_GRANTED = "Granted";
        public static final String PARAM_PERMISSION_NOT_GRANTED = "Not granted";
        public static final String PARAM_PERMISSION_NEVER_ASK_AGAIN = "Never ask again";
    }

    public static final class PhysicalRewardsShippingConfirmation {
        private PhysicalRewardsShippingConfirmation() {}
        /**
         * SCREEN and CATEGORY hold identical text.
         */
        public static final String SCREEN = "Physical Reward Order Summary";
        public static final String CATEGORY = "Physical Reward Order Summary";

        public static final String EVENT_CONFIRM_IMPRESSION = "Confirm Button Impression";
    }

    public static final class PhysicalRewardsShipping {
        private PhysicalRewardsShipping() {}
        /**
         * SCREEN and CATEGORY hold identical text here as well.
         */
        public static final String SCREEN = "Physical Reward Shipping";
        public static final String CATEGORY = "Physical Reward Shipping";

        public static final String EVENT_CONTINUE_IMPRESSION = "Continue Button Impression";
        public static final String EVENT_FIELD_CHANGED = "Field Changed";

        /**
         * Field keys for the shipping form. PARAM_EMAIL here is the same "Email" text as the
         * top-level PARAM_EMAIL and ForgotPassword.PARAM_VALUE_TYPE.
         */
        public static final String PARAM_EMAIL = "Email";
        public static final String PARAM_PHONE = "Phone";
        public static final String PARAM_FIRST_NAME = "First Name";
        public static final String PARAM_LAST_NAME = "Last Name";
        public static final String PARAM_ADDRESS1 = "Address1";
        public static final String PARAM_ADDRESS2 = "Address2";
        public static final String PARAM_CITY = "City";
        public static final String PARAM_STATE = "State";
        public static final String PARAM_ZIP_CODE= "ZIP Code";
    }

    public static final class RewardsHistory {
        private RewardsHistory() {}
        public static final String CATEGORY = "Rewards History";

        public static final String EVENT_DATE_BEGIN = "Begin Date";
        public static final String EVENT_DATE_CHANGED = "Date changed";
        public static final String EVENT_DESCRIPTION_IMPRESSION = "Description Impression";
        /**
         * Same text as the top-level EVENT_SCROLL_TO_LIST_END.
         */
        public static final String EVENT_SCROLLED_TO_END = "Scroll To End Of List";
    }

    public static final class ClaimRewards {
        private ClaimRewards() {}
        public static final String CATEGORY = "Claim Reward";

        /**
         * These button impressions are separate literals from the top-level
         * EVENT_CLAIM_BTN_IMPRESSION ("Claim Button Impression"), and none of the texts match.
         */
        public static final String EVENT_YES_BUTTON_IMPRESSION = "Yes Button Impression";
        public static final String EVENT_NO_BUTTON_IMPRESSION = "No Button Impression";
        public static final String EVENT_CLAIM_SUCCESS = "Successful Reward Claim";
        public static final String EVENT_CLAIM_FAILED = "Failed Reward Claim";

        public static final String PARAM_REWARD_NAME = "Reward Name";
    }

    public static final class SetupGuestPass {
        private SetupGuestPass() {}
        /**
         * SCREEN and CATEGORY hold identical text. CATEGORY_SIGN_UP below repeats the top-level
         * CATEGORY_SIGN_UP.
         */
        public static final String SCREEN = "Guest Pass Setup";
        public static final String CATEGORY = "Guest Pass Setup";

        public static final String CATEGORY_SIGN_UP = "Sign Up";

        public static final String EVENT_GUEST_PASS_SIGN_UP_STARTED = "Guest Pass Sign Up Started";
        public static final String EVENT_GUEST_PASS_SIGN_UP_SUCCESS = "Guest Pass Sign Up Success";
        public static final String EVENT_GUEST_PASS_SIGN_UP_FAILED = "Guest Pass Sign Up Failed";

        public static final String EVENT_ADD_FIRST_VISIT_TO_CALENDAR_IMPRESSION = "Add First Visit To Calendar Impression";
        public static final String EVENT_COUNTRY_PICKER_IMPRESSION = "Country Picker Dropbox Impression";
        public static final String EVENT_COUNTRY_PICKED = "Country Picker Did Pick Country";

        public static final String EVENT_TERMS_OF_USE_IMPRESSION = "Terms of Use Impression";
        public static final String EVENT_LIABILITY_TERMS_IMPRESSION = "Liability Terms Impression";

        /**
         * Key for the deep-link type. The top-level PARAM_DEEPLINK_WITHOUT_DEEPLINK holds a value
         * text alongside it.
         */
        public static final String DEEPLINK_TYPE = "DeepLink Type";
        public static final String PARAM_COUNTRY_NAME = "CountryName";
        public static final String PARAM_PHONE_CODE = "PhoneCode";
    }

    public static final class ForgotPassword {
        private ForgotPassword() {}
        /**
         * The event texts say "Reset Password" although the category is "Forgot Password"; only
         * the literal text is what readers of the field see.
         */
        public static final String CATEGORY = "Forgot Password";
        public static final String EVENT_FORGOT_PASSWORD_ERROR = "Reset Password Unsuccessful";
        public static final String EVENT_FORGOT_PASSWORD_SUCCESS = "Reset Password Successful";

        public static final String PARAM_ENTERED_VALUE = "Entered Value";
        /**
         * Holds "Email", which equals the top-level PARAM_EMAIL. ForgotPasscode.PARAM_VALUE_TYPE
         * further down holds "xID" instead.
         */
        public static final String PARAM_VALUE_TYPE = "Email";
    }

    public static final class ForgotXid {
        private ForgotXid() {}
        /**
         * The only holder here with a category and no events or parameters.
         */
        public static final String CATEGORY = "Forgot xID";
    }

    public static final class ForgotPasscode {
        private ForgotPasscode() {}
        public static final String CATEGORY = "Forgot Passcode";
        public static final String EVENT_FORGOT_PASSCODE_ERROR = "Reset Passcode Unsuccessful";
        public static final String EVENT_FORGOT_PASSCODE_SUCCESS = "Reset Passcode Successful";

        public static final String PARAM_VALUE_TYPE = "xID";
    }

    public static final class LinkEmail {
        private LinkEmail() {}
        /**
         * Same "Profile Upgrade" text as Screens.LINK_EMAIL.
         */
        public static final String CATEGORY = "Profile Upgrade";
        public static final String EVENT_EMAIL_ENTERED = "Email Entered";
        public static final String EVENT_PASSWORD_ENTERED = "Password Entered";
        public static final String EVENT_PASSWORD_CONFIRM_ENTERED = "Password Confirmed";
        /**
         * EVENT_SUCCESS and EVENT_FAILED equal the top-level ACTION_SUCCESS and ACTION_FAILED.
         */
        public static final String EVENT_SUCCESS = "Success";
        public static final String EVENT_CANCELED = "Canceled";
        public static final String EVENT_FAILED = "Failed";
        public static final String EVENT_NEED_HELP_IMRESSION = "Need Help Pressed on Failure Dialog";
    }

    public static final class MigrationHelp {
        private MigrationHelp() {}
        /**
         * Same text as Screens.MIGRATION_HELP.
         */
        public static final String CATEGORY = "Sign In Interstitial";
        /**
         * PARAM_MIGRATE_ERROR and PARAM_MIGRATE_FAIL_CODE both hold "Error Code", which also
         * equals the top-level PARAM_ERROR_CODE, so the three are one key.
         * PARAM_MIGRATE_FAIL_DESCRIPTION likewise equals PARAM_ERROR_DESCRIPTION.
         */
        public static final String PARAM_MIGRATE_ERROR = "Error Code";
        public static final String PARAM_MIGRATE_FAIL_CODE = "Error Code";
        public static final String PARAM_MIGRATE_FAIL_DESCRIPTION = "Error Description";

        public static final String EVENT_GET_STARTED = "Get Started Impression";
        public static final String EVENT_FORGOT_XID = "Forgot xID Impression";
        public static final String EVENT_CREATE_ACCOUNT = "Create Account Impression";

        /**
         * Four lookup outcomes. Found-by-email and found-by-xID-email are separate texts, so the
         * two email paths stay distinct.
         */
        public static final String EVENT_ACCOUNT_FOUND_BY_EMAIL = "Account found by email";
        public static final String EVENT_XID_ACCOUNT_FOUND_BY_EMAIL = "Account found by xID email";
        public static final String EVENT_ACCOUNT_FOUND_BY_XID = "Account found by xID";
        public static final String EVENT_ACCOUNT_NOT_FOUND = "Account not found";

        /**
         * "Failed" here equals ACTION_FAILED.
         */
        public static final String EVENT_MIGRATE_FAIL = "Failed";
        public static final String EVENT_NEED_HELP = "Need Help Pressed on Failure Dialog";
    }


    // global param value
    public static final String PARAM_NO_ERROR_MESSAGE = "No error message";
    /**
     * Parameter values that can be reused across groups. PARAM_VALUE_FROM_LOCKED_FEATURE has the
     * same text as LockedFeatures.CATEGORY.
     */
    public static final String PARAM_DEEPLINK_WITHOUT_DEEPLINK = "Without DeepLink";
    public static final String PARAM_VALUE_FROM_LOCKED_FEATURE = "Locked Feature";

    // global param name
    public static final String PARAM_EMAIL = "Email";
    /**
     * Three separate error keys: "Error", "Error Description" and "Error Code". Several fields
     * elsewhere repeat the same texts.
     */
    public static final String PARAM_ERROR = "Error";
    public static final String PARAM_ERROR_DESCRIPTION = "Error Description";
    public static final String PARAM_ERROR_CODE = "Error Code";
    public static final String PARAM_SIGN_UP_FROM = "Created From";
    public static final String PARAM_VALUE_FROM_WELCOME_SCREEN = "Welcome Screen";
    public static final String PARAM_VALUE_FROM_GUEST_PASS_EXPIRED = "GuestPassExpired Screen";
    public static final String PARAM_ENOUGH_POINTS = "Enough Points";
    /**
     * Keys whose names say they record whether an email or a password is present. The fields
     * themselves carry only the key text.
     */
    public static final String ANALYTICS_PARAM_EMAIL_PRESENT = "Email Present";
    public static final String ANALYTICS_PARAM_PASSWORD_PRESENT = "Password Present";
    public static final String ANALYTICS_PARAM_DEAL_ID = "Deal ID";

    /**
     * Tab event texts for the rewards screen, reused as the tails of the per-tab categories below.
     */
    public final static String EVENT_TAB_POINTS = "Points Tab";
    public final static String EVENT_TAB_MY_REWARDS = "My Rewards Tab";
    public final static String EVENT_TAB_CATALOG = "Catalogue Tab";

    public final static String CATEGORY_REWARD_EXTENDED = "Rewards Extended";
    public final static String CATEGORY_LOOKUP_BY_EMAIL = "Lookup by Email";
    public final static String CATEGORY_GUEST_PASS_FIRST_VISIT = "Guest Pass First Visit";

    /**
     * Each per-tab category is CATEGORY_REWARD_EXTENDED's text, then a space, then the tab label.
     * For example, "Rewards Extended" + " " + "Points Tab" gives "Rewards Extended Points Tab".
     * They are separate literals, so changing the base text does not update them.
     */
    public final static String CATEGORY_REWARD_POINTS_TAB = "Rewards Extended Points Tab";
    public final static String CATEGORY_MY_REWARD_TAB = "Rewards Extended My Rewards Tab";
    public final static String CATEGORY_REWARD_CATALOGUE_TAB = "Rewards Extended Catalogue Tab";

    /**
     * EVENT_REDEEM_BTN_IMPRESSION equals RedeemReward.EVENT_REDEEM_IMPRESSION. The other
     * description and redirect impressions are unique texts.
     */
    public final static String EVENT_CLAIM_BTN_IMPRESSION = "Claim Button Impression";
    public final static String EVENT_REDEEM_BTN_IMPRESSION = "Redeem Button Impression";
    public final static String EVENT_REWARD_DESCRIPTION_IMPRESSION = "Rewards Description Impression";
    public final static String EVENT_POINTS_DESCRIPTION_IMPRESSION = "Earn Action Description Impression";
    public final static String EVENT_VOUCHER_DESCRIPTION_IMPRESSION = "Voucher Description Impression";
    public final static String EVENT_REWARD_REDIRECT_IMPRESSION = "Redirect Button Impression";

    public final static String EVENT_HISTORY_IMPRESSION = "Show History Impression";
    /**
     * Same text as RewardsHistory.EVENT_SCROLLED_TO_END.
     */
    public final static String EVENT_SCROLL_TO_LIST_END = "Scroll To End Of List";

    /**
     * Each _ADDITIONAL text is its base text with "Identity Provider " in front, so "Terms of Use"
     * becomes "Identity Provider Terms of Use". Each one is an independent literal.
     */
    public final static String EVENT_TERMS_OF_USE = "Terms of Use";
    public final static String EVENT_TERMS_AND_CONDITIONS = "Terms And Conditions";
    public final static String EVENT_TERMS_OF_USE_ADDITIONAL = "Identity Provider Terms of Use";
    public final static String EVENT_TERMS_AND_CONDITIONS_ADDITIONAL = "Identity Provider Terms And Conditions";

    public final static String EVENT_CANCEL = "Cancel";
    public final static String EVENT_CONTINUE = "Continue";

    /**
     * Same text as CATEGORY_GUEST_PASS_FIRST_VISIT, so this screen label and that category are one
     * value.
     */
    public final static String SCREEN_GUEST_PASS_FIRST_VISIT = "Guest Pass First Visit";

    public final static String EVENT_FIRST_VISIT_DATE_SELECTED = "Date selected";
    public final static String EVENT_FIRST_VISIT_TIME_SLOT_SELECTED = "Time slot selected";
    /**
     * Four fields hold this exact text: this one, RewardsExtWelcome.EVENT_NEED_HELP_PRESSED,
     * LinkEmail.EVENT_NEED_HELP_IMRESSION and MigrationHelp.EVENT_NEED_HELP. Only the category
     * passed beside the text separates them.
     */
    public final static String EVENT_NEED_HELP_PRESSED = "Need Help Pressed on Failure Dialog";

    //
    // Features
    public static final class Features {
        private Features() {}
        /**
         * Feature labels whose text often differs from the field name: CHECKIN is "Barcode",
         * CONTACTS is "Locations", and SOCIAL is "Club Feed". Look fields up by their text, not
         * their name, when tracing where a label comes from.
         */
        public static final String CHECKIN = "Barcode";
        public static final String APP_TOUR = "In-App Tour";
        public static final String CONNECTED_APPS = "Connected Apps";
        public static final String CHALLENGES = "Challenges";
        public static final String CHALLENGES_CLUBREADY = "Club Ready Challenges";
        public static final String SOCIAL = "Club Feed";
        public static final String CLUB_INFO = "Club Extras";
        public static final String CLUB_FINDER = "Club Finder";
        public static final String CONTACTS = "Locations";
        public static final String DEALS = "Deals";
        public static final String GUEST_PASS = "Guest Pass";
        public static final String NOTIFICATION_CENTER = "Notification Center";
        /**
         * PERSONAL_TRAINING holds "Personal Training WebView", while FIND_A_CLASS_PT holds the
         * shorter "Personal Training". The two are distinct strings.
         */
        public static final String PERSONAL_TRAINING = "Personal Training WebView";
        public static final String REFER_FRIEND_ADVANCED = "Advanced Referrals";
        public static final String REFER_FRIEND = "Refer a Friend";
        public static final String REFER_FRIEND_EXT = "Refer a Friend Extended";
        public static final String SCAN_QR_CODE = "Scan QR Code";
        public static final String WORKOUTS = "Workouts";
        public static final String RECORD_WORKOUT = "Record Workout";
        public static final String REWARDS = "Rewards";
        public static final String MY_ACCOUNT = "My Account";
        public static final String FIND_A_CLASS = "Find a Class";
        public static final String BOOK_APPOINTMENT = "Book Appointment";
        public static final String TRAINING = "Training Request";
        public static final String JOIN_NOW = "Join Now";
        public static final String FIND_A_CLASS_PT = "Personal Training";
        public static final String GYM_INFO = "Gym Info";
        public static final String GOAL_CENTER = "Goal Center";
        public static final String TRAINING_CLUBREADY = "Club Ready Training";
        public static final String FIND_A_CLASS_CLUBREADY = "Club Ready Find A Class";
        public static final String ABOUT = "About";
        public static final String MY_PROFILE = "My Profile";
        public static final String SETTINGS = "Settings";
        public static final String PRIVACY = "Privacy";
        public static final String EMAIL_PREFERENCES = "Email Preferences";
        public static final String SIGN_OUT = "Sign Out";
        public static final String RATE_CLUB_VISIT = "Rate Club Visit";
        public static final String MYE_APP_AUDIO = "MYE TV Audio";
        /**
         * The name SUBMIT_FEEDBACK holds the text "Support"; code that reads the field sees only
         * that text.
         */
        public static final String SUBMIT_FEEDBACK = "Support";
        public static final String TRIAL_PASS_WEB_VIEW = "Trial Pass WebView";
        public static final String SOCIAL_MEDIA = "Social Media";
        public static final String XID_SETTINGS = "xID Settings";
        public static final String OWN_FRANCHISE = "Own a Franchise";

        /**
         * The PARAM_LOCKED fields here and in SideMenu, Dashboard and NotificationCenter all hold
         * "Locked", so the four are one key by value.
         */
        public static final String PARAM_LOCKED = "Locked";
    }

    public static final class SideMenu {
        private SideMenu() {}
        public static final String CATEGORY = "Side Menu";
        public static final String PARAM_LOCKED = "Locked";
    }

    public static final class Dashboard {
        private Dashboard() {}
        public static final String EVENT_MY_FITNESS_TAB = "My Fitness Tab";
        public static final String EVENT_MY_GYM_TAB = "My Gym Tab";

        public static final String CATEGORY = "Dashboard";
        public static final String PARAM_LOCKED = "Locked";
    }

    public static final class NotificationCenter {
        private NotificationCenter() {}
        /**
         * EVENT_NOTIFICATION_CENTER equals Features.NOTIFICATION_CENTER and
         * Screens.NOTIFICATION_CENTER, while CATEGORY is the shorter "Notification".
         */
        public static final String EVENT_NOTIFICATION_CENTER = "Notification Center";

        public static final String CATEGORY = "Notification";
        public static final String PARAM_LOCKED = "Locked";
        public static final String PARAM_NEARBY = "Nearby";
    }

    public static final class BarcodeCheckIn {
        private BarcodeCheckIn() {}
        /**
         * The category "Checkin" differs from Features.CHECKIN, which holds "Barcode".
         */
        public static final String CATEGORY = "Checkin";
        public static final String EVENT_CHECK_IN_PERFORMED = "Barcode CheckIn Performed";

        /**
         * Key for the time since the previous check-in. The field sets no unit; the unit depends
         * on whatever value a caller pairs with the key.
         */
        public static final String PARAM_TIME_FROM_LAST_CHECKIN = "Time From Last Check In";
    }

    //
    //  Screens names
    public static final class Screens {
        private Screens() {}

        /**
         * Screen labels. Several equal a category elsewhere (FORCE_UPDATE, LINK_EMAIL,
         * MIGRATION_HELP, DASHBOARD, REWARD_EXTENDED), so a screen and a category that share a
         * text cannot be told apart by value.
         */
        public static final String CLUB_MIGRATION = "Club Migration";
        public static final String DYNAMIC_TILE = "Dynamic Web Tile";
        /**
         * Each numbered tile is DYNAMIC_TILE's text, then a space, then a digit: "Dynamic Web
         * Tile" + " " + 3 gives "Dynamic Web Tile 3". Only numbers 1 to 4 are defined, and as
         * literals they do not follow a change to the base text.
         */
        public static final String DYNAMIC_TILE_1 = "Dynamic Web Tile 1";
        public static final String DYNAMIC_TILE_2 = "Dynamic Web Tile 2";
        public static final String DYNAMIC_TILE_3 = "Dynamic Web Tile 3";
        public static final String DYNAMIC_TILE_4 = "Dynamic Web Tile 4";
        public static final String FORCE_UPDATE = "Force App Update";
        public static final String HRM_WORKOUT_SUMMARY = "HRM Workout Summary";
        public static final String LINK_EMAIL = "Profile Upgrade";
        /**
         * These screen texts, "Find Your Account" and "Verify Membership", do not reuse
         * LocateAccount.CATEGORY or CATEGORY_LOOKUP_BY_EMAIL.
         */
        public static final String LOCATE_BY_EMAIL = "Find Your Account";
        public static final String LOCATE_ACCOUNT = "Verify Membership";
        public static final String UPDATE_EMAIL = "Update Your Email";
        public static final String REWARD_EXTENDED = "Rewards Extended";
        public static final String MIGRATION_HELP = "Sign In Interstitial";
        public static final String NOTIFICATION_CENTER = "Notification Center";
        public static final String REFER_A_FRIEND_COMBINED = "Refer a Friend Combined";
        public static final String RATE_CLUB_VISIT = "Rate Club Visit";
        public static final String DASHBOARD = "Dashboard";
        /**
         * "Confirm Email" is the start of LocateAccount's confirm-email event texts but is a
         * separate, standalone screen label.
         */
        public static final String CONFIRM_EMAIL = "Confirm Email";
    }
}
