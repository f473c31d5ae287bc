/*
 * Shows the details of one group class by packing club and class identifiers, allowed options, a
 * time zone and two flags into an Intent in createIntent, then reading them back in onCreate and
 * passing them to a single details fragment. The fragment is added only when there is a current
 * user and no fragment with its tag exists yet, so a recreated activity keeps the restored
 * fragment. The personal flag is kept in a field so the analytics screen name can pick the
 * personal or the regular label.
 */
package com.tortevo.mobile.groupx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.groupx.fragment.GroupXClassDetailsFragment;
import com.tortevo.mobile.groupx.model.AllowedOptions;

import java.util.TimeZone;

public class GroupXClassDetailsActivity extends BaseActivity {

    /**
     * The extra keys are private, so createIntent is the only way to build an Intent with the keys
     * that onCreate reads back.
     */
    private static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";
    private static final String EXTRA_CLASS_ID = "EXTRA_CLASS_ID";
    private static final String EXTRA_ALLOWED_OPTIONS = "EXTRA_ALLOWED_OPTIONS";
    private static final String EXTRA_TIMEZONE = "EXTRA_TIMEZONE";
    private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";
    private static final String EXTRA_IS_MY_SCHEDULE = "EXTRA_IS_MY_SCHEDULE";

    /**
     * Set from the launch Intent in onCreate; it is false when the extra is absent, which selects
     * the regular analytics name.
     */
    private boolean isPersonal;

    public static Intent createIntent(Context context, String clubUuid, String classId,
                                      AllowedOptions allowedOptions, TimeZone timeZone, boolean isPersonal, boolean isMySchedule) {
        return new Intent(context, GroupXClassDetailsActivity.class)
                .putExtra(EXTRA_CLUB_UUID, clubUuid)
                .putExtra(EXTRA_CLASS_ID, classId)
                .putExtra(EXTRA_ALLOWED_OPTIONS, allowedOptions)
                .putExtra(EXTRA_TIMEZONE, timeZone)
                .putExtra(EXTRA_IS_PERSONAL, isPersonal)
                .putExtra(EXTRA_IS_MY_SCHEDULE, isMySchedule);
    }

    @Override
    public String getAnalyticsScreenName() {
        return isPersonal ? getString(R.string.analytics_screen_TimelinePTDetailsActivity) : getString(R.string.analytics_screen_TimelineDetailsActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the user check, so the analytics name reflects the flag even when no content
        // is shown.
        isPersonal = getIntent().getBooleanExtra(EXTRA_IS_PERSONAL, false);

        // Without a current user, no layout or fragment is set; only the up-button setup below
        // still runs.
        if (getCurrentUser() != null) {
            setContentView(R.layout.activity_single_fragment);

            FragmentManager fm = getSupportFragmentManager();

            // After recreation the fragment manager restores the fragment under this tag, and
            // adding it again would put a second copy in the container.
            if (fm.findFragmentByTag("GroupXClassDetailsFragment") == null) {

                String clubUuid = getIntent().getStringExtra(EXTRA_CLUB_UUID);
                String classId = getIntent().getStringExtra(EXTRA_CLASS_ID);
                AllowedOptions allowedOptions = getIntent().getParcelableExtra(EXTRA_ALLOWED_OPTIONS);
                // The time zone travels as a Serializable extra, which is why a cast is needed.
                TimeZone timeZone = (TimeZone) getIntent().getSerializableExtra(EXTRA_TIMEZONE);
                boolean isMySchedule = getIntent().getBooleanExtra(EXTRA_IS_MY_SCHEDULE, false);

                GroupXClassDetailsFragment mainFragment = GroupXClassDetailsFragment.newInstance(
                        clubUuid, classId, allowedOptions, timeZone, isPersonal, isMySchedule);
                fm.beginTransaction()
                        .add(R.id.fl_fragment_container, mainFragment, "GroupXClassDetailsFragment")
                        .commit();
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
