package com.tortevo.mobile.advanced_referrals.loader;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Names the kinds of e-mail and phone entries as sent with a referral: the device's entry types
 * become HOME, WORK, MOBILE or OTHER, and an entry the user typed in gets a fixed kind.
 */
public class ContactsTypeConverter {

    private static final String HOME = "HOME";
    private static final String WORK = "WORK";
    private static final String MOBILE = "MOBILE";
    private static final String OTHER = "OTHER";

    public ContactsTypeConverter() {
    }

    public String getEmailType(int emailType) {
        switch (emailType) {
            case Email.TYPE_HOME:
                return HOME;
            case Email.TYPE_WORK:
                return WORK;
            case Email.TYPE_MOBILE:
                return MOBILE;
            // Custom and unknown types, including 0, fall to OTHER.
            default:
                return OTHER;
        }
    }

    public String getPhoneType(int phoneType) {
        switch (phoneType) {
            case Phone.TYPE_HOME:
                return HOME;
            case Phone.TYPE_WORK:
            // Work mobile numbers count as WORK, not MOBILE.
            case Phone.TYPE_WORK_MOBILE:
                return WORK;
            case Phone.TYPE_MOBILE:
                return MOBILE;
            default:
                return OTHER;
        }
    }

    /**
     * A typed-in e-mail is sent as OTHER, a typed-in number as MOBILE.
     */
    public String getManualEmailType() {
        return OTHER;
    }

    public String getManualPhoneType() {
        return MOBILE;
    }
}
