package com.tortevo.mobile.rate_club_visit;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * When the member's barcode was last shown at the club (the check-in the rating prompt follows),
 * as the app stores it.
 */
public final class RateClubVisitTestSupport {

    private RateClubVisitTestSupport() {
    }

    /**
     * The preference the app reads for this: one key per member, the member's uuid appended to the
     * key, with the value stored as JSON through the app's object mapper.
     */
    public static Preference<CheckInDisplayInfo> checkInDisplay(String memberUuid) {
        return new Preference<>(PreferenceUtils.getAppPreferences(TortevoApplication.getInstance()),
                "PREF_KEY_LAST_CHECKIN_DISPLAY_INFO_" + memberUuid,
                new ObjectMapperAdapter<>(TortevoApplication.getComponent().objectMapper(), CheckInDisplayInfo.class));
    }

    /** Stores the given time as the member's last check-in. */
    public static void checkedInAt(String memberUuid, long at) {
        Preference<CheckInDisplayInfo> preference = checkInDisplay(memberUuid);
        // Only the display time changes; the rest of the stored info is copied over as it was.
        preference.set(CheckInDisplayInfo.from(preference.get()).checkInDisplayTime(at).build());
    }
}
