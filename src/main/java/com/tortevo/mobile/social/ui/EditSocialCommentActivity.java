/*
 * Screen for editing an existing comment on a social event. createIntent stores the event id, the
 * comment id and the current text as extras. onCreate builds EditCommentFragment from them only
 * when a current user exists and all three extras are present. A tagged fragment restored after
 * recreation is reused instead of being created again.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.social.model.Comment;
import com.tortevo.mobile.social.ui.fragment.EditCommentFragment;

public class EditSocialCommentActivity extends BaseActivity {

    /**
     * These keys are public and read back in onCreate; the comment id is read with getInt.
     */
    public static final String COMMENT_ID_TO_EDIT = "COMMENT_ID_TO_EDIT";
    public static final String COMMENT_CONTENT = "COMMENT_CONTENT";
    public static final String SOCIAL_EVENT_ID = "SOCIAL_EVENT_ID";

    public static Intent createIntent(Context context, String socialEventId, Comment commentToEdit) {
        final Intent intent = new Intent(context, EditSocialCommentActivity.class);
        intent.putExtra(SOCIAL_EVENT_ID, socialEventId);
        // Requires a non-null comment, since both its id and its content are read here.
        intent.putExtra(COMMENT_ID_TO_EDIT, commentToEdit.getId());
        intent.putExtra(COMMENT_CONTENT, commentToEdit.getContent());
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_EditSocialCommentActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a current user no layout is set and nothing is shown, but the action bar is
        // still configured below.
        if (getCurrentUser() != null) {
            setContentView(R.layout.activity_single_fragment);
            final Bundle bundle = getIntent().getExtras();
            // If any of the three extras is missing, the layout stays empty and no fragment is
            // added.
            if (bundle != null && bundle.containsKey(SOCIAL_EVENT_ID)
                    && bundle.containsKey(COMMENT_ID_TO_EDIT) && bundle.containsKey(COMMENT_CONTENT)) {
                final String eventId = bundle.getString(SOCIAL_EVENT_ID);
                final int commentId = bundle.getInt(COMMENT_ID_TO_EDIT);
                final String content = bundle.getString(COMMENT_CONTENT);

                FragmentManager fm = getSupportFragmentManager();
                Fragment fragment = fm.findFragmentByTag("EDIT_COMMENT_FRAGMENT_FLAG");
                if (fragment == null) {
                    fragment = EditCommentFragment.newInstance(eventId, commentId, content);
                    fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "EDIT_COMMENT_FRAGMENT_FLAG").commit();
                }
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
