/*
 * Serves a fixed, read-only address book to the contacts authority. The Contacts URI returns two
 * contact rows. The Data URI returns a name row for each contact, plus an email row for contact 1
 * and a mobile number row for contact 2. Any other URI gives an empty cursor. Selection, arguments
 * and sort order are ignored, and all writes fail.
 */
package com.tortevo.mobile.advanced_referrals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

/**
 * The device's address book for the tests: the contacts provider of a phone holding two friends,
 * one with an email address and one with a mobile number. Robolectric has no contacts provider of
 * its own.
 */
public class DeviceContactsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded, and there is no state to prepare.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // MatrixCursor.addRow needs one value per projected column. A Contacts query must
        // therefore project exactly three columns, and a Data query five, in the order the values
        // are listed below.
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            cursor.addRow(new Object[]{"1", "Frank Friend", null});
            cursor.addRow(new Object[]{"2", "Gina Gym", null});
        } else if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
            // Each Data row has the contact id and the row's MIME type, then three values whose
            // meaning depends on that type: the name parts, or an address or number with its type.
            cursor.addRow(new Object[]{"1", StructuredName.CONTENT_ITEM_TYPE, "Frank Friend", "Frank", "Friend"});
            cursor.addRow(new Object[]{"1", Email.CONTENT_ITEM_TYPE, "frank@example.com", Email.TYPE_HOME, null});
            cursor.addRow(new Object[]{"2", StructuredName.CONTENT_ITEM_TYPE, "Gina Gym", "Gina", "Gym"});
            cursor.addRow(new Object[]{"2", Phone.CONTENT_ITEM_TYPE, "555-0142", Phone.TYPE_MOBILE, null});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Any insert, delete or update throws UnsupportedOperationException, so the screen under
        // test can only read contacts.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
