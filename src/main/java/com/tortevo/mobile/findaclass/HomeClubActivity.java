/*
 * Club screen fixed to the signed-in user's home club: the club UUID and name come from the last
 * used credentials, not from the intent. The intent factories build on the parent's helper, and
 * one of them can first log a tab event, picking the personal-training variant when personal is
 * true. The analytics screen name also depends on the personal flag.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;

public class HomeClubActivity extends ClubActivity {

    public static Intent createIntent(Context context, String classType, boolean personal) {
        Intent intent = createIntent(context, 0, HomeClubActivity.class, classType, personal);
        intent.putExtra("extra_class_type", classType);
        intent.putExtra("extra_is_personal", personal);
        // REORDER_TO_FRONT brings an existing instance forward instead of creating a new one, and
        // that instance then receives the intent in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static Intent createIntent(Context context, boolean trackGroupExEvent, String classType, boolean personal) {
        // The event is sent while the intent is built, before the activity starts.
        if (trackGroupExEvent) {
            TortevoApplication.getInstance()
                    .getAnalyticsTracker()
                    .trackEvent(personal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_HOME_CLUB_TAB.newEvent()
                            : AnalyticsEvent.Type.FIND_A_CLASS_HOME_CLUB_TAB.newEvent());
        }
        return createIntent(context, classType, personal);
    }

    @Override
    public String getAnalyticsScreenName() {
        return isPersonal ? getString(R.string.analytics_screen_ClubPTActivity) : getString(R.string.analytics_screen_HomeClubActivity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // A zero animation pair stops a transition when an existing instance is reordered to the
        // front.
        overridePendingTransition(0,0);
    }

    @Override
    protected String getClubUuid() {
        // Credentials are read on every call, so a home club change shows up the next time this is
        // asked.
        return TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();
    }

    @Override
    protected String getClubName() {
        return TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubName();
    }

}
