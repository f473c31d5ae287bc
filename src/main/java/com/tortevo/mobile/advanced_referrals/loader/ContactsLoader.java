/*
 * Builds the list of contacts from two Contacts Provider queries. The first reads every contact in
 * localized display-name order into a map keyed by contact id. The second reads the name, e-mail
 * and phone data rows and attaches each row to its contact. Last, the loader drops every contact
 * left without an e-mail or a phone number. Each cursor is closed in a finally block, and a null
 * cursor is skipped, so a failed first query yields an empty list.
 */
package com.tortevo.mobile.advanced_referrals.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.text.TextUtils;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device contacts that have an e-mail or a phone number, in display name order, with
 * their names, photo and entries. Reloads when the contacts change.
 */
public class ContactsLoader extends AbstractLoader<List<Contact>> {

    /**
     * The loop reads these columns by position, so getString(0), (1) and (2) are the id, the
     * display name and the thumbnail uri; reordering this array changes what each getter returns.
     */
    private static final String[] CONTACTS_PROJECTION = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
    };

    /**
     * Also read by position: 0 is the contact id, 1 the MIME type, 2 the value, and 3 and 4 the
     * type or the given and family names.
     */
    private static final String[] DATA_PROJECTION = {
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.DATA2,
            ContactsContract.Data.DATA3
    };

    /**
     * The three placeholders take the three MIME types passed as selection arguments; adding a
     * type needs another placeholder.
     */
    private static final String DATA_SELECTION = ContactsContract.Data.MIMETYPE + " IN (?, ?, ?)";

    private final ContentResolver contentResolver;
    private final ContactsTypeConverter typeConverter = new ContactsTypeConverter();

    public ContactsLoader(Context context, ContentResolver contentResolver) {
        super(context, ContactsContract.Contacts.CONTENT_URI);
        this.contentResolver = contentResolver;
    }

    @Override
    public List<Contact> loadInBackground() {
        // Insertion order keeps the display-name order of the first query, because the data query
        // has no sort order of its own.
        Map<String, Contact> contacts = new LinkedHashMap<>();
        Cursor contactsCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, CONTACTS_PROJECTION,
                null, null, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " COLLATE LOCALIZED ASC");
        if (contactsCursor != null) {
            try {
                while (contactsCursor.moveToNext()) {
                    String id = contactsCursor.getString(0);
                    contacts.put(id, new Contact(id, contactsCursor.getString(1), contactsCursor.getString(2)));
                }
            } finally {
                contactsCursor.close();
            }
        }

        Cursor dataCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, DATA_PROJECTION, DATA_SELECTION,
                new String[]{Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, StructuredName.CONTENT_ITEM_TYPE}, null);
        if (dataCursor != null) {
            try {
                while (dataCursor.moveToNext()) {
                    // Data rows whose contact id was not read by the first query are skipped, for
                    // instance a contact added between the two queries.
                    Contact contact = contacts.get(dataCursor.getString(0));
                    if (contact == null) {
                        continue;
                    }
                    String mimeType = dataCursor.getString(1);
                    String value = dataCursor.getString(2);
                    // If a contact has more than one name row, the last one read wins.
                    if (StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                        // DATA2 and DATA3 of a name row hold the given and the family name.
                        contact.setFirstName(dataCursor.getString(3));
                        // An e-mail or phone row with an empty or null value is not added.
                        contact.setLastName(dataCursor.getString(4));
                    } else if (!TextUtils.isEmpty(value)) {
                        // DATA2 of an e-mail or phone row holds its type.
                        int type = dataCursor.isNull(3) ? 0 : dataCursor.getInt(3);
                        // A null type is read as 0, which has no case in either converter switch
                        // and so falls to OTHER.
                        if (Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                            contact.addEmail(UserContact.create(typeConverter.getEmailType(type), value));
                        } else {
                            contact.addPhoneNumber(UserContact.create(typeConverter.getPhoneType(type), value));
                        }
                    }
                }
            } finally {
                dataCursor.close();
            }
        }

        // A contact with only a name row, for example, has both lists empty and is dropped here.
        List<Contact> result = new ArrayList<>();
        for (Contact contact : contacts.values()) {
            if (!contact.getEmails().isEmpty() || !contact.getPhoneNumbers().isEmpty()) {
                result.add(contact);
            }
        }
        return result;
    }
}
