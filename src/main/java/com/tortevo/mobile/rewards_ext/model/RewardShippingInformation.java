package com.tortevo.mobile.rewards_ext.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Shipping details entered for a physical reward, with the reward itself; it is handed to the
 * confirmation screen as a Parcelable and sent with the physical claim.
 */
public abstract class RewardShippingInformation implements Parcelable {

    /**
     * Package-private, so subclasses can only live in this package; callers get instances through
     * builder().
     */
    RewardShippingInformation() {
        // No instances
    }

    public static Builder builder() {
        return new $AutoValue_RewardShippingInformation.Builder();
    }

    @NonNull
    public abstract Reward reward();

    @NonNull
    public abstract String firstName();

    @NonNull
    public abstract String lastName();

    @NonNull
    public abstract String email();

    @NonNull
    public abstract String phone();

    @NonNull
    public abstract String address1();

    /**
     * The only optional address part; it may be null where every other address field is required.
     */
    @Nullable
    public abstract String address2();

    @NonNull
    public abstract String city();

    /**
     * Short form of the state, as sent to the server; null when the state name has none.
     */
    @Nullable
    public abstract String stateShort();

    @NonNull
    public abstract String state();

    @NonNull
    public abstract String zipCode();

    public static abstract class Builder {

        public abstract Builder reward(Reward reward);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder email(String email);

        public abstract Builder phone(String phone);

        public abstract Builder address1(String address1);

        public abstract Builder address2(@Nullable String address2);

        public abstract Builder city(String city);

        public abstract Builder stateShort(@Nullable String stateShort);

        public abstract Builder state(String state);

        public abstract Builder zipCode(String zipCode);

        public abstract RewardShippingInformation build();
    }
}
