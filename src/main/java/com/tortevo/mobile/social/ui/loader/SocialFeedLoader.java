/*
 * Reads one feed's stored social events for a user and filter through SocialStorageDAO on a
 * background thread. Watching the SocialEvents URI makes the loader reload when those rows change.
 */
package com.tortevo.mobile.social.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.SocialEvent;

import java.util.List;

/**
 * Loads the stored events of one feed, newest first, tied to the SocialEvents content URI.
 */
public class SocialFeedLoader extends AbstractLoader<List<SocialEvent>> {

    private final String userUuid;
    private final ActivityFilter filter;

    public SocialFeedLoader(Context context, String userUuid, ActivityFilter filter) {
        // Only the SocialEvents URI is watched here, not the SocialUsers URI that ApplaudersLoader
        // also passes.
        super(context, StorageContract.SocialEvents.CONTENT_URI);
        this.userUuid = userUuid;
        this.filter = filter;
    }

    @Override
    public List<SocialEvent> loadInBackground() {
        // A new DAO is made for each load, and userUuid and filter are passed through unchanged.
        return new SocialStorageDAO(getContext()).getSocialEvents(userUuid, filter);
    }
}
