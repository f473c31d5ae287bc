package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One way to pay for a class (a single session or a package), read from JSON, stored as JSON with
 * the class and passed as a Parcelable.
 */
public class PricingOption implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    /**
     * Stored as a float, so prices are binary approximations of decimal amounts.
     */
    @JsonProperty("price")
    private float price;

    public PricingOption() {}

    /**
     * Copy constructor
     * @param source to be copied from
     */
    public PricingOption(PricingOption source) {
        // Strings are immutable and price is primitive, so this copy shares no mutable state.
        id = source.id;
        name = source.name;
        price = source.price;
    }

    /**
     * Must read in writeToParcel order: id, name, price.
     */
    private PricingOption(Parcel source) {
        id = source.readString();
        name = source.readString();
        price = source.readFloat();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the wire format: the Parcel constructor reads id, name, then price. A new field
        // must go at the same position in both.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeFloat(price);
    }

    public static final Parcelable.Creator<PricingOption> CREATOR = new Creator<PricingOption>() {
        @Override
        public PricingOption createFromParcel(Parcel source) {
            return new PricingOption(source);
        }

        @Override
        public PricingOption[] newArray(int size) {
            return new PricingOption[size];
        }
    };
}
