/*
 * Mutable holder filled by Jackson through the four annotated fields and exposed through getters
 * only, with no setters. It travels as a Parcel by writing each enum as its constant name, or
 * null, followed by remain and dashboardStatus, and the private Parcel constructor reads them back
 * in that same order.
 */
package com.tortevo.mobile.guest_pass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's guest pass as the server reports it: its status, how it is counted, how much of it
 * is left and the text the dashboard shows for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GuestPassConfig implements Parcelable {

    /**
     * Distinct from the top-level PassType enum of this package; values of one cannot be assigned
     * to the other.
     */
    public enum PassType {
        DAYS,
        VISITS
    }

    public enum PassStatus {
        NONE,
        ACTIVE,
        EXPIRED
    }

    @JsonProperty("passType")
    private PassType passType;

    @JsonProperty("status")
    private PassStatus status;

    @JsonProperty("remain")
    private int remain;

    @JsonProperty("dashboardStatus")
    private String dashboardStatus;

    public GuestPassConfig() {
    }

    public PassType getPassType() {
        return passType;
    }

    public PassStatus getStatus() {
        return status;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * The annotation binds this getter to the dashboardStatus key, so Jackson does not derive a
     * second property from the method name.
     */
    @JsonProperty("dashboardStatus")
    public String getDasshboardStatus() {
        return dashboardStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(passType == null ? null : passType.name());
        dest.writeString(status == null ? null : status.name());
        dest.writeInt(remain);
        dest.writeString(dashboardStatus);
    }

    public static final Creator<GuestPassConfig> CREATOR = new Creator<GuestPassConfig>() {
        @Override
        public GuestPassConfig createFromParcel(Parcel source) {
            return new GuestPassConfig(source);
        }

        @Override
        public GuestPassConfig[] newArray(int size) {
            return new GuestPassConfig[size];
        }
    };

    private GuestPassConfig(Parcel in) {
        String passTypeName = in.readString();
        // valueOf throws IllegalArgumentException if a constant was renamed between writing and
        // reading the parcel.
        passType = passTypeName == null ? null : PassType.valueOf(passTypeName);
        String statusName = in.readString();
        status = statusName == null ? null : PassStatus.valueOf(statusName);
        remain = in.readInt();
        dashboardStatus = in.readString();
    }
}
