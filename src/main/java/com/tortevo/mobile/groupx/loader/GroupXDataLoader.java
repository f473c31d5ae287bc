/*
 * Loads a club's group-x classes from local storage on a background thread and wraps them in a
 * GroupXClassesCache. loadInBackground queries the DAO, builds the cache and records any build
 * failure, and callers read that failure afterwards through getException.
 */
package com.tortevo.mobile.groupx.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.groupx.storage.dao.GroupXClassesDAO;

import java.util.List;

public class GroupXDataLoader extends AbstractLoader<GroupXClassesCache> {
    protected final String clubUuid;
    protected final String classType;
    /**
     * Holds the failure from the latest build, and is reset to null after a successful one.
     */
    protected Exception exception;
    protected GroupXClassesCache result;

    public GroupXDataLoader(Context context, String clubUuid, String classType) {
        super(context, StorageContract.GroupXData.CONTENT_URI);
        this.clubUuid = clubUuid;
        this.classType = classType;
    }

    @Override
    public GroupXClassesCache loadInBackground() {
        List<GroupXClass> list = new GroupXClassesDAO(getContext())
                .getForClub(clubUuid, GroupXClassesCache.getBeginDate(), classType);
        GroupXClassesCache.Builder builder = new GroupXClassesCache.Builder().setTimeline(list);
        // Stays null if build or setClubId throws, so a failed build returns null and keeps the
        // cause in exception; a failure in the DAO query above is outside the try and propagates
        // instead.
        GroupXClassesCache cache = null;
        try {
            cache = builder.build();
            cache.setClubId(clubUuid);
            exception = null;
        }
        catch (Exception e) {
            exception = e;
        }
        return cache;
    }

    public Exception getException() {
        return exception;
    }
}
