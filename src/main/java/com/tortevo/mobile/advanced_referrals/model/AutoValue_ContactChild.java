/*
 * Immutable value behind ContactChild.create, holding one e-mail or phone entry and the owning
 * contact's names. Both names may be null, but the constructor throws NullPointerException for a
 * null entry. equals and hashCode treat a null name as one value, so they stay consistent with
 * each other.
 */
package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;

final class AutoValue_ContactChild extends ContactChild {

    private final String firstName;
    private final String lastName;
    private final UserContact emailOrPhone;

    /**
     * The names may be null; the entry itself is required.
     */
    AutoValue_ContactChild(@Nullable String firstName, @Nullable String lastName, UserContact emailOrPhone) {
        this.firstName = firstName;
        this.lastName = lastName;
        // Failing here means emailOrPhone() can be marked @NonNull and hashCode can call it
        // without a check.
        if (emailOrPhone == null) {
            throw new NullPointerException("Null emailOrPhone");
        }
        this.emailOrPhone = emailOrPhone;
    }

    @Nullable
    @Override
    public String firstName() {
        return firstName;
    }

    @Nullable
    @Override
    public String lastName() {
        return lastName;
    }

    @NonNull
    @Override
    public UserContact emailOrPhone() {
        return emailOrPhone;
    }

    @Override
    public String toString() {
        return "ContactChild{"
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "emailOrPhone=" + emailOrPhone
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContactChild) {
            ContactChild that = (ContactChild) o;
            // It compares through the other object's accessors, so it matches any ContactChild
            // implementation. A null name equals only another null name.
            return ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
                    && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
                    && this.emailOrPhone.equals(that.emailOrPhone());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, and int overflow
        // simply wraps. With both names null: h = 1000003 * 1000003 * 1000003 XOR the entry's
        // hash, and a null name adds 0.
        int h = 1;
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= emailOrPhone.hashCode();
        return h;
    }

}
