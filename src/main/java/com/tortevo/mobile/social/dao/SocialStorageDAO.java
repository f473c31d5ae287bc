/*
 * Stores social events per filter type and keeps their applause data up to date. Each event row
 * holds applauder ids as a ", "-joined string in two columns, applauders and applauders_all, plus
 * applause_count. Reads split that string and resolve the ids to SocialUser objects through
 * SocialUsersStorageDAO. Applause edits follow a read-modify-write cycle: getApplaudersInfo loads
 * a column into an ApplaudersInfo, the id list is changed, and updateApplaudersInfo writes it back
 * by event id. SocialEventsByUserQuery supplies the same selection for fetching and for clearing a
 * filter's events, so a cleanup removes exactly what a fetch would return.
 */
package com.tortevo.mobile.social.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.ListUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.Applause;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.model.SocialUser;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SocialStorageDAO extends AbstractDatabaseStorageDAO
{

    public SocialStorageDAO(Context context)
    {
        super(context, DbTables.SocialEvents);
    }

    /**
     * Returns events newest first. For the personal filter only events of userUuid match; for
     * other filters every event of that filter type matches. Failures are logged and the events
     * read so far are returned.
     */
    public List<SocialEvent> getSocialEvents(String userUuid, ActivityFilter filter)
    {
        String sortOrder = "timestamp DESC";
        List<SocialEvent> result = new ArrayList<SocialEvent>();
        Cursor c = null;
        try
        {
            SocialEventsByUserQuery query = new SocialEventsByUserQuery(userUuid, filter);
            c =
                    contentResolver.query(StorageContract.SocialEvents.CONTENT_URI, //
                            null, //
                            query.getSelection(),//
                            query.getSelectionArgs(),//
                            sortOrder);
            if (c != null)
            {
                if (c.moveToFirst())
                {
                    while (!c.isAfterLast())
                    {
                        SocialEvent event = SocialEvent.fromCursor(c);
                        if (event != null)
                        {
                            result.add(event);
                            // Only the applauders column is resolved here; the applauders_all list
                            // is loaded on demand by getApplaudersAll.
                            String applauders = CursorUtils.getString(c, "applauders");
                            if (!TextUtils.isEmpty(applauders))
                            {
                                SocialUsersStorageDAO usersStorageDAO = new SocialUsersStorageDAO(contentResolver);
                                List<SocialUser> applaudersList = usersStorageDAO.getSocialUsers(applauders);
                                event.getApplause().setApplauders(applaudersList);
                            }
                        }
                        c.moveToNext();
                    }
                }
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "[getSocialEvents] " + e.getMessage());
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
     * Counts by filter type alone, so for the personal filter it counts every stored personal row
     * whatever its user. Returns 0 on failure or when there is no cursor.
     */
    public int getSocialEventsCount(ActivityFilter filter)
    {
        int eventsCount = 0;
        Cursor c = null;
        try
        {
            c = contentResolver.query(StorageContract.SocialEvents.CONTENT_URI, //
                new String[]{"COUNT(*)"},//
                "filter_type = ?",//
                new String[]{filter.getName()},//
                null);
            if (c != null)
            {
                if (c.moveToFirst())
                {
                    eventsCount = c.getInt(0);
                }
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "[getSocialEventsCount] " + e.getMessage());
        }
        finally
        {
            if (c != null)
            {
                c.close();
            }
        }
        return eventsCount;
    }
    
    /**
     * Returns null when no row matches the id within that filter type, or when the query fails.
     */
    public SocialEvent getSocialEvent(String eventUuid, ActivityFilter filter)
    {
        String selection = "id = ? AND filter_type = ?";
        String[] selectionArgs = new String[] { eventUuid, filter.getName() };
        SocialEvent event = null;
        Cursor c = null;
        try
        {
            c = contentResolver.query(StorageContract.SocialEvents.CONTENT_URI, null, selection, selectionArgs, null);
            if (c != null)
            {
                if (c.moveToFirst())
                {
                    event = SocialEvent.fromCursor(c);
                    if (event != null)
                    {
                        String applauders = CursorUtils.getString(c, "applauders");
                        if (!TextUtils.isEmpty(applauders))
                        {
                            SocialUsersStorageDAO usersStorageDAO = new SocialUsersStorageDAO(contentResolver);
                            List<SocialUser> applaudersList = usersStorageDAO.getSocialUsers(applauders);
                            event.getApplause().setApplauders(applaudersList);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "[getSocialEvent] " + e.getMessage());
        }
        finally
        {
            if (c != null)
            {
                c.close();
            }
        }
        return event;
    }

    /**
     * Returns null, not an empty list, when the event is missing or its applauders_all column is
     * empty, so callers must check for null.
     */
    public List<SocialUser> getApplaudersAll(String eventUuid, ActivityFilter filter)
    {
        List<SocialUser> result = null;
        String selection = "id = ? AND filter_type = ?";
        String[] selectionArgs = new String[] { eventUuid, filter.getName() };
        Cursor c = null;
        try
        {
            c = contentResolver.query(StorageContract.SocialEvents.CONTENT_URI, null, selection, selectionArgs, null);
            if (c != null)
            {
                if (c.moveToFirst())
                {
                    String applauders = CursorUtils.getString(c, "applauders_all");
                    if (!TextUtils.isEmpty(applauders))
                    {
                        SocialUsersStorageDAO usersStorageDAO = new SocialUsersStorageDAO(contentResolver);
                        result = usersStorageDAO.getSocialUsers(applauders);
                    }
                }
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "[getApplauseFull] " + e.getMessage());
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
     * Uses the same selection as getSocialEvents, but deletes through the URI with a "silent"
     * segment appended.
     */
    public boolean cleanupByFilter(String userUuid, ActivityFilter filter)
    {
        SocialEventsByUserQuery query = new SocialEventsByUserQuery(userUuid, filter);
        int deleteCount = contentResolver.delete(Uri.withAppendedPath(StorageContract.SocialEvents.CONTENT_URI, "silent"), //
                query.getSelection(),//
                query.getSelectionArgs());

        return deleteCount > 0;
    }

    /**
     * Matches on id alone, so the event is deleted under every filter type it was stored for.
     */
    public void removeSocialActivity(String activityUUID)
    {
        contentResolver.delete(StorageContract.SocialEvents.CONTENT_URI, //
                "id = ?", //
                new String[] { activityUUID });
    }

    /**
     * Adds the last used user's id to applauders_all only; applauders and applause_count stay as
     * they are. For example, "a, b" becomes "a, b, me". Returns false when the event row is
     * missing, the user is already listed, or no row was updated.
     */
    public boolean addSelfToAllApplauders(String socialEventId)
    {
        boolean result = false;
        String uuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        ApplaudersInfo info = getApplaudersInfo(socialEventId, true);
        if (info != null)
        {
            List<String> applaudersList = info.getApplaudersAsList();
            if (applaudersList.indexOf(uuid) == -1)
            {
                applaudersList.add(uuid);
                info.applauders = ListUtils.join(applaudersList, ", ");
                result = updateApplaudersInfo(socialEventId, info, true) > 0;
            }
        }
        return result;
    }

    public boolean removeSelfFromApplauders(String socialEventId)
    {
        String uuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        return removeUserFromApplauders(socialEventId, uuid);
    }

    /**
     * Removes userUuid from both applauder columns of one event and writes them back together with
     * the count. Returns true when a row was updated, and false for a null user or a missing
     * event.
     */
    public boolean removeUserFromApplauders(String socialEventId, String userUuid)
    {
        boolean result = false;
        if (userUuid != null)
        {
            ApplaudersInfo info;
            ApplaudersInfo infoAll;
            ContentValues cv;

            String[] selectionArgs = {socialEventId};
            Cursor c = contentResolver.query(StorageContract.SocialEvents.CONTENT_URI, //
                    null, //
                    "id = ?", //
                    selectionArgs, //
                    null);
            // Values come from the first row with this id, while the update below writes to every
            // row with that id.
            if (c != null && c.moveToFirst() && !c.isAfterLast())
            {
                info = new ApplaudersInfo();
                info.applauders = CursorUtils.getString(c, "applauders");
                // Only this count is used; infoAll's count starts at 0 and is never written back.
                info.count = CursorUtils.getInt(c, "applause_count");

                infoAll = new ApplaudersInfo();
                infoAll.applauders = CursorUtils.getString(c, "applauders_all");
                // Closed before the update, because all needed values are already copied into the
                // two ApplaudersInfo objects.
                c.close();

                // The count drops only when the user was in applauders. With "a, me" and a count
                // of 5, the result is "a" and 4. A user listed only in applauders_all leaves the
                // count at 5.
                info.removeUser(userUuid);
                infoAll.removeUser(userUuid);

                cv = new ContentValues();
                cv.put("applauders_all", infoAll.applauders);
                cv.put("applauders", info.applauders);
                cv.put("applause_count", info.count);

                result = contentResolver.update(StorageContract.SocialEvents.CONTENT_URI, cv,
                        "id = ?", selectionArgs) > 0;
            }
            else if (c != null)
            {
                c.close();
            }
        }
        return result;
    }

    /**
     * Replaces one event's applauder ids with those in applause. It writes either applauders_all
     * alone, or applauders together with the count. It then saves the applauders as user rows so
     * the ids can be resolved later.
     */
    public boolean updateApplause(String activityUuid, Applause applause, boolean allApplaudersField)
    {
        boolean result = true;
        List<String> applaudersIdsList = new ArrayList<String>();
        for (SocialUser applauder : applause.getApplauders())
        {
            applaudersIdsList.add(applauder.id);
        }
        ApplaudersInfo info = new ApplaudersInfo();
        info.count = applause.getCount();
        info.applauders = ListUtils.join(applaudersIdsList, ", ");
        // &= evaluates both sides, so the user rows are saved even when the event update changes
        // nothing. The result is true only if both steps report a positive count.
        result &= updateApplaudersInfo(activityUuid, info, allApplaudersField) > 0;
        result &= updateApplaudersTable(applause.getApplauders()) > 0;
        return result;
    }

    /**
     * Reads applauders_all or applauders depending on the flag, always together with
     * applause_count. Returns null when no row has this id.
     */
    private ApplaudersInfo getApplaudersInfo(String socialEventId, boolean allApplaudersField)
    {
        ApplaudersInfo info = null;
        String[] selectionArgs = { socialEventId };
        Cursor c = contentResolver.query(StorageContract.SocialEvents.CONTENT_URI, //
                null, //
                "id = ?", //
                selectionArgs, //
                null);
        if (c != null && c.moveToFirst() && !c.isAfterLast())
        {
            info = new ApplaudersInfo();
            if (allApplaudersField)
            {
                info.applauders = CursorUtils.getString(c, "applauders_all");
            }
            else
            {
                info.applauders = CursorUtils.getString(c, "applauders");
            }
            info.count = CursorUtils.getInt(c, "applause_count");
            c.close();
        }
        else
        {
            if (c != null)
            {
                c.close();
            }
        }
        return info;
    }

    /**
     * With allApplaudersField set, only applauders_all is written and the count is untouched.
     * Otherwise applauders and applause_count are written together. Returns the number of rows
     * updated.
     */
    private int updateApplaudersInfo(String socialEventId, ApplaudersInfo info, boolean allApplaudersField)
    {
        String[] selectionArgs = { socialEventId };
        ContentValues cv = new ContentValues();
        if (allApplaudersField)
        {
            cv.put("applauders_all", info.applauders);
        }
        else
        {
            cv.put("applauders", info.applauders);
            cv.put("applause_count", info.count);
        }
        return contentResolver.update(StorageContract.SocialEvents.CONTENT_URI, cv, "id = ?", selectionArgs);
    }

    /**
     * Maps each SocialUser onto the same column names that SocialCommentsResultHolder uses for
     * authors, then saves them in one bulk call and returns bulkSave's result.
     */
    private int updateApplaudersTable(List<SocialUser> applauders)
    {
        List<ContentValues> applaudersList = new ArrayList<ContentValues>();
        for (SocialUser applauder : applauders)
        {
            ContentValues cv = new ContentValues();
            cv.put("_id", applauder.id);
            cv.put("name", applauder.name);
            cv.put("public_profile", applauder.publicProfile);
            cv.put("home_club_uuid", applauder.homeClubUuid);
            // An empty picture is left out of the row entirely rather than stored as an empty
            // value.
            if (!StringUtils.isEmpty(applauder.profilePicture))
            {
                cv.put("profile_picture", applauder.profilePicture);
            }
            // gender must be non-null here, since toValue is called on it.
            cv.put("gender", applauder.gender.toValue());
            applaudersList.add(cv);
        }

        SocialUsersStorageDAO usersStorageDAO = new SocialUsersStorageDAO(contentResolver);

        return usersStorageDAO.bulkSave(applaudersList);
    }

    /**
     * Writes all of the event's content values onto every row with its id, across all filter
     * types.
     */
    public void update(SocialEvent socialEvent)
    {
        Timber.d("[SocialStorageDAO.update] updating socialEvent: \n%s", socialEvent.toString());
        contentResolver.update(getStorageContentUri(), socialEvent.getContentValues(),
                "id = ?",
                new String[] { socialEvent.getId() });
    }

    /**
     * Builds the selection and its arguments together so placeholders and values stay in the same
     * order: the filter name first, then the user id for the personal filter.
     */
    private class SocialEventsByUserQuery {
        private String selection = "filter_type = ? ";
        private String[] selectionArgs;

        public SocialEventsByUserQuery(String userUuid, ActivityFilter filter)
        {
            if (filter.equals(ActivityFilter.PERSONAL))
            {
                selection += " AND exerciser_uuid = ?";
                selectionArgs = new String[]{filter.getName(), userUuid};
            }
            else
            {
                selectionArgs = new String[]{filter.getName()};
            }
        }

        public String getSelection() {
            return selection;
        }

        public String[] getSelectionArgs() {
            return selectionArgs;
        }
    }

    private static class ApplaudersInfo {
        public String applauders;
        public int count;

        /**
         * Splits on ", ", the same separator used when joining, so "a, b" yields [a, b]. A null
         * column gives an empty list that can be modified.
         */
        public List<String> getApplaudersAsList()
        {
            List<String> list;
            if (applauders == null)
            {
                list = new ArrayList<String>();
            }
            else
            {
                String[] applaudersIds = applauders.split(", ");
                list = Lists.newArrayList(applaudersIds);
            }
            return list;
        }

        /**
         * Removes only the first occurrence and decrements count once. When the id is absent,
         * neither the string nor count changes. Returns this.
         */
        public ApplaudersInfo removeUser(String userUuid)
        {
            List<String> applaudersList = getApplaudersAsList();
            int indexToRemove = applaudersList.indexOf(userUuid);
            if (indexToRemove != -1)
            {
                applaudersList.remove(indexToRemove);
                count--;
                applauders = ListUtils.join(applaudersList, ", ");
            }
            return this;
        }
    }

}
