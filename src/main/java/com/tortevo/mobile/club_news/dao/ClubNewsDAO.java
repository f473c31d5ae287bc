/*
 * Stores club news items in the ClubNews table, keyed by the id column, and selects the items that
 * are currently within their display window.
 */
package com.tortevo.mobile.club_news.dao;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;

import java.util.List;

public class ClubNewsDAO extends BaseSingleFieldKeyDatabaseDAO<ClubNewsItem> {

   public ClubNewsDAO(Context context) {
      super(context, ClubNewsItem.class, DbTables.ClubNews);
   }

   @Override
   protected Uri getStorageContentUri() {
      return StorageContract.ClubNews.CONTENT_URI;
   }

   @Nullable
   @Override
   protected String getSingleFieldKeyColumnName() {
      return "id";
   }

   public List<ClubNewsItem> getActualItems() {
      // Dates are compared as epoch milliseconds, and an endDate of 0 means the item has no end.
      // For example, with now=1000, an item with startDate 900 and endDate 0 is returned, but one
      // with endDate 950 is not. Newest start comes first.
      String now = Long.toString(System.currentTimeMillis());
      String where = "startDate < ? AND (endDate > ? OR endDate=0)";
      String sortOrder = "startDate DESC";
      String[] selectionArgs = {now, now};
      return getAll(where, selectionArgs, sortOrder);
   }
}
