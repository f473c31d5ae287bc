/*
 * Immutable record of the ten values entered on the passcode-based registration form, with its
 * builder nested inside. Callers get a Builder through XidRegistrationFormData.builder() or
 * through the copy constructor. They set fields with chained calls and then call build(), which
 * refuses to go on unless unitOfMeasure and gender were set; the string fields may stay null. The
 * resulting object compares, hashes and prints by value, so two forms with identical entries are
 * equal.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

/**
 * Final, so no subclass can change its value semantics. The constructor is private, which leaves
 * Builder.build() as the only way to create an instance.
 */
final class AutoValue_XidRegistrationFormData extends XidRegistrationFormData {

    private final String passcode;
    private final String confirmPasscode;
    private final String email;
    private final String homeClub;
    private final String firstName;
    private final String lastName;
    private final String birthday;
    /**
     * unitOfMeasure and gender are primitives, so they can never be null here; the builder checks
     * that both were supplied before it constructs the object.
     */
    private final int unitOfMeasure;
    private final int gender;
    private final String weight;

    /**
     * Stores each argument as given, with no content checks. Every string field accepts null.
     */
    private AutoValue_XidRegistrationFormData(
            @Nullable String passcode,
            @Nullable String confirmPasscode,
            @Nullable String email,
            @Nullable String homeClub,
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable String birthday,
            int unitOfMeasure,
            int gender,
            @Nullable String weight) {
        this.passcode = passcode;
        this.confirmPasscode = confirmPasscode;
        this.email = email;
        this.homeClub = homeClub;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.unitOfMeasure = unitOfMeasure;
        this.gender = gender;
        this.weight = weight;
    }

    @Nullable
    @Override
    public String passcode() {
        return passcode;
    }

    @Nullable
    @Override
    public String confirmPasscode() {
        return confirmPasscode;
    }

    @Nullable
    @Override
    public String email() {
        return email;
    }

    @Nullable
    @Override
    public String homeClub() {
        return homeClub;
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

    @Nullable
    @Override
    public String birthday() {
        return birthday;
    }

    @Override
    public int unitOfMeasure() {
        return unitOfMeasure;
    }

    @Override
    public int gender() {
        return gender;
    }

    @Nullable
    @Override
    public String weight() {
        return weight;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value. A null field prints as the word
        // null through string concatenation.
        return "XidRegistrationFormData{"
                + "passcode=" + passcode + ", "
                + "confirmPasscode=" + confirmPasscode + ", "
                + "email=" + email + ", "
                + "homeClub=" + homeClub + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "birthday=" + birthday + ", "
                + "unitOfMeasure=" + unitOfMeasure + ", "
                + "gender=" + gender + ", "
                + "weight=" + weight
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is against the abstract type, and the other side is read through its
        // accessors, so any XidRegistrationFormData implementation holding the same values is
        // equal. A null argument fails the test and returns false.
        if (o instanceof XidRegistrationFormData) {
            XidRegistrationFormData that = (XidRegistrationFormData) o;
            // Each nullable string is compared null-safely: two nulls match, while a null on only
            // one side is unequal. The two ints are compared with ==.
            return ((this.passcode == null) ? (that.passcode() == null) : this.passcode.equals(that.passcode()))
                    && ((this.confirmPasscode == null) ? (that.confirmPasscode() == null) : this.confirmPasscode.equals(that.confirmPasscode()))
                    && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
                    && ((this.homeClub == null) ? (that.homeClub() == null) : this.homeClub.equals(that.homeClub()))
                    && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
                    && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
                    && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
                    && this.unitOfMeasure == that.unitOfMeasure()
                    && this.gender == that.gender()
                    && ((this.weight == null) ? (that.weight() == null) : this.weight.equals(that.weight()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is folded in by multiplying by 1000003 and then XOR-ing its
        // hash, with null contributing 0. For example, a null passcode leaves 1 * 1000003 ^ 0 =
        // 1000003 after the first step. The fixed field order keeps the result consistent with
        // equals, and overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (passcode == null) ? 0 : passcode.hashCode();
        h$ *= 1000003;
        h$ ^= (confirmPasscode == null) ? 0 : confirmPasscode.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (homeClub == null) ? 0 : homeClub.hashCode();
        h$ *= 1000003;
        h$ ^= (firstName == null) ? 0 : firstName.hashCode();
        h$ *= 1000003;
        h$ ^= (lastName == null) ? 0 : lastName.hashCode();
        h$ *= 1000003;
        h$ ^= (birthday == null) ? 0 : birthday.hashCode();
        h$ *= 1000003;
        h$ ^= unitOfMeasure;
        h$ *= 1000003;
        h$ ^= gender;
        h$ *= 1000003;
        h$ ^= (weight == null) ? 0 : weight.hashCode();
        return h$;
    }

    /**
     * Mutable builder. Each setter overwrites the previous value and returns this, so calls can be
     * chained in any order.
     */
    static final class Builder implements XidRegistrationFormData.Builder {
        private String passcode;
        private String confirmPasscode;
        private String email;
        private String homeClub;
        private String firstName;
        private String lastName;
        private String birthday;
        /**
         * Boxed Integer rather than int, so that null can mark a required value that has not been
         * set yet.
         */
        private Integer unitOfMeasure;
        private Integer gender;
        private String weight;
        Builder() {
        }
        /**
         * Seeds every field from an existing instance, so calling some setters and then build()
         * yields a modified copy. The ints are autoboxed here, so they already count as set.
         */
        Builder(XidRegistrationFormData source) {
            this.passcode = source.passcode();
            this.confirmPasscode = source.confirmPasscode();
            this.email = source.email();
            this.homeClub = source.homeClub();
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.birthday = source.birthday();
            this.unitOfMeasure = source.unitOfMeasure();
            this.gender = source.gender();
            this.weight = source.weight();
        }
        @Override
        public XidRegistrationFormData.Builder passcode(@Nullable String passcode) {
            this.passcode = passcode;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder confirmPasscode(@Nullable String confirmPasscode) {
            this.confirmPasscode = confirmPasscode;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder homeClub(@Nullable String homeClub) {
            this.homeClub = homeClub;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder firstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder lastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder birthday(@Nullable String birthday) {
            this.birthday = birthday;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder unitOfMeasure(int unitOfMeasure) {
            this.unitOfMeasure = unitOfMeasure;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder gender(int gender) {
            this.gender = gender;
            return this;
        }
        @Override
        public XidRegistrationFormData.Builder weight(@Nullable String weight) {
            this.weight = weight;
            return this;
        }
        @Override
        public XidRegistrationFormData build() {
            // Collects the names of all unset required fields before failing, so one exception
            // reports both. With neither field set, the message reads "Missing required
            // properties: unitOfMeasure gender".
            String missing = "";
            if (this.unitOfMeasure == null) {
                missing += " unitOfMeasure";
            }
            if (this.gender == null) {
                missing += " gender";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reaching this point guarantees both Integers are non-null, so unboxing them for the
            // constructor cannot throw.
            return new AutoValue_XidRegistrationFormData(
                    this.passcode,
                    this.confirmPasscode,
                    this.email,
                    this.homeClub,
                    this.firstName,
                    this.lastName,
                    this.birthday,
                    this.unitOfMeasure,
                    this.gender,
                    this.weight);
        }
    }

}
