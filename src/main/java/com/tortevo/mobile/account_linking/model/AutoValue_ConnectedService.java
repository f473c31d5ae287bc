/*
 * Adds Parcelable support to the connected-service value. writeToParcel writes the five values in
 * a fixed order, and the private Parcel constructor reads them back in that same order. CREATOR is
 * the static entry that the platform uses to rebuild instances from a parcel.
 */
package com.tortevo.mobile.account_linking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ConnectedService extends $AutoValue_ConnectedService {

    public static final Parcelable.Creator<AutoValue_ConnectedService> CREATOR
            = new Parcelable.Creator<AutoValue_ConnectedService>() {
        @Override
        public AutoValue_ConnectedService createFromParcel(Parcel in) {
            return new AutoValue_ConnectedService(in);
        }

        @Override
        public AutoValue_ConnectedService[] newArray(int size) {
            return new AutoValue_ConnectedService[size];
        }
    };

    public AutoValue_ConnectedService(
            @Nullable String serviceName,
            @Nullable String name,
            @Nullable ServiceStatus status,
            @Nullable String pictureUrl,
            boolean openInExternalBrowser) {
        super(serviceName, name, status, pictureUrl, openInExternalBrowser);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly. Moving one
        // line here without the matching line there would assign values to the wrong fields.
        dest.writeValue(this.serviceName());
        dest.writeValue(this.name());
        dest.writeValue(this.status());
        dest.writeValue(this.pictureUrl());
        dest.writeValue(this.openInExternalBrowser());
    }

    /**
     * readValue needs this loader to resolve classes outside the platform, such as ServiceStatus.
     */
    private static final ClassLoader CL = AutoValue_ConnectedService.class.getClassLoader();

    @SuppressWarnings("unchecked")
    private AutoValue_ConnectedService(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (ServiceStatus) in.readValue(CL),
                (String) in.readValue(CL),
                (boolean) in.readValue(CL));
    }
}
