/*
 * Makes ReferralTemplateMessage Parcelable. writeToParcel writes type, title and text with
 * Parcel.writeValue. CREATOR reads them back in the same order through the private Parcel
 * constructor. That constructor delegates to the public one, so a restored template with null type
 * or text throws as a new one would.
 */
package com.tortevo.mobile.advanced_referrals.ui.model;

import android.os.Parcel;

final class AutoValue_ReferralTemplateMessage extends $AutoValue_ReferralTemplateMessage {

    public AutoValue_ReferralTemplateMessage(
            ReferralTemplateMessage.Type type,
            String title,
            String text) {
        super(type, title, text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor. A null title is
        // written and read back as null.
        dest.writeValue(this.type());
        dest.writeValue(this.title());
        dest.writeValue(this.text());
    }

    public static final Creator<AutoValue_ReferralTemplateMessage> CREATOR
            = new Creator<AutoValue_ReferralTemplateMessage>() {
        @Override
        public AutoValue_ReferralTemplateMessage createFromParcel(Parcel in) {
            return new AutoValue_ReferralTemplateMessage(in);
        }

        @Override
        public AutoValue_ReferralTemplateMessage[] newArray(int size) {
            return new AutoValue_ReferralTemplateMessage[size];
        }
    };

    private AutoValue_ReferralTemplateMessage(Parcel in) {
        this(
                (ReferralTemplateMessage.Type) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    private static final ClassLoader CL = AutoValue_ReferralTemplateMessage.class.getClassLoader();
}
