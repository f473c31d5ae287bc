/*
 * Reads and deletes rows in the comments table through the content resolver. getComments loads one
 * activity's comments oldest first. It attaches each author by looking up the comment's author_id
 * through a SocialUsersStorageDAO that shares this DAO's resolver. Each delete method reports
 * whether at least one row was removed.
 */
package com.tortevo.mobile.social.dao;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.social.model.Comment;
import com.tortevo.mobile.social.model.SocialUser;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SocialCommentsStorageDAO extends AbstractDatabaseStorageDAO
{

    public SocialCommentsStorageDAO(Context context)
    {
        super(context, DbTables.Comments);
    }

    public List<Comment> getComments(String activityUuid)
    {
        List<Comment> result = new ArrayList<Comment>();
        Cursor c = null;
        try
        {
            // Sorting by created_at ascending puts the oldest comment first.
            c = contentResolver.query(StorageContract.Comments.CONTENT_URI, //
                    null, //
                    "activity_id = ?", //
                    new String[] { activityUuid }, //
                    "created_at ASC");
            if (c != null)
            {
                if (c.moveToFirst())
                {
                    while (!c.isAfterLast())
                    {
                        Comment comment = Comment.fromCursor(c);
                        if (comment != null)
                        {
                            result.add(comment);
                            String authorId = CursorUtils.getString(c, "author_id");
                            // Comments without an author_id are still returned, just with no
                            // author set.
                            if (!TextUtils.isEmpty(authorId))
                            {
                                // A user lookup runs for every comment that has an author, so n
                                // such comments cause n extra queries.
                                SocialUsersStorageDAO usersStorageDAO = new SocialUsersStorageDAO(contentResolver);
                                SocialUser author = usersStorageDAO.getSocialUser(authorId);
                                comment.setAuthor(author);
                            }
                        }
                        c.moveToNext();
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure is logged and the comments read so far are returned; the finally block
            // closes the cursor in both cases.
            Timber.e(e, "[getComments] " + e.getMessage());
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

    public boolean removeComment(String activityUuid, int commentId)
    {
        // Because activity_id is matched too, a comment with the same id under another activity is
        // left in place.
        int deleteCount = contentResolver.delete(StorageContract.Comments.CONTENT_URI, //
                "id = ? AND activity_id = ?", //
                new String[] { String.valueOf(commentId), activityUuid });
        return deleteCount > 0;
    }

    public boolean cleanupByActivity(String activityUuid)
    {
        // Deletes through the comments URI with a "silent" path segment appended, unlike the plain
        // URI that the other deletes use.
        int deleteCount = contentResolver.delete(Uri.withAppendedPath(StorageContract.Comments.CONTENT_URI, "silent"), //
                "activity_id = ?", //
                new String[] { activityUuid });
        return deleteCount > 0;
    }

    public boolean removeCommentsByAuthorId(String authorUuid)
    {
        // Not limited to one activity: this removes the author's comments from every activity.
        int deleteCount = contentResolver.delete(StorageContract.Comments.CONTENT_URI, //
                "author_id = ?", //
                new String[] { authorUuid });
        return deleteCount > 0;
    }

}
