package com.tortevo.mobile.social.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.social.dao.SocialCommentsStorageDAO;
import com.tortevo.mobile.social.model.Comment;

import java.util.List;

/**
 * Loads the stored comments of one activity, oldest first, with their authors.
 */
public class SocialCommentsLoader extends AbstractLoader<List<Comment>> {

    /**
     * The activity whose comments are loaded.
     */
    private final String activityUuid;

    public SocialCommentsLoader(Context context, String activityUuid) {
        // The authors are read from the users table, which the comments task fills after the
        // comments: both are watched, so a comment does not stay without its author.
        super(context, StorageContract.Comments.CONTENT_URI, StorageContract.SocialUsers.CONTENT_URI);
        this.activityUuid = activityUuid;
    }

    @Override
    public List<Comment> loadInBackground() {
        // Runs off the main thread and again each time either watched URI is notified.
        return new SocialCommentsStorageDAO(getContext()).getComments(activityUuid);
    }
}
