package com.tortevo.mobile.social.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.SocialUser;

import java.util.List;

/**
 * Loads all stored applauders of one activity of a feed, tied to the SocialEvents content URI,
 * where the applauders are kept.
 */
public class ApplaudersLoader extends AbstractLoader<List<SocialUser>> {

    private final String activityUuid;
    private final ActivityFilter filter;

    public ApplaudersLoader(Context context, String activityUuid, ActivityFilter filter) {
        // Both events and users are watched, so the list reloads when either table changes.
        super(context, StorageContract.SocialEvents.CONTENT_URI, StorageContract.SocialUsers.CONTENT_URI);
        this.activityUuid = activityUuid;
        this.filter = filter;
    }

    @Override
    public List<SocialUser> loadInBackground() {
        // Runs off the main thread; the filter picks the feed the activity was stored under.
        return new SocialStorageDAO(getContext()).getApplaudersAll(activityUuid, filter);
    }
}
