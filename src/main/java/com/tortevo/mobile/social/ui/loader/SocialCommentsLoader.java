package com.tortevo.mobile.social.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.social.dao.SocialCommentsStorageDAO;
import com.tortevo.mobile.social.model.Comment;

import java.util.List;

/**
 * Loads the stored comments of one activity, oldest first, tied to the Comments content URI.
 */
public class SocialCommentsLoader extends AbstractLoader<List<Comment>> {

    private final String activityUuid;

    public SocialCommentsLoader(Context context, String activityUuid) {
        super(context, StorageContract.Comments.CONTENT_URI);
        this.activityUuid = activityUuid;
    }

    @Override
    public List<Comment> loadInBackground() {
        return new SocialCommentsStorageDAO(getContext()).getComments(activityUuid);
    }
}
