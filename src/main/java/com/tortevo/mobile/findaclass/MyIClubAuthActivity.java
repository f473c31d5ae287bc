/*
 * Sign-in and sign-out screen for MyIClub. When an app user is present, it shows a sign-out
 * fragment if the stored MyIClub credentials are authenticated, and otherwise a sign-in fragment.
 * The sign-in fragment receives the home club redirect flag, the class type and the personal flag
 * from the intent. The intent factories are layered: the shortest one sets the redirect flag to
 * false, and the longest can log a tab event before delegating. Schedules for this screen come
 * from the DATATRACK source.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.MyIClubCredentials;
import com.tortevo.mobile.findaclass.fragment.MyIClubSignInFragment;
import com.tortevo.mobile.findaclass.fragment.MyIClubSignOutFragment;
import com.tortevo.mobile.findaclass.model.Schedule;

public class MyIClubAuthActivity extends GroupExActivity {

    /**
     * A fixed tag lets onCreate find a fragment the framework restored after recreation, so a
     * second one is not added.
     */
    private static final String FRAGMENT_TAG = "my_i_club_login_fragment";

    private static final String EXTRA_FORCE_HOME_CLUB = "EXTRA_FORCE_HOME_CLUB";
    private static final String EXTRA_CLASS_TYPE = "EXTRA_CLASS_TYPE";
    private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";


    public static Intent createIntent(Context context, String classType, boolean isPersonal) {
        return createIntent(context, false, classType, isPersonal);
    }

    /**
     * The values are also stored under this class's own keys, which onCreate reads back.
     * NO_HISTORY keeps the activity off the back stack once the user leaves it.
     */
    public static Intent createIntent(Context context, boolean forceRedirectToHomeClub, String classType, boolean isPersonal) {
        return createIntent(context, 3, MyIClubAuthActivity.class, classType, isPersonal)
                .putExtra(EXTRA_FORCE_HOME_CLUB, forceRedirectToHomeClub)
                .putExtra(EXTRA_CLASS_TYPE, classType)
                .putExtra(EXTRA_IS_PERSONAL, isPersonal)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    public static Intent createIntent(Context context, boolean forceRedirectToHomeClub, boolean trackGroupExEvent, String classType, boolean isPersonal) {
        if (trackGroupExEvent) {
            TortevoApplication.getInstance().getAnalyticsTracker()
                    .trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_MYICLUB_TAB.newEvent());
        }

        return createIntent(context, forceRedirectToHomeClub, classType, isPersonal);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_MyIClubAuthActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no current user no fragment is added, but the up button is still enabled below.
        if (getCurrentUser() != null) {
            Fragment fragment;
            // Credentials are loaded from storage on each creation, so the fragment choice follows
            // the current sign-in state.
            if (MyIClubCredentials.load(this).isAuthenticated()) {
                fragment = MyIClubSignOutFragment.newInstance();
                setTitle(R.string.my_i_club_sign_out);
            } else {
                // A missing extra gives false for the two flags and null for the class type.
                fragment = MyIClubSignInFragment.newInstance(getIntent().getBooleanExtra(EXTRA_FORCE_HOME_CLUB, false),
                        getIntent().getStringExtra(EXTRA_CLASS_TYPE), getIntent().getBooleanExtra(EXTRA_IS_PERSONAL, false));
                setTitle(R.string.my_i_club_sign_in);
            }

            FragmentManager fm = getSupportFragmentManager();
            // After a configuration change the restored fragment is kept, and the one built above
            // is not used, though the title is still set.
            if (fm.findFragmentByTag(FRAGMENT_TAG) == null) {
                fm.beginTransaction().add(R.id.fl_fragment_container, fragment, FRAGMENT_TAG).commit();
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected Schedule.Source getScheduleSource() {
        return Schedule.Source.DATATRACK;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // A zero animation pair stops a transition when the activity receives a new intent.
        overridePendingTransition(0,0);
    }

}
