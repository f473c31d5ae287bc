/*
 * Makes ReferralDynamicMessages Parcelable. writeToParcel writes type, templates and externalUrl
 * with Parcel.writeValue. CREATOR rebuilds an instance by reading the values back in that same
 * order through the private Parcel constructor. That constructor delegates to the public one, so
 * the null checks on type and templates run again on restore.
 */
package com.tortevo.mobile.advanced_referrals.ui.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_ReferralDynamicMessages extends $AutoValue_ReferralDynamicMessages {

    public AutoValue_ReferralDynamicMessages(
            Type type,
            List<ReferralTemplateMessage> templates,
            String externalUrl) {
        super(type, templates, externalUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. Reordering either side hands
        // values to the wrong field and breaks the casts.
        dest.writeValue(this.type());
        dest.writeValue(this.templates());
        dest.writeValue(this.externalUrl());
    }

    public static final Creator<AutoValue_ReferralDynamicMessages> CREATOR
            = new Creator<AutoValue_ReferralDynamicMessages>() {
        @Override
        public AutoValue_ReferralDynamicMessages createFromParcel(Parcel in) {
            return new AutoValue_ReferralDynamicMessages(in);
        }

        @Override
        public AutoValue_ReferralDynamicMessages[] newArray(int size) {
            return new AutoValue_ReferralDynamicMessages[size];
        }
    };

    private AutoValue_ReferralDynamicMessages(Parcel in) {
        this(
                (Type) in.readValue(CL),
                (List<ReferralTemplateMessage>) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    private static final ClassLoader CL = AutoValue_ReferralDynamicMessages.class.getClassLoader();
}
