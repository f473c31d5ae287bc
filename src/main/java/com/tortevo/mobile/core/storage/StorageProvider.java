/*
 * Serves one SQLite database through the ContentProvider interface, resolving each URI to a
 * UriCode that supplies the table name, the MIME type and whether writes broadcast a change.
 * Single and bulk inserts handle two kinds of row differently. A row in an autoincrement table
 * whose key is absent is simply appended. Any other row is upserted by its primary key columns,
 * using the DbTables entry's validation and key-clause builders. Queries register the request URI
 * on the returned cursor so a later notifyChange on it reaches that cursor's observers. The helper
 * is created in onCreate, which every other method depends on.
 */
package com.tortevo.mobile.core.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageProvider extends ContentProvider {

   private static final String DB_NAME = "data.db";
   /**
    * Upper bound on "?" placeholders in one SQLite statement; bulkInsert divides it by the number
    * of key columns to size each batch.
    */
   private static final int SQLITE_MAX_VARIABLE_NUMBER = 999;

   /**
    * Anonymous subclass whose instance initializer registers each UriCode path under the
    * authority, using the code's index as the match result that getUriCode maps back.
    */
   private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH) {
      {
         for (UriCode uriCode : UriCode.values()) {
            addURI(StorageContract.AUTHORITY, uriCode.path, uriCode.getIndex());
         }
      }
   };

   private StorageDbHelper mDbHelper;

   @Override
   public boolean onCreate() {
      mDbHelper = new StorageDbHelper(getContext(), DB_NAME);
      return true;
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      Cursor result = null;
      // A null table name leaves result null, so the caller receives no cursor.
      String table = getUriCode(uri).tableName;
      if (table != null) {
         SQLiteDatabase db = mDbHelper.getReadableDatabase();
         result = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
         if (result != null) {
            // Lets observers of this cursor requery when a write later calls notifyChange on the
            // same URI.
            result.setNotificationUri(getContext().getContentResolver(), uri);
         }
      }
      return result;
   }

   /**
    * An unmatched URI yields UriMatcher.NO_MATCH, which is handed to getByIndex unchanged.
    */
   private UriCode getUriCode(Uri uri) {
      return UriCode.getByIndex(sUriMatcher.match(uri));
   }

   @Override
   public String getType(Uri uri) {
      return getUriCode(uri).mimeType;
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {

      final SQLiteDatabase db = mDbHelper.getWritableDatabase();

      final long id;
      final UriCode uriCode = getUriCode(uri);

      DbTables table = DbTables.findByName(uriCode.tableName);

      // A row without its first key column in an autoincrement table is appended so SQLite assigns
      // the key; every other row goes through the validated upsert below.
      if (table.isAutoincrement() && values.get(table.PRIMARY_KEY[0]) == null) {
         id = db.insert(table.TABLE_NAME, null, values);
      }
      else {

         // Values the table rejects end the call with null before any transaction opens.
         ContentValues validValues = table.verifyContentValue(values);
         if (validValues == null) {
            return null;
         }

         // The existence check and the update or insert share one transaction, so both commit
         // together.
         db.beginTransaction();
         final Cursor cursor;
         try {
            cursor = db.query(
                  table.TABLE_NAME,
                  table.PRIMARY_KEY,
                  table.getPrimarySelection(validValues),
                  table.getPrimarySelectionArgs(validValues),
                  null,
                  null,
                  null);
            if ((cursor != null) && (cursor.getCount() > 0) && cursor.moveToFirst()) {
               // In this branch id holds the number of rows updated rather than a row id, so
               // updating one row yields a URI ending in "1".
               id = db.update(
                     table.TABLE_NAME,
                     validValues,
                     table.getPrimarySelection(validValues),
                     table.getPrimarySelectionArgs(validValues));
            } else {
               id = db.insert(table.TABLE_NAME, null, validValues);
            }
            cursor.close();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      }

      final Uri result;
      // insert returns -1 on failure and update returns 0 when nothing matched; either way the
      // result is null and no notification is sent.
      if (id > 0) {
         if (uriCode.shouldNotifyChange) {
            getContext().getContentResolver().notifyChange(uri, null);
         }
         result = Uri.withAppendedPath(uri, Long.toString(id));
      } else {
         result = null;
      }
      return result;
   }

   @Override
   public int bulkInsert(Uri uri, ContentValues[] values) {

      final SQLiteDatabase db = mDbHelper.getWritableDatabase();
      final UriCode uriCode = getUriCode(uri);

      final DbTables table = DbTables.findByName(uriCode.tableName);

      // Arrays.asList gives a fixed-size view of the array; validation copies into a new list and
      // drops entries the table rejects.
      List<ContentValues> valueList = Arrays.asList(values);
      valueList = validateContentValues(table, valueList);

      // result first holds the valid count; subtracting what remains after the autoincrement pass
      // leaves the number of rows appended there, e.g. 10 valid with 4 lacking their key gives 10
      // - 6 = 4.
      int result = valueList.size();

      valueList = insertAutoIncrementValues(db, table, valueList);

      result -= valueList.size();

      if (valueList.size() == 0) {

         if (result > 0 && uriCode.shouldNotifyChange) {
            getContext().getContentResolver().notifyChange(uri, null);
         }
      }
      else {

         db.beginTransaction();
         try {

            // Process in chunks so the primary key selection stays within SQLite's bound variable limit
            int valuesChunkSize = SQLITE_MAX_VARIABLE_NUMBER / table.PRIMARY_KEY.length;
            // Ceiling division done in doubles: with a two-column key the chunk size is 999 / 2 =
            // 499, and 1200 values give about 2.40, truncated to 2 and raised to 3 for the
            // fraction, so chunks cover 0–499, 499–998 and 998–1200.
            int chunksCount = (int)((double)valueList.size() / (double)valuesChunkSize);
            if ((double)valueList.size() / (double)valuesChunkSize % 1 != 0) {
               chunksCount++;
            }

            for (int chunkIndex = 0; chunkIndex < chunksCount; chunkIndex++) {
               int from = chunkIndex * valuesChunkSize;
               int to = valuesChunkSize * (chunkIndex + 1);
               if (to > valueList.size()) {
                  to = valueList.size();
               }
               // subList is a view of valueList; insertOrUpdateValues copies it before removing
               // anything.
               List<ContentValues> subValuesList = valueList.subList(from, to);
               result += insertOrUpdateValues(db, table, subValuesList);
            }

            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }

         // One notification per call, sent after the transaction commits and only when some row
         // was counted.
         if (result > 0 && uriCode.shouldNotifyChange)
         {
            getContext().getContentResolver().notifyChange(uri, null);
         }
      }

      return result;
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {

      SQLiteDatabase db = mDbHelper.getWritableDatabase();
      final UriCode uriCode = getUriCode(uri);

      // Delete and update notify whenever the code asks for it, even when no row was affected.
      int result = db.delete(uriCode.tableName, selection, selectionArgs);

      if (uriCode.shouldNotifyChange) {
         getContext().getContentResolver().notifyChange(uri, null);
      }

      return result;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

      SQLiteDatabase db = mDbHelper.getWritableDatabase();
      final UriCode uriCode = getUriCode(uri);

      int result = db.update(uriCode.tableName, values, selection, selectionArgs);

      if (uriCode.shouldNotifyChange) {
         getContext().getContentResolver().notifyChange(uri, null);
      }

      return result;
   }

   /**
    * Runs in its own transaction, which commits before bulkInsert opens the upsert transaction, so
    * rows appended here stay even if a later batch fails. The returned list holds only the rows
    * that still need the key-based upsert.
    */
   private List<ContentValues> insertAutoIncrementValues(
         SQLiteDatabase db,
         DbTables table,
         List<ContentValues> valueList) {
      List<ContentValues> result = new ArrayList<>();
      db.beginTransaction();
      try {
         for (ContentValues values : valueList) {
            if (table.isAutoincrement() && values.get(table.PRIMARY_KEY[0]) == null) {
               db.insert(table.TABLE_NAME, null, values);
            } else {
               result.add(values);
            }
         }
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
      return result;
   }

   /**
    * One query per chunk fetches the key columns of existing rows matching any value in the chunk.
    * Each row found is matched back to its ContentValues by findContentValue and updated, and
    * anything left in localCopy did not exist and is inserted. The count is updates plus inserts.
    */
   private int insertOrUpdateValues(
         SQLiteDatabase db,
         DbTables table,
         List<ContentValues> valueList) {
      int result = 0;

      // Entries are removed from this copy as they are updated, while valueList stays whole for
      // findContentValue to search.
      List<ContentValues> localCopy = new ArrayList<>(valueList);
      Cursor cursor = db.query(
            table.TABLE_NAME,
            table.PRIMARY_KEY,
            table.getPrimarySelection(valueList),
            table.getPrimarySelectionArgs(valueList),
            null,
            null,
            null);
      if ((cursor != null) && (cursor.getCount() > 0) && cursor.moveToFirst()) {
         do {
            ContentValues value = table.findContentValue(valueList, cursor);
            db.update(
                  table.TABLE_NAME,
                  value,
                  table.getPrimarySelection(value),
                  table.getPrimarySelectionArgs(value));
            // ContentValues equality compares contents, so this removes the first entry equal to
            // the updated one.
            localCopy.remove(value);
            result++;
         } while (cursor.moveToNext());
      }

      if (cursor != null) {
         cursor.close();
      }

      for (ContentValues value : localCopy) {
         db.insert(table.TABLE_NAME, null, value);
         result++;
      }

      return result;
   }

   /**
    * Each kept entry is the object returned by verifyContentValue, which need not be the input
    * object.
    */
   private List<ContentValues> validateContentValues(DbTables table, List<ContentValues> valueList) {
      List<ContentValues> result = new ArrayList<>();
      for (ContentValues value : valueList) {
         value = table.verifyContentValue(value);
         if (value != null) {
            result.add(value);
         }
      }
      return result;
   }

}
