/*
 * Holds string keys as public static final constants with no behavior.
 */
package com.tortevo.mobile.core;

/**
 * This class keeps hardcoded Strings extracted from forms from different features. They are the
 * field keys used to recognize the field.
 */
public final class FormFieldKeys {

    /**
     * Keys are compared as exact, case-sensitive strings, so "firstname" here and "firstName"
     * below are different keys. A form that uses one will not match the other.
     */
    public static final String FIELD_KEY_FIRST_NAME = "firstname";
    public static final String FIELD_KEY_LAST_NAME = "lastname";
    public static final String FIELD_KEY_EMAIL = "email";
    public static final String FIELD_KEY_PHONE = "phone";

    /**
     * These camel-cased variants sit beside the lowercase ones above, so code matching first or
     * last name must choose which constant its form uses.
     */
    public static final String FIELD_KEY_FIRST_NAME_STANDARD = "firstName";
    public static final String FIELD_KEY_LAST_NAME_STANDARD = "lastName";
    public static final String FIELD_KEY_BIRTHDAY = "birthday";

    /**
     * Unlike most keys in this class, these two values are the constant names themselves.
     */
    public static final String FIELD_KEY_OLD_PASSWORD = "FIELD_KEY_OLD_PASSWORD";
    public static final String FIELD_KEY_NEW_PASSWORD = "FIELD_KEY_NEW_PASSWORD";
    public static final String FIELD_KEY_CONFIRM_PASSWORD = "confirmPassword";

    /**
     * Because these are compile-time constant strings, the compiler copies the values into the
     * classes that use them. Changing a value therefore needs those classes to be recompiled.
     */
    public static final String FIELD_KEY_COMPANY = "homeClubUuid";

    public static final String FIELD_KEY_HOME_CLUB = "homeClubUuid";
    public static final String FIELD_KEY_UNIT_OF_MEASURE = "measurementUnit";
    public static final String FIELD_KEY_XID = "clientLoginId";

    /**
     * Passcode and password are separate keys, so a form with one is not matched by the other.
     */
    public static final String FIELD_KEY_PASSCODE = "passcode";
    public static final String FIELD_KEY_CONFIRM_PASSCODE = "confirmPasscode";
    public static final String FIELD_KEY_PASSWORD = "password";
    public static final String FIELD_KEY_GENDER = "gender";
    public static final String FIELD_KEY_BARCODE = "barcode";
    public static final String FIELD_KEY_MEMBER_ID = "memberId";
    public static final String FIELD_KEY_WEIGHT = "weight";
    public static final String FIELD_KEY_FIRST_VISIT = "firstVisit";
}
