package com.tortevo.mobile.core;

/**
 * Key names used in sign-in and sign-up failure reports; several keys share the same text
 * ("Email", "xID"), so they cannot be told apart by value.
 */
public final class ReportErrorKeys {

    /**
     * Constants only; the class is never instantiated.
     */
    private ReportErrorKeys() {}

    /** Sign In. Flow type of the standardized sign-in workflow */
    public static final String SIGN_IN_FAILURE_EMAIL_FLOW_TYPE_STANDARDIZED = "Email";

    /** Sign In. Flow type of the classic sign-in workflow */
    public static final String SIGN_IN_FAILURE_EMAIL_FLOW_TYPE_CLASSIC = "xID";

    /** Sign In. Flow type of the ABC sign-in workflow */
    public static final String SIGN_IN_FAILURE_EMAIL_FLOW_TYPE_ABC = "xID";

    /** Sign In. Email field */
    public static final String SIGN_IN_FAILURE_EMAIL_FIELD_EMAIL = "Email";

    /** Sign In. xID field */
    public static final String SIGN_IN_FAILURE_EMAIL_FIELD_XID = "xID";

    /** Sign In. Contains the error message. */
    public static final String SIGN_IN_FAILURE_EMAIL_FIELD_ERROR_MESSAGE = "BE Error Message";

    /** Sign In. Contains the error description. */
    public static final String SIGN_IN_FAILURE_EMAIL_FIELD_ERROR_DESCRIPTION = "Error Description";

    /** Sign Up. Barcode field. */
    public static final String SIGN_UP_FAILURE_EMAIL_FIELD_BARCODE = "Barcode";

    /** Sign Up. Email field. */
    public static final String SIGN_UP_FAILURE_EMAIL_FIELD_EMAIL = "Email";

    /** Sign Up. xID field. */
    public static final String SIGN_UP_FAILURE_EMAIL_FIELD_XID = "xID";

    /** Sign Up. First name field. */
    public static final String SIGN_UP_FAILURE_EMAIL_FIELD_FIRST_NAME = "First Name";

    /** Sign Up. Last name field. */
    public static final String SIGN_UP_FAILURE_EMAIL_FIELD_LAST_NAME = "Last Name";

    /** Sign Up. Home club field. */
    public static final String SIGN_UP_FAILURE_EMAIL_FIELD_HOMECLUB = "Home Club";
}
