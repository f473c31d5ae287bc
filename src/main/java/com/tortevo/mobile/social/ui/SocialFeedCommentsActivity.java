/*
 * Shows the comments of one social event. createIntent passes the event id, the personal-feed
 * flag, the event timestamp and a user uuid as extras. onCreate requires a current user and the id
 * and flag extras, then builds SocialFeedCommentsFragment from all four values. A tagged fragment
 * restored after recreation is reused instead of being created again.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.ui.fragment.SocialFeedCommentsFragment;

public class SocialFeedCommentsActivity extends BaseActivity {

    /**
     * Public keys shared by createIntent and onCreate.
     */
    public static final String SOCIAL_EVENT = "social_event";
    public static final String IS_PERSONAL_FEED = "is_personal_feed";
    public static final String EVENT_TIMESTAMP = "event_timestamp";
    public static final String USER_UUID = "USER_UUID";

    public static Intent createIntent(Context context, SocialEvent socialEvent, boolean isFromPersonalFeed,
            String userUuid) {
        Intent intent = new Intent(context, SocialFeedCommentsActivity.class);
        // Only the event's id and timestamp are passed, not the event itself.
        intent.putExtra(SOCIAL_EVENT, socialEvent.getId())
              .putExtra(IS_PERSONAL_FEED, isFromPersonalFeed)
              .putExtra(EVENT_TIMESTAMP, socialEvent.getTimeStamp())
              .putExtra(USER_UUID, userUuid);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_SocialFeedCommentsActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getCurrentUser() != null) {
            setContentView(R.layout.activity_single_fragment);
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey(SOCIAL_EVENT) && bundle.containsKey(IS_PERSONAL_FEED)) {
                final String socialEventId = bundle.getString(SOCIAL_EVENT);
                // The key's presence is checked above, so the default of true applies only if the
                // stored value is not a boolean.
                final boolean isPersonalFeed = bundle.getBoolean(IS_PERSONAL_FEED, true);
                // Timestamp and user are not checked; a missing timestamp reads as 0 and a missing
                // user as null.
                final long eventTimestamp = bundle.getLong(EVENT_TIMESTAMP);
                final String userUuid = bundle.getString(USER_UUID);

                FragmentManager fm = getSupportFragmentManager();
                // Reuses a fragment restored after recreation instead of adding a duplicate to the
                // container.
                if (fm.findFragmentByTag("fragment_comments_list") == null) {
                    Fragment fragment = SocialFeedCommentsFragment.newInstance(userUuid, socialEventId, isPersonalFeed,
                            eventTimestamp);
                    fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "fragment_comments_list").commit();
                }
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
