package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;

/**
 * One e-mail or phone entry of a contact, with the contact's names, as listed under the contact
 * and selected for an invite.
 */
public abstract class ContactChild {

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @NonNull
    public abstract UserContact emailOrPhone();

    /**
     * The names may be null; a null emailOrPhone makes the constructor throw NullPointerException.
     */
    public static ContactChild create(@Nullable String firstName, @Nullable String lastName, @NonNull UserContact emailOrPhone) {
        return new AutoValue_ContactChild(firstName, lastName, emailOrPhone);
    }
}
