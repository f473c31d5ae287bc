/*
 * Holds a claimed reward order that Jackson reads from JSON, keyed by its string id, and copies
 * itself into an Android Parcel. The createdAt string becomes epoch milliseconds on the way in.
 * The reward, the fulfillment and the fulfillment's voucher nest as Parcelables, so writing the
 * order writes the whole tree. In an expandable list the order is also its own only child row.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * A claimed reward: the reward itself, when it was ordered and how it is fulfilled (for vouchers,
 * the voucher code and status).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardOrder implements StoredModel<String>, ParentListItem<RewardOrder>, Parcelable {

    /**
     * String key from the server that getId returns as the stored id. It stays null until JSON, a
     * setter or a parcel fills it.
     */
    @JsonProperty("id")
    private String id;

    /**
     * Order time in epoch milliseconds; the JSON carries it as an ISO date-time string.
     */
    private long createdTime;

    @JsonProperty("reward")
    private Reward reward;

    @JsonProperty("fulfillment")
    private Fulfillment fulfillment;

    public RewardOrder() {
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Takes epoch milliseconds as they are, unlike setCreatedAt, which parses an ISO string.
     */
    public void setCreatedDate(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Jackson sends the JSON createdAt value here. Null gives 0. A string the formatter rejects is
     * logged and leaves createdTime unchanged, which is 0 on a freshly built order.
     */
    @JsonProperty("createdAt")
    void setCreatedAt(String createdAt) {
        try {
            createdTime = createdAt == null ? 0 : ISODateFormatter.getInstance().toCalendar(createdAt).getTimeInMillis();
        } catch (ParseException e) {
            Timber.e(e, "[RewardOrder] wrong createdAt " + createdAt);
        }
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public Fulfillment getFulfillment() {
        return fulfillment;
    }

    public void setFulfillment(Fulfillment fulfillment) {
        this.fulfillment = fulfillment;
    }

    /**
     * The voucher lives in the fulfillment; null when the order has no fulfillment yet.
     */
    @Nullable
    public Voucher getVoucher() {
        return fulfillment != null ? fulfillment.getVoucher() : null;
    }

    @Override
    public List<RewardOrder> getChildItemList() {
        // The order is its own single child, so an expanded row shows the voucher details.
        return Collections.singletonList(this);
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, time, reward and fulfillment in this order. The Parcel constructor must read them
     * back in exactly this order, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(createdTime);
        dest.writeParcelable(reward, flags);
        dest.writeParcelable(fulfillment, flags);
    }

    /**
     * Rebuilds an order from the bytes writeToParcel produced. Each nested type's class loader is
     * passed so its CREATOR can be found while unparcelling.
     */
    protected RewardOrder(Parcel in) {
        id = in.readString();
        createdTime = in.readLong();
        reward = in.readParcelable(Reward.class.getClassLoader());
        fulfillment = in.readParcelable(Fulfillment.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild orders from a parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<RewardOrder> CREATOR = new Creator<RewardOrder>() {
        @Override
        public RewardOrder createFromParcel(Parcel in) {
            return new RewardOrder(in);
        }

        @Override
        public RewardOrder[] newArray(int size) {
            return new RewardOrder[size];
        }
    };

    /**
     * How the order is delivered: the fulfillment type (for example "voucher") and its voucher.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Fulfillment implements Parcelable {

        @JsonProperty("type")
        private String type;

        @JsonProperty("voucher")
        private Voucher voucher;

        public Fulfillment() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Voucher getVoucher() {
            return voucher;
        }

        public void setVoucher(Voucher voucher) {
            this.voucher = voucher;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the type, then the voucher, which is the order the constructor below reads them
         * in. A null voucher is written as a null marker and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeParcelable(voucher, flags);
        }

        /**
         * Mirrors writeToParcel field for field. The voucher is rebuilt through Voucher's CREATOR.
         */
        protected Fulfillment(Parcel in) {
            type = in.readString();
            voucher = in.readParcelable(Voucher.class.getClassLoader());
        }

        /**
         * Used by RewardOrder's Parcel constructor, which reads the fulfillment through this
         * class's loader.
         */
        public static final Creator<Fulfillment> CREATOR = new Creator<Fulfillment>() {
            @Override
            public Fulfillment createFromParcel(Parcel in) {
                return new Fulfillment(in);
            }

            @Override
            public Fulfillment[] newArray(int size) {
                return new Fulfillment[size];
            }
        };
    }
}
