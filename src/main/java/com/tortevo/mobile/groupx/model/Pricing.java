/*
 * Price data for a class, filled by Jackson from JSON and passed between components as a Parcel.
 * The two flags are parceled as bytes, the price as an int and the options as a typed array
 * rebuilt with PricingOption.CREATOR; the read order matches the write order. The copy constructor
 * copies the options array and each option in it.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Pricing implements Parcelable {

    // Variables
    @JsonProperty("free")
    private boolean free;
    @JsonProperty("couldBeBookedFree")
    private boolean couldBeBookedFree;
    @JsonProperty("price")
    private int price;
    @JsonProperty("pricingOptions")
    private PricingOption[] pricingOptions;

    /**
     * Must mirror writeToParcel: free, couldBeBookedFree, price, then the options array.
     */
    private Pricing(Parcel source) {
        free = source.readByte() > 0;
        couldBeBookedFree = source.readByte() > 0;
        price = source.readInt();
        // createTypedArray returns null when writeTypedArray was given a null array, so a missing
        // options array survives the round trip.
        pricingOptions = source.createTypedArray(PricingOption.CREATOR);
    }

    /**
     * Copy constructor
     * @param source to be copied from
     */
    public Pricing(Pricing source) {
        free = source.free;
        couldBeBookedFree = source.couldBeBookedFree;
        price = source.price;

        // A new array of the same length is filled with copies of each non-null option, and null
        // slots stay null, so the copy shares no option objects with the source.
        pricingOptions = source.pricingOptions != null ? new PricingOption[source.pricingOptions.length] : null;
        if (pricingOptions != null) {
            for (int i = 0; i < pricingOptions.length; ++i) {
                PricingOption option = source.pricingOptions[i];
                pricingOptions[i] = option != null ? new PricingOption(option) : null;
            }
        }

    }

    /**
     * No-argument constructor that Jackson uses before setting the annotated fields.
     */
    public Pricing() {}

    public boolean isFree() {
        return free;
    }
    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isCouldBeBookedFree() {
        return couldBeBookedFree;
    }
    public void setCouldBeBookedFree(boolean couldBeBookedFree) {
        this.couldBeBookedFree = couldBeBookedFree;
    }

    public int getPrice() {
        return price;
    }
    public void setPrice(int price) {
        this.price = price;
    }

    public PricingOption[] getPricingOptions() {
        return pricingOptions;
    }
    public void setPricingOptions(PricingOption[] pricingOptions) {
        this.pricingOptions = pricingOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (free ? 1 : 0));
        dest.writeByte((byte) (couldBeBookedFree ? 1 : 0));
        dest.writeInt(price);
        dest.writeTypedArray(pricingOptions, flags);
    }

    public static final Parcelable.Creator<Pricing> CREATOR = new Creator<Pricing>() {
        @Override
        public Pricing createFromParcel(Parcel source) {
            return new Pricing(source);
        }

        @Override
        public Pricing[] newArray(int size) {
            return new Pricing[size];
        }
    };
}
