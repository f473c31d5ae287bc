/*
 * Reads and updates rows of the social users table, which other DAOs use to turn stored user ids
 * into SocialUser objects. The package-private constructor lets those DAOs create one on their own
 * content resolver. getSocialUsers resolves a ", "-joined id list in one IN query and moves the
 * current user to the front; getSocialUser resolves a single id.
 */
package com.tortevo.mobile.social.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.social.model.SocialUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class SocialUsersStorageDAO extends AbstractDatabaseStorageDAO {
    public SocialUsersStorageDAO(Context context) {
        super(context, DbTables.SocialUsers);
    }

    SocialUsersStorageDAO(ContentResolver contentResolver) {
        super(contentResolver, DbTables.SocialUsers);
    }

    /**
     * For example, "a, b, c" gives the selection "_id IN ( ?, ?, ? )" with the three ids as
     * arguments. Ids that have no row are simply missing from the result. Failures are logged and
     * the users read so far are returned.
     */
    public List<SocialUser> getSocialUsers(String userIds)
    {
        String myId = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        String[] ids = userIds.split(", ");
        // one bound parameter per id
        String placeholders = TextUtils.join(", ", Collections.nCopies(ids.length, "?"));
        List<SocialUser> result = new ArrayList<SocialUser>();
        Cursor c = null;
        try
        {
            c = contentResolver.query(StorageContract.SocialUsers.CONTENT_URI, //
                    null, //
                    "_id IN ( " + placeholders + " )", //
                    ids, //
                    null);
            if (c != null)
            {
                if (c.moveToFirst())
                {
                    while (!c.isAfterLast())
                    {
                        SocialUser user = SocialUser.fromCursor(c);
                        if (user != null)
                        {
                            result.add(user);
                            // This swaps rather than inserts: the current user moves to index 0
                            // and the previous first user takes the current user's old place, so
                            // [x, y, me] becomes [me, y, x].
                            if (user.id.equals(myId))
                            {
                                Collections.swap(result, 0, result.size() - 1);
                            }
                        }
                        c.moveToNext();
                    }
                }
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "[getSocialUsers] " + e.getMessage());
        }
        finally
        {
            if (c != null)
            {
                c.close();
            }
        }
        return result;
    }

    /**
     * Sets is_blocked to 0 for that user and returns the number of rows updated.
     */
    public int unblockUser(String uuid) {
        ContentValues cv = new ContentValues();
        cv.put("is_blocked", 0);
        return contentResolver.update(getStorageContentUri(), cv, "_id = ?", new String[] { uuid });
    }

    /**
     * Returns null when no row has this id or the query fails.
     */
    public SocialUser getSocialUser(String userId)
    {
        SocialUser user = null;
        Cursor c = null;
        try
        {
            c = contentResolver.query(StorageContract.SocialUsers.CONTENT_URI, //
                    null, //
                    "_id = ?", //
                    new String[] { userId }, //
                    null);
            if (c != null)
            {
                if (c.moveToFirst())
                {
                    user = SocialUser.fromCursor(c);
                }
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "[getSocialUser] " + e.getMessage());
        }
        finally
        {
            if (c != null)
            {
                c.close();
            }
        }

        return user;
    }
}
