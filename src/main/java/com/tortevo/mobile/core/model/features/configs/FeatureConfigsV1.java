/*
 * Maps feature type codes to first-generation side menu and dashboard icons, to the background
 * task that loads each feature's stats, and to a title string resource. Static blocks fill the two
 * icon maps once, when the class initializes, and afterwards the getters only read them. A lookup
 * returns 0 (null for tasks) when a code has no entry, so callers must read 0 as no drawable or no
 * title. Titles are not stored here; they come from the Features enum through byServerCode.
 */
package com.tortevo.mobile.core.model.features.configs;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.task.LoadChallengeDashboardStatsTask;
import com.tortevo.mobile.core.model.features.FeatureType;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.goalcenter.task.LoadGoalAndStats;
import com.tortevo.mobile.guest_pass.task.CreateGuestPassIfNeededTask;
import com.tortevo.mobile.rewards.task.LoadRewardsStatsTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.workouts.task.UpdateWorkoutsStatsTask;

import java.util.HashMap;
import java.util.Map;

public final class FeatureConfigsV1 {

    /**
     * Side menu icons keyed by feature code. Codes absent here, such as SOCIAL or WORKOUTS, get no
     * side menu icon.
     */
    private static Map<String, Integer> sideMenuIconsMap = new HashMap<>();

    static {
        sideMenuIconsMap.put(FeatureType.MY_PROFILE, R.drawable.ic_drawer_profile);
        sideMenuIconsMap.put(FeatureType.MY_ACCOUNT, R.drawable.ic_drawer_my_account);
        sideMenuIconsMap.put(FeatureType.CLUB_FINDER, R.drawable.ic_drawer_club_finder);
        sideMenuIconsMap.put(FeatureType.CLUB_NEWS, R.drawable.ic_drawer_clubnews);
        sideMenuIconsMap.put(FeatureType.XID_SETTINGS, R.drawable.ic_drawer_xid);
        sideMenuIconsMap.put(FeatureType.PRIVACY, R.drawable.ic_drawer_privacy);
        sideMenuIconsMap.put(FeatureType.EMAIL_PREFERENCES, R.drawable.ic_drawer_emails);
        sideMenuIconsMap.put(FeatureType.ACCOUNT_LINKING, R.drawable.ic_drawer_account_linking);
        sideMenuIconsMap.put(FeatureType.DEALS, R.drawable.ic_drawer_deals);
        sideMenuIconsMap.put(FeatureType.FEEDBACK, R.drawable.ic_drawer_support);
        sideMenuIconsMap.put(FeatureType.CONTACTS_AND_LOCATION, R.drawable.ic_drawer_locations);
        sideMenuIconsMap.put(FeatureType.APP_INFO, R.drawable.ic_drawer_about);
        // The two refer-a-friend codes share one icon, so keys are unique but values repeat.
        sideMenuIconsMap.put(FeatureType.REFER_A_FRIEND_COMBINED, R.drawable.ic_drawer_refer_friend);
        sideMenuIconsMap.put(FeatureType.REFER_A_FRIEND_ADVANCED, R.drawable.ic_drawer_refer_friend);
        sideMenuIconsMap.put(FeatureType.TRIAL_PASS_WEB_VIEW, R.drawable.ic_drawer_trialpass);
        sideMenuIconsMap.put(FeatureType.SIGN_OUT, R.drawable.ic_drawer_signout);
        sideMenuIconsMap.put(FeatureType.SCAN_QR_CODE, R.drawable.ic_drawer_scan_qr_code);
        sideMenuIconsMap.put(FeatureType.OWN_A_FRANCHISE, R.drawable.ic_drawer_own_franchise);
        sideMenuIconsMap.put(FeatureType.RATE_CLUB_VISIT, R.drawable.ic_drawer_rate_club_visit);
    }

    public static
    @DrawableRes
    int getSideMenuDrawable(@FeatureType String type) {
        Integer res = sideMenuIconsMap.get(type);
        // get returns null for an unknown code, and unboxing that null would throw, so the miss is
        // mapped to 0, which Android treats as no resource. Example:
        // getSideMenuDrawable(FeatureType.SOCIAL) finds no entry and returns 0.
        return res == null ? 0 : res;
    }

    /**
     * Creates a new task on each call for the six codes that have stats. Every other code returns
     * null, meaning there is nothing to load. A null type throws NullPointerException at the
     * switch, as Java does for any switch on a null String.
     */
    public static Task getStatsTask(@FeatureType String type) {
        Task task;
        switch (type) {
            case FeatureType.CHALLENGES:
                task = new LoadChallengeDashboardStatsTask();
                break;
            case FeatureType.GOAL_CENTER:
                task = new LoadGoalAndStats();
                break;
            case FeatureType.WORKOUTS:
                task = new UpdateWorkoutsStatsTask();
                break;
            case FeatureType.REWARDS:
                task = new LoadRewardsStatsTask();
                break;
            case FeatureType.REWARDS_EXTENDED:
                task = new LoadRewardsStatsExtTask();
                break;
            // This case uses the GUEST_PASS_FEATURE code, not GUEST_PASS, so
            // getStatsTask(FeatureType.GUEST_PASS) returns null.
            case FeatureType.GUEST_PASS_FEATURE:
                task = new CreateGuestPassIfNeededTask();
                break;
            default:
                task = null;
                break;
        }
        return task;
    }

    /**
     * Dashboard icons keyed by feature code. Static initializers run in source order, so this
     * field is assigned before the static block below fills it.
     */
    private static Map<String, Integer> dashboardIconsMap = new HashMap<>();

    static {
        dashboardIconsMap.put(FeatureType.SOCIAL, R.drawable.ic_dashboard_social);
        dashboardIconsMap.put(FeatureType.CHALLENGES, R.drawable.ic_dashboard_challenges);
        dashboardIconsMap.put(FeatureType.GOAL_CENTER, R.drawable.ic_dashboard_goal);
        dashboardIconsMap.put(FeatureType.WORKOUTS, R.drawable.ic_dashboard_workout);
        dashboardIconsMap.put(FeatureType.FIND_A_CLASS, R.drawable.ic_dashboard_group_ex);
        dashboardIconsMap.put(FeatureType.FIND_A_CLASS_PT, R.drawable.ic_dashboard_find_a_class_pt);
        dashboardIconsMap.put(FeatureType.LOCATE_A_GYM, R.drawable.ic_dashboard_gym_info);
        dashboardIconsMap.put(FeatureType.RECORD_WORKOUT, R.drawable.ic_dashboard_record);
        dashboardIconsMap.put(FeatureType.REWARDS, R.drawable.ic_dashboard_rewards);
        dashboardIconsMap.put(FeatureType.REWARDS_EXTENDED, R.drawable.ic_dashboard_rewards);
        dashboardIconsMap.put(FeatureType.SETTINGS, R.drawable.ic_dashboard_settings);
        // The two refer-a-friend codes share one icon, and JOIN_NOW further down reuses the my
        // profile icon.
        dashboardIconsMap.put(FeatureType.REFER_A_FRIEND_COMBINED, R.drawable.ic_dashboard_refer_friend);
        dashboardIconsMap.put(FeatureType.REFER_A_FRIEND_ADVANCED, R.drawable.ic_dashboard_refer_friend);
        dashboardIconsMap.put(FeatureType.CLUB_FINDER, R.drawable.ic_dashboard_club_finder);
        dashboardIconsMap.put(FeatureType.ACCOUNT_LINKING, R.drawable.ic_dashboard_account_linking);
        dashboardIconsMap.put(FeatureType.DEALS, R.drawable.ic_dashboard_deals);
        dashboardIconsMap.put(FeatureType.MY_PROFILE, R.drawable.ic_dashboard_my_profile);
        dashboardIconsMap.put(FeatureType.MY_ACCOUNT, R.drawable.ic_dashboard_my_account);
        dashboardIconsMap.put(FeatureType.BOOK_APPOINTMENT, R.drawable.ic_dashboard_book_appointment);
        dashboardIconsMap.put(FeatureType.REQUEST_TRAINER, R.drawable.ic_dashboard_training);
        dashboardIconsMap.put(FeatureType.CLUB_NEWS, R.drawable.ic_dashboard_clubnews);
        dashboardIconsMap.put(FeatureType.SOCIAL_MEDIA, R.drawable.ic_dashboard_socialmedia);
        dashboardIconsMap.put(FeatureType.CONTACTS_AND_LOCATION, R.drawable.ic_dashboard_locations);
        dashboardIconsMap.put(FeatureType.MYE_APP_AUDIO, R.drawable.ic_dashboard_mye);
        dashboardIconsMap.put(FeatureType.PERSONAL_TRAINING_WEB_VIEW, R.drawable.ic_dashboard_personal_training);
        dashboardIconsMap.put(FeatureType.GUEST_PASS_FEATURE, R.drawable.ic_dashboard_guest_pass);
        dashboardIconsMap.put(FeatureType.JOIN_NOW, R.drawable.ic_dashboard_my_profile);
        dashboardIconsMap.put(FeatureType.SCAN_QR_CODE, R.drawable.ic_dashboard_scan_qr_code);
        dashboardIconsMap.put(FeatureType.OWN_A_FRANCHISE, R.drawable.ic_dashboard_own_franchise);
        dashboardIconsMap.put(FeatureType.PARTNER_LINKING, R.drawable.ic_dashboard_partnerlink);
        dashboardIconsMap.put(FeatureType.FEEDBACK, R.drawable.ic_dashboard_support);
    }

    public static
    @DrawableRes
    int getDashboardDrawable(@FeatureType String type) {
        Integer res = dashboardIconsMap.get(type);
        // Misses are handled as in getSideMenuDrawable. For example, SIGN_OUT is only in the side
        // menu map, so it returns 0 here.
        return res == null ? 0 : res;
    }

    public static
    @StringRes
    int getFeatureTitle(@FeatureType String type) {
        // A code the Features enum does not recognise yields 0. FeaturesUtils.getFeatureTitle
        // turns that 0 into a null title when the feature has no title of its own.
        Features feature = Features.byServerCode(type);
        return feature == null ? 0 : feature.getTitleResId();
    }
}
