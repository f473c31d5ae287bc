/*
 * Jackson maps four voucher strings from JSON into this holder and ignores unknown keys. It is
 * Parcelable so it can travel nested inside a fulfillment, and through that inside a whole order,
 * in one parcel. No field is checked or converted, so any of them may be null.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Voucher of a reward order: its code or image and whether it is still unused.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Voucher implements Parcelable {

    @JsonProperty("contentType")
    private String contentType;

    @JsonProperty("code")
    private String code;

    @JsonProperty("imageUrl")
    private String imageUrl;

    @JsonProperty("status")
    private String status;

    public Voucher() {
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in field order. The Parcel constructor reads them back in the same
     * order, and swapping any two would swap their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        dest.writeString(code);
        dest.writeString(imageUrl);
        dest.writeString(status);
    }

    /**
     * Reads contentType, code, imageUrl and status in the order writeToParcel wrote them. A null
     * string is written as null and read back as null.
     */
    protected Voucher(Parcel in) {
        contentType = in.readString();
        code = in.readString();
        imageUrl = in.readString();
        status = in.readString();
    }

    /**
     * Android finds this field by name. The fulfillment's Parcel constructor reaches it through
     * Voucher's class loader when rebuilding a nested voucher.
     */
    public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel in) {
            return new Voucher(in);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };
}
