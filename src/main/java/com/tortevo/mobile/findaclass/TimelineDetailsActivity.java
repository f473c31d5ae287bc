/*
 * Hosts a TimelineDetailsFragment for one timeline entry and passes along the timeline, schedule
 * source, company timezone and company UUID taken from the intent. The fragment is added only when
 * an app user is present. Otherwise the activity shows no content and only sets up the up button.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.findaclass.fragment.TimelineDetailsFragment;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass.model.Timeline;

public class TimelineDetailsActivity extends BaseActivity {

    private static final String EXTRA_TIMELINE = "EXTRA_TIMELINE";
    private static final String EXTRA_SCHEDULE_SOURCE = "EXTRA_SCHEDULE_SOURCE";
    private static final String EXTRA_COMPANY_UUID = "EXTRA_COMPANY_UUID";
    private static final String EXTRA_TIMEZONE = "EXTRA_TIMEZONE";


    /**
     * The timeline goes in as a Parcelable and the source enum as a Serializable. Timezone comes
     * before UUID here.
     */
    public static Intent createIntent(Context context, Timeline timeline, Schedule.Source scheduleSource, String companyTimezone,
            String companyUuid) {
        return new Intent(context, TimelineDetailsActivity.class).putExtra(EXTRA_TIMELINE, timeline)
                .putExtra(EXTRA_SCHEDULE_SOURCE, scheduleSource)
                .putExtra(EXTRA_COMPANY_UUID, companyUuid)
                .putExtra(EXTRA_TIMEZONE, companyTimezone);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_TimelineDetailsActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getCurrentUser() != null) {
            // The layout is set only for a signed-in user, because it supplies the container the
            // fragment is added to.
            setContentView(R.layout.activity_single_fragment);

            FragmentManager fm = getSupportFragmentManager();
            // This tag must match the one used in the add below, or a restored fragment would not
            // be found and a second would be added.
            if (fm.findFragmentByTag("MyIClubTimelineDetailsFragment") == null) {
                Timeline timeline = getIntent().getParcelableExtra(EXTRA_TIMELINE);
                // getSerializableExtra returns Serializable, so the cast is needed. It yields null
                // if the extra is absent.
                Schedule.Source source = (Schedule.Source) getIntent().getSerializableExtra(EXTRA_SCHEDULE_SOURCE);
                String timezone = getIntent().getStringExtra(EXTRA_TIMEZONE);
                String uuid = getIntent().getStringExtra(EXTRA_COMPANY_UUID);
                // newInstance takes the source between timezone and UUID, which is a different
                // order from createIntent.
                TimelineDetailsFragment timelineDetailsFragment = TimelineDetailsFragment.newInstance(timeline, timezone, source, uuid);
                fm.beginTransaction()
                        .add(R.id.fl_fragment_container, timelineDetailsFragment, "MyIClubTimelineDetailsFragment").commit();
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
