/*
 * A contact shown as an expandable parent with its e-mails and phone numbers. The id, display name
 * and photo are fixed at construction. The names and both entry lists are filled in afterwards, as
 * ContactsLoader does row by row. The children are rebuilt from the current state on every
 * getChildItemList call, with e-mails before phones. getContactById uses that same order. Equality
 * and hash use only the id, so two objects for the same device contact are equal even if their
 * entries differ.
 */
package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact of the device, or one the user typed in, with its e-mails and phone numbers. Its
 * entries, e-mails first, are the children listed under it; contacts are equal by id.
 */
public class Contact implements ParentListItem<ContactChild> {

    @NonNull
    private final String contactId;
    @Nullable
    private final String displayName;
    @Nullable
    private final String photo;
    @Nullable
    private String firstName;
    @Nullable
    private String lastName;
    /**
     * getEmails and getPhoneNumbers return these lists directly, so a caller's changes to them
     * show in the contact and its children.
     */
    private final List<UserContact> emails = new ArrayList<>();
    private final List<UserContact> phoneNumbers = new ArrayList<>();

    public Contact(@NonNull String contactId, @Nullable String displayName, @Nullable String photo) {
        this.contactId = contactId;
        this.displayName = displayName;
        this.photo = photo;
    }

    @NonNull
    public String getContactId() {
        return contactId;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Uri of the contact's photo, or null when it has none.
     */
    @Nullable
    public String getPhoto() {
        return photo;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    @NonNull
    public List<UserContact> getEmails() {
        return emails;
    }

    @NonNull
    public List<UserContact> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void addEmail(@NonNull UserContact email) {
        emails.add(email);
    }

    public void addPhoneNumber(@NonNull UserContact phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    /**
     * The entry at the given position among the e-mails followed by the phone numbers.
     */
    public UserContact getContactById(int index) {
        // This order matches getChildItemList. With 2 e-mails and 3 phones, index 1 is emails[1]
        // and index 3 is phones[1]. An index of 5 or more, or a negative one, makes ArrayList.get
        // throw IndexOutOfBoundsException.
        return index < emails.size() ? emails.get(index) : phoneNumbers.get(index - emails.size());
    }

    @Override
    public List<ContactChild> getChildItemList() {
        // New ContactChild objects are made on each call, carrying the names as they are now; a
        // later setFirstName does not change children already returned.
        List<ContactChild> children = new ArrayList<>(emails.size() + phoneNumbers.size());
        for (UserContact email : emails) {
            children.add(ContactChild.create(firstName, lastName, email));
        }
        for (UserContact phoneNumber : phoneNumbers) {
            children.add(ContactChild.create(firstName, lastName, phoneNumber));
        }
        return children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so an instance of a subclass is never equal to a plain Contact, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        return contactId.equals(((Contact) o).contactId);
    }

    @Override
    public int hashCode() {
        // It hashes only the id, as equals compares only the id.
        return contactId.hashCode();
    }
}
