/*
 * Concrete immutable value type behind ReferredFriendAdvanced: it holds two optional names and two
 * required contact lists, and defines equality and hashing over all four fields. Its Builder
 * checks the required lists before constructing an instance. The constructor is private, so
 * instances come only from Builder.build(). The same Builder is the class Jackson uses to
 * deserialize.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_ReferredFriendAdvanced extends ReferredFriendAdvanced {

    private final String firstName;
    private final String lastName;
    private final List<UserContact> emails;
    private final List<UserContact> phoneNumbers;

    private AutoValue_ReferredFriendAdvanced(@Nullable String firstName, @Nullable String lastName, List<UserContact> emails, List<UserContact> phoneNumbers) {
        this.firstName = firstName;
        this.lastName = lastName;
        // emails and phoneNumbers are rejected when null, while firstName and lastName may be
        // null; an empty list is accepted.
        if (emails == null) {
            throw new NullPointerException("Null emails");
        }
        this.emails = emails;
        if (phoneNumbers == null) {
            throw new NullPointerException("Null phoneNumbers");
        }
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    @JsonProperty("firstName")
    @Nullable
    public String firstName() {
        return firstName;
    }

    @Override
    @JsonProperty("lastName")
    @Nullable
    public String lastName() {
        return lastName;
    }

    @Override
    @JsonProperty("emails")
    @NonNull
    public List<UserContact> emails() {
        return emails;
    }

    /**
     * Serialized under the key phones, not phoneNumbers.
     */
    @Override
    @JsonProperty("phones")
    @NonNull
    public List<UserContact> phoneNumbers() {
        return phoneNumbers;
    }

    @Override
    public String toString() {
        return "ReferredFriendAdvanced{firstName=" + firstName + ", lastName=" + lastName + ", emails=" + emails
                + ", phoneNumbers=" + phoneNumbers + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReferredFriendAdvanced) {
            ReferredFriendAdvanced that = (ReferredFriendAdvanced) o;
            // Equality accepts any ReferredFriendAdvanced and compares through its accessors; a
            // null name equals only null. The lists are compared with List.equals, so the same
            // contacts in a different order are not equal.
            return (firstName == null ? that.firstName() == null : firstName.equals(that.firstName()))
                    && (lastName == null ? that.lastName() == null : lastName.equals(that.lastName()))
                    && emails.equals(that.emails())
                    && phoneNumbers.equals(that.phoneNumbers());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in each field in turn by multiplying by 1000003 and XORing that field's hash, and
        // int overflow wraps. Example: with a null firstName, h becomes 1 * 1000003 = 1000003,
        // then 1000003 ^ 0 = 1000003, and the next multiply wraps past Integer.MAX_VALUE.
        int h = 1;
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= emails.hashCode();
        h *= 1000003;
        h ^= phoneNumbers.hashCode();
        return h;
    }

    static final class Builder extends ReferredFriendAdvanced.Builder {

        private String firstName;
        private String lastName;
        private List<UserContact> emails;
        private List<UserContact> phoneNumbers;

        Builder() {
        }

        /**
         * Starts from the values of an existing instance. The lists are taken by reference, so a
         * value built from here shares them with source.
         */
        Builder(ReferredFriendAdvanced source) {
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.emails = source.emails();
            this.phoneNumbers = source.phoneNumbers();
        }

        @Override
        public ReferredFriendAdvanced.Builder firstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        @Override
        public ReferredFriendAdvanced.Builder lastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        @Override
        public ReferredFriendAdvanced.Builder emails(List<UserContact> emails) {
            this.emails = emails;
            return this;
        }

        @Override
        public ReferredFriendAdvanced.Builder phoneNumbers(List<UserContact> phoneNumbers) {
            this.phoneNumbers = phoneNumbers;
            return this;
        }

        @Override
        public ReferredFriendAdvanced build() {
            // Collects every missing required property before failing; with both lists unset the
            // message reads "Missing required properties: emails phoneNumbers". The nullable names
            // are not checked here.
            String missing = "";
            if (emails == null) {
                missing += " emails";
            }
            if (phoneNumbers == null) {
                missing += " phoneNumbers";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ReferredFriendAdvanced(firstName, lastName, emails, phoneNumbers);
        }
    }
}
