/*
 * Maps feature type codes to second-generation dashboard icons, a set separate from the
 * FeatureConfigsV1 icons. A static block fills the map once at class initialization, and
 * afterwards only getDashboardDrawable reads it, returning 0 for unmapped codes.
 */
package com.tortevo.mobile.core.model.features.configs;

import android.support.annotation.DrawableRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.FeatureType;

import java.util.HashMap;
import java.util.Map;

public final class FeatureConfigsV2 {

    /**
     * Some codes are missing from this map, such as SETTINGS, MY_PROFILE and GUEST_PASS_FEATURE.
     * They resolve to 0 here even though FeatureConfigsV1 has icons for them.
     */
    private static Map<String, Integer> iconsMap = new HashMap<>();

    static {
        iconsMap.put(FeatureType.SOCIAL, R.drawable.ic_db_activityfeed);
        iconsMap.put(FeatureType.BOOK_APPOINTMENT, R.drawable.ic_db_bookappointment);
        iconsMap.put(FeatureType.CHALLENGES, R.drawable.ic_db_challenges);
        iconsMap.put(FeatureType.FIND_A_CLASS, R.drawable.ic_db_classes);
        iconsMap.put(FeatureType.ACCOUNT_LINKING, R.drawable.ic_db_connectedapps);
        iconsMap.put(FeatureType.DEALS, R.drawable.ic_db_deals);
        iconsMap.put(FeatureType.PARTNER_LINKING, R.drawable.ic_db_deeplinking);
        iconsMap.put(FeatureType.CLUB_NEWS, R.drawable.ic_db_extras);
        iconsMap.put(FeatureType.FEEDBACK, R.drawable.ic_db_givefeedback);
        iconsMap.put(FeatureType.GOAL_CENTER, R.drawable.ic_db_goals);
        iconsMap.put(FeatureType.GUEST_PASS, R.drawable.ic_db_guestpass);
        // Two codes share the locations icon, as the two refer-a-friend codes further down share
        // theirs.
        iconsMap.put(FeatureType.LOCATE_A_GYM, R.drawable.ic_db_locations);
        iconsMap.put(FeatureType.CONTACTS_AND_LOCATION, R.drawable.ic_db_locations);
        iconsMap.put(FeatureType.MYE_APP_AUDIO, R.drawable.ic_db_myeaudio);
        iconsMap.put(FeatureType.RECORD_WORKOUT, R.drawable.ic_db_recordworkout);
        iconsMap.put(FeatureType.REFER_A_FRIEND_COMBINED, R.drawable.ic_db_referafriend);
        iconsMap.put(FeatureType.REFER_A_FRIEND_ADVANCED, R.drawable.ic_db_referafriend);
        iconsMap.put(FeatureType.REWARDS, R.drawable.ic_db_rewards);
        iconsMap.put(FeatureType.SOCIAL_MEDIA, R.drawable.ic_db_socialmedia);
        iconsMap.put(FeatureType.REQUEST_TRAINER, R.drawable.ic_db_training);
        iconsMap.put(FeatureType.WORKOUTS, R.drawable.ic_db_workouts);
        iconsMap.put(FeatureType.XID_SETTINGS, R.drawable.ic_db_xidsettings);
        iconsMap.put(FeatureType.FIND_A_CLASS_PT, R.drawable.ic_db_classpt);
        iconsMap.put(FeatureType.CLUB_FINDER, R.drawable.ic_db_clubfinder);
        iconsMap.put(FeatureType.JOIN_NOW, R.drawable.ic_db_joinnow);
        iconsMap.put(FeatureType.OWN_A_FRANCHISE, R.drawable.ic_db_ownafranchise);
        iconsMap.put(FeatureType.PERSONAL_TRAINING_WEB_VIEW, R.drawable.ic_db_ptwebview);
        iconsMap.put(FeatureType.SCAN_QR_CODE, R.drawable.ic_db_qrcheckin);
    }

    public static
    @DrawableRes
    int getDashboardDrawable(@FeatureType String type) {
        Integer res = iconsMap.get(type);
        // A missing key returns null, which is mapped to 0 instead of being unboxed. Example:
        // FeatureType.GUEST_PASS returns the guest pass icon, while FeatureType.GUEST_PASS_FEATURE
        // returns 0.
        return res == null ? 0 : res;
    }
}
