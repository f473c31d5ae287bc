/*
 * Wraps Android SharedPreferences for the app, splitting values across six named private stores
 * (profile, auth, app, home club, group exercise, network) that each getter opens by name. Typed
 * get/set pairs read and write single keys with fixed defaults. Writes go through apply(), so the
 * in-memory store changes at once and the disk write follows later. Config objects are kept as
 * JSON strings through serializeToJson and deserializeFromJson, which turn Jackson failures into
 * null. clearUserRelatedPreferences wipes five of the stores and keeps the app store, so values
 * kept there outlive it.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;
import com.tortevo.mobile.personal_training.model.PartnerClientAccessToken;

public class PreferenceUtils {
    /**
     * Names of the private preference files. The same name always opens the same store for the
     * app, so every getter below reaches one shared file per name.
     */
    private static final String PREFERENCES_PROFILE = "my_preferences";
    private static final String PREFERENCES_AUTH = "auth";
    private static final String PREFERENCES_APP = "app";
    private static final String PREFERENCES_HOME_CLUB = "home_club_prefs";
    private static final String PREFERENCES_GROUP_EX = "group_ex_prefs";
    private static final String PREFERENCES_NETWORK = "network_prefs";

    /**
     * Public key; no method in this class reads or writes it.
     */
    public static final String APP_KEY_CAN_SHOW_DASHBOARD2_INTERSTITIAL = "app_key_can_show_dashboard2_interstitial";

    /**
     * None of the AUTH_KEY constants is used by a method of this class; they are only exposed as
     * public keys.
     */
    public static final String AUTH_KEY_UUID = "auth_key_uuid";
    public static final String AUTH_KEY_SESSION_ID = "auth_key_session_id";
    public static final String AUTH_KEY_BARCODE = "auth_key_barcode";
    public static final String AUTH_KEY_CHAIN_UUID = "auth_key_chain_uuid";
    public static final String AUTH_KEY_HOME_CLUB = "auth_key_home_club";
    public static final String AUTH_KEY_HOME_CLUB_NAME = "auth_key_home_club_name";
    public static final String AUTH_KEY_MEASUREMENT_UNIT = "auth_key_measurement_unit";
    public static final String AUTH_KEY_CLUB_CHAIN = "auth_key_club_chain";
    public static final String AUTH_KEY_MEMBERSHIP_TYPE = "auth_key_membership_type";
    public static final String AUTH_KEY_PASSWORD = "auth_key_password";
    public static final String AUTH_KEY_VERIFIED = "auth_key_verified";
    public static final String AUTH_KEY_GUEST_USER = "auth_key_guest_user";
    public static final String AUTH_KEY_TIMEZONE = "auth_key_timezone";
    public static final String AUTH_KEY_TIMEZONE_OFFSET = "auth_key_timezone_offset";
    public static final String AUTH_KEY_USER_NAME = "auth_key_user_name";
    public static final String AUTH_KEY_LAST_NAME = "auth_key_last_name";
    public static final String AUTH_KEY_FIRST_NAME = "auth_key_first_name";
    public static final String AUTH_KEY_PROFILE_COMPLETE = "auth_key_profile_complete";
    public static final String AUTH_KEY_EXTERNAL_MAPPING_DATA = "auth_key_external_mapping_data";

    public static final String WEB_VIEW_LAST_LOGGED_UUID = "APP_MY_ICLUB_ONLINE_LAST_LOGGED_UUID";
    public static final String PROFILE_KEY_SHOW_CLUB_APPS_BARCODE_DIALOG = "PROFILE_KEY_SHOW_CLUB_APPS_BARCODE_DIALOG";

    /**
     * Despite the APP_ prefix, this key lives in the profile store (see isFirstDashboardOpen), so
     * clearUserRelatedPreferences resets it.
     */
    public static final String APP_KEY_FIRST_DASHBOARD_OPEN = "app_key_first_dashboard_open";

    private static final String APP_KEY_BRAND_FULL_NAME = "app_key_brand_full_name";
    private static final String APP_KEY_FIRST_LOGIN = "app_key_first_login";
    private static final String APP_KEY_LOGIN_MIGRATION_CAN_BE_SHOWN = "app_key_login_migration_shown";
    private static final String APP_KEY_LOGIN_MIGRATION_WAS_SHOWN = "app_key_login_migration_was_shown";
    private static final String APP_KEY_SNAP_TUTORIAL_SHOWN = "app_key_tutorial_shown";
    private static final String GROUP_EX_KEY_FIRST_USAGE = "GROUP_EX_KEY_FIRST_USAGE";
    private static final String APP_KEY_FEATURE_CONFIG_NAME = "app_key_feature_config";

    public static final String LAST_USED_GUEST_UUID = "LAST_USED_GUEST_UUID";
    public static final String CLUB_CHECKIN_CODE = "CLUB_CHECKIN_CODE";
    public static final String PARTNER_CLIENT_ACCESS_TOKEN = "PARTNER_CLIENT_ACCESS_TOKEN";
    public static final String LOCALE_SENT = "LOCALE_SENT";
    /**
     * Format pattern, not a finished key: %s is filled with the current user's uuid, giving one
     * referral link entry per user.
     */
    public static final String REFERRAL_URL = "REFERRAL_URL/%s";
    public static final String REFERRAL_UUID = "REFERRAL_UUID";
    public static final String GUEST_PASS_CONFIG = "GUEST_PASS_CONFIG";
    public static final String REFERRAL_MESSAGES_CONFIG = "REFERRAL_MESSAGES_CONFIG";
    /**
     * Prefix only; the user uuid is appended with no separator, so user "u1" gives the key
     * "NOTIFICATIONS_LAST_UPDATE_TIMEu1".
     */
    private static final String NOTIFICATIONS_LAST_UPDATE_TIME = "NOTIFICATIONS_LAST_UPDATE_TIME";
    private static final String KEY_DEEP_LINK_TYPE = "KEY_DEEP_LINK_TYPE";
    private static final String REWARDS_TERMS = "REWARDS_TERMS";
    private static final String REWARDS_WELCOME_SHOWN = "REWARDS_WELCOME_SHOWN";

    public static SharedPreferences getGroupExPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_GROUP_EX, Context.MODE_PRIVATE);
    }

    /**
     * Opens the auth store through the application context, while the sibling getters call
     * getSharedPreferences on the context they are given.
     */
    public static SharedPreferences getAuthPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_AUTH, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getHomeClubPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_HOME_CLUB, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getProfilePreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_PROFILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_APP, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getNetworkPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NETWORK, Context.MODE_PRIVATE);
    }

    /**
     * Points a PreferenceManager at the profile store, so settings read or written through that
     * manager use the same "my_preferences" file that getProfilePreferences returns.
     */
    public static void initProfilePreferenceManager(PreferenceManager preferenceManager) {
        preferenceManager.setSharedPreferencesName(PREFERENCES_PROFILE);
        preferenceManager.setSharedPreferencesMode(Context.MODE_PRIVATE);
    }

    /**
     * Clears the profile, auth, group-ex, network and home-club stores but leaves the app store
     * alone. First login, brand name, migration flags, referral uuid, deep link type and
     * notification times therefore survive. Each store is cleared by its own apply(), not as one
     * atomic edit.
     */
    public static void clearUserRelatedPreferences(Context ctx) {
        PreferenceUtils.getProfilePreferences(ctx).edit()
                .clear().apply();

        PreferenceUtils.getAuthPreferences(ctx).edit()
                .clear().apply();

        PreferenceUtils.getGroupExPreferences(ctx).edit()
                .clear().apply();

        PreferenceUtils.getNetworkPreferences(ctx).edit()
                .clear().apply();

        clearHomeclubRelatedPreferences(ctx);
    }

    public static void clearHomeclubRelatedPreferences(Context ctx) {
        PreferenceUtils.getHomeClubPreferences(ctx).edit()
                .clear().apply();
    }

    /**
     * Only method here that resets app-store values such as first login;
     * clearUserRelatedPreferences does not call it.
     */
    public static void clearAppRelatedPreferences(Context context) {
        PreferenceUtils.getAppPreferences(context).edit()
                .clear().apply();
    }

    /**
     * Defaults to true, so a fresh install or a cleared app store counts as a first login until
     * setFirstLogin(false) is stored.
     */
    public static boolean isFirstLogin(Context ctx) {
        return PreferenceUtils.getAppPreferences(ctx).getBoolean(APP_KEY_FIRST_LOGIN, true);
    }

    public static void setFirstLogin(Context ctx, boolean value) {
        SharedPreferences.Editor preferences = PreferenceUtils.getAppPreferences(ctx).edit();
        preferences.putBoolean(APP_KEY_FIRST_LOGIN, value);
        preferences.apply();
    }

    /**
     * Defaults to true until setFirstDashboardOpen(false). Because it is kept in the profile
     * store, it becomes true again after clearUserRelatedPreferences.
     */
    public static boolean isFirstDashboardOpen(Context ctx) {
        return PreferenceUtils.getProfilePreferences(ctx).getBoolean(APP_KEY_FIRST_DASHBOARD_OPEN, true);
    }

    public static void setFirstDashboardOpen(Context ctx, boolean value) {
        SharedPreferences.Editor preferences = PreferenceUtils.getProfilePreferences(ctx).edit();
        preferences.putBoolean(APP_KEY_FIRST_DASHBOARD_OPEN, value);
        preferences.apply();
    }

    /**
     * Returns "" when no brand name was saved.
     */
    public static String getBrandFullName(Context ctx) {
        return PreferenceUtils.getAppPreferences(ctx).getString(APP_KEY_BRAND_FULL_NAME, "");
    }

    public static void setBrandFullName(Context ctx, String value) {
        SharedPreferences.Editor preferences = PreferenceUtils.getAppPreferences(ctx).edit();
        preferences.putString(APP_KEY_BRAND_FULL_NAME, value);
        preferences.apply();
    }

    /**
     * Defaults to true: the migration screen counts as allowed until
     * setLoginMigrationScreenCanBeShown(false) is stored.
     */
    public static boolean canShowLoginMigrationScreen(Context ctx) {
        return PreferenceUtils.getAppPreferences(ctx).getBoolean(APP_KEY_LOGIN_MIGRATION_CAN_BE_SHOWN, true);
    }

    public static void setLoginMigrationScreenCanBeShown(Context ctx, boolean value) {
        SharedPreferences.Editor preferences = PreferenceUtils.getAppPreferences(ctx).edit();
        preferences.putBoolean(APP_KEY_LOGIN_MIGRATION_CAN_BE_SHOWN, value);
        preferences.apply();
    }

    public static void setLoginMigrationScreenWasShown(Context ctx, boolean value) {
        SharedPreferences.Editor preferences = PreferenceUtils.getAppPreferences(ctx).edit();
        preferences.putBoolean(APP_KEY_LOGIN_MIGRATION_WAS_SHOWN, value);
        preferences.apply();
    }

    /**
     * An explicit was-shown value always wins. If it was never written, the result falls back to
     * the opposite of canShowLoginMigrationScreen. With nothing stored, canShow is true, so this
     * returns false. After only setLoginMigrationScreenCanBeShown(false), it returns true.
     */
    public static boolean wasLoginMigrationScreenShown(Context ctx) {
        return PreferenceUtils.getAppPreferences(ctx).getBoolean(APP_KEY_LOGIN_MIGRATION_WAS_SHOWN, !canShowLoginMigrationScreen(ctx));
    }

    /**
     * Defaults to false, unlike the first-use flags, so the tutorial counts as not shown until it
     * is set.
     */
    public static boolean isSnapTutorialShown(Context ctx) {
        return PreferenceUtils.getAppPreferences(ctx).getBoolean(APP_KEY_SNAP_TUTORIAL_SHOWN, false);
    }

    public static void setSnapTutorialShown(Context ctx, boolean value) {
        SharedPreferences.Editor preferences = PreferenceUtils.getAppPreferences(ctx).edit();
        preferences.putBoolean(APP_KEY_SNAP_TUTORIAL_SHOWN, value);
        preferences.apply();
    }

    /**
     * Defaults to true. It is kept in the group-ex store, so clearUserRelatedPreferences makes it
     * true again.
     */
    public static boolean isFirstTimeInGroupEx(Context ctx) {
        return PreferenceUtils.getGroupExPreferences(ctx).getBoolean(GROUP_EX_KEY_FIRST_USAGE, true);
    }

    public static void setFirstTimeInGroupEx(Context ctx, boolean value) {
        SharedPreferences.Editor preferences = PreferenceUtils.getGroupExPreferences(ctx).edit();
        preferences.putBoolean(GROUP_EX_KEY_FIRST_USAGE, value);
        preferences.apply();
    }

    /**
     * Returns null when no guest uuid is stored, including after clearLastUsedGuestUuid.
     */
    public static String getLastUsedGuestUuid(Context context) {
        return getAppPreferences(context).getString(LAST_USED_GUEST_UUID, null);
    }

    public static void setLastUsedGuestUuid(Context context, String uuid) {
        SharedPreferences.Editor editor = getAppPreferences(context).edit();
        editor.putString(LAST_USED_GUEST_UUID, uuid);
        editor.apply();
    }

    /**
     * Writing null through putString removes the key, so the getter falls back to its null
     * default.
     */
    public static void clearLastUsedGuestUuid(Context context) {
        setLastUsedGuestUuid(context, null);
    }

    @Nullable
    public static PartnerClientAccessToken getPartnerClientAccessToken(Context context) {
        // Reads the raw string, which is null when absent, and leaves parsing and the null case to
        // PartnerClientAccessToken.fromPreferenceValue.
        String token = getProfilePreferences(context).getString(PARTNER_CLIENT_ACCESS_TOKEN, null);
        return PartnerClientAccessToken.fromPreferenceValue(token);
    }

    /**
     * tokenModel must be non-null, because toPreferenceValue is called on it directly.
     */
    public static void setPartnerClientAccessToken(Context context, PartnerClientAccessToken tokenModel) {
        SharedPreferences.Editor editor = getProfilePreferences(context).edit();
        editor.putString(PARTNER_CLIENT_ACCESS_TOKEN, tokenModel.toPreferenceValue());
        editor.apply();
    }

    /**
     * Kept in the profile store, so the saved locale is dropped by clearUserRelatedPreferences.
     */
    public static void saveLocaleSent(Context context, String local) {
        SharedPreferences.Editor editor = getProfilePreferences(context).edit();
        editor.putString(LOCALE_SENT, local);
        editor.apply();
    }

    public static String getLocaleSent(Context context) {
        return getProfilePreferences(context).getString(LOCALE_SENT, null);
    }

    public static void setRewardsTerms(Context context, String termsAndConditions) {
        getProfilePreferences(context).edit().putString(REWARDS_TERMS, termsAndConditions).apply();
    }

    /**
     * Returns null when no terms were saved; like the welcome flag below, they sit in the profile
     * store and are cleared with the user's data.
     */
    public static String getRewardsTerms(Context context) {
        return getProfilePreferences(context).getString(REWARDS_TERMS, null);
    }

    public static void setRewardsWelcomeShown(Context context, boolean isRewardsWelcomeShown) {
        getProfilePreferences(context).edit().putBoolean(REWARDS_WELCOME_SHOWN, isRewardsWelcomeShown).apply();
    }

    /**
     * Defaults to false until setRewardsWelcomeShown stores true.
     */
    public static boolean isRewardsWelcomeShown(Context context) {
        return getProfilePreferences(context).getBoolean(REWARDS_WELCOME_SHOWN, false);
    }

    /**
     * Stores the config as JSON. If serialization fails, serializeToJson returns null, and
     * putString with null removes the key, so a later getGuestPassConfig returns null rather than
     * an older value.
     */
    public static void setGuestPassConfig(Context context, GuestPassConfig model) {
        SharedPreferences pref = getProfilePreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(GUEST_PASS_CONFIG, serializeToJson(model));
        editor.apply();
    }

    /**
     * Returns null when nothing is stored or the stored JSON cannot be mapped onto
     * GuestPassConfig; unknown properties are skipped rather than failing.
     */
    public static GuestPassConfig getGuestPassConfig(Context context) {
        String configAsString = getProfilePreferences(context).getString(GUEST_PASS_CONFIG, null);
        return deserializeFromJson(configAsString, GuestPassConfig.class);
    }

    /**
     * Same JSON round trip as the guest pass config, under its own key in the profile store.
     */
    public static void setReferralMessages(Context context, ReferralDynamicMessages referralDynamicMessages) {
        SharedPreferences pref = getProfilePreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(REFERRAL_MESSAGES_CONFIG, serializeToJson(referralDynamicMessages));
        editor.apply();
    }

    public static ReferralDynamicMessages getReferralDynamicMessages(Context context) {
        String configAsString = getProfilePreferences(context).getString(REFERRAL_MESSAGES_CONFIG, null);
        return deserializeFromJson(configAsString, ReferralDynamicMessages.class);
    }

    public static void setReferralUrl(Context context, String link) {
        // Builds the key per user from the last used credentials: uuid "abc" gives
        // "REFERRAL_URL/abc". getReferralUrl must see the same uuid to find the link again.
        String uuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        SharedPreferences pref = getProfilePreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(String.format(REFERRAL_URL, uuid), link);
        editor.apply();
    }

    /**
     * Returns "" when this user has no stored link.
     */
    public static String getReferralUrl(Context context) {
        String uuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        SharedPreferences pref = getProfilePreferences(context);
        return pref.getString(String.format(REFERRAL_URL, uuid), "");
    }

    /**
     * Kept in the app store, so unlike the referral URL it is not tied to a user and survives
     * clearUserRelatedPreferences.
     */
    public static void setReferralUuid(Context context, String referralUuid) {
        SharedPreferences pref = getAppPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(REFERRAL_UUID, referralUuid);
        editor.apply();
    }

    public static String getReferralUuid(Context context) {
        return getAppPreferences(context).getString(REFERRAL_UUID, null);
    }

    public static void setDeepLinkType(Context context, String deepLinkName) {
        getAppPreferences(context).edit().putString(KEY_DEEP_LINK_TYPE, deepLinkName).apply();
    }

    /**
     * Falls back to the literal "Without DeepLink" when no type was saved.
     */
    public static String getDeepLinkType(Context context) {
        return getAppPreferences(context).getString(KEY_DEEP_LINK_TYPE, "Without DeepLink");
    }

    /**
     * The key is the prefix plus userUuid, so different users on one device keep separate
     * timestamps in the app store, which user clearing does not wipe.
     */
    public static void setNotificationsLastUpdateTime(@NonNull Context context, @NonNull String userUuid, long lastUpdateTime) {
        getAppPreferences(context).edit().putLong(NOTIFICATIONS_LAST_UPDATE_TIME + userUuid, lastUpdateTime)
                .apply();
    }

    /**
     * The caller supplies the value returned when this user has no stored time.
     */
    public static long getNotificationsLastUpdateTime(@NonNull Context context, @NonNull String userUuid, long defaultValue) {
        return getAppPreferences(context).getLong(NOTIFICATIONS_LAST_UPDATE_TIME + userUuid, defaultValue);
    }

    /**
     * Returns the JSON text of object, or null when Jackson cannot serialize it. A new mapper is
     * built on every call.
     */
    public static String serializeToJson(Object object) {
        String value;
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        try {
            value = mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            value = null;
        }
        return value;
    }

    /**
     * Returns null on any exception. That covers a null or malformed string as well as JSON that
     * does not fit valueType. With FAIL_ON_UNKNOWN_PROPERTIES off, extra JSON fields are skipped
     * instead of causing a failure.
     */
    public static <T> T deserializeFromJson(String jsonAsString, Class<T> valueType) {
        T object;
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        try {
            object = mapper.readValue(jsonAsString, valueType);
        } catch (Exception e) {
            object = null;
        }
        return object;
    }

    /**
     * Acts only while no user is authenticated and otherwise does nothing. It stores the unit's
     * string form under "measurementUnit" in the profile store, then reloads the profile. apply()
     * updates the in-memory store at once, so a read of this store during loadUserProfile already
     * sees the new value.
     */
    public static void setDefaultMeasurementUnit(Context context, @NonNull MetricSet metricSet) {
        TortevoApplication app = TortevoApplication.getInstance();
        if (!app.isAuthenticated()) {
            SharedPreferences.Editor editor = getProfilePreferences(context).edit();
            editor.putString("measurementUnit", metricSet.toValue());
            editor.apply();
            app.loadUserProfile();
        }
    }
}
