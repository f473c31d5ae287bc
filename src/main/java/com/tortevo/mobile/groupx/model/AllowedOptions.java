/*
 * Holds permission flags for class booking actions together with the club they apply to, read from
 * JSON through Jackson and passed between Android components as a Parcelable. The club UUID
 * doubles as the stored-model id. setBrandLevel and isBrandLevel use the shared
 * BRAND_LEVEL_CLUB_UUID constant to mark and detect a record that is not tied to one club. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;

public class AllowedOptions implements Parcelable, StoredModel<String> {

    public static final String COMPANY_ID = "company_id";
    public static final String BRAND_LEVEL_CLUB_UUID = "";

    @JsonProperty("singleClassAccessAllowed")
    private boolean singleClassAccessAllowed;
    @JsonProperty("addToClassAllowed")
    private boolean addToClassAllowed;
    @JsonProperty("removeFromClassAllowed")
    private boolean removeFromClassAllowed;
    @JsonProperty("addToWaitlistAllowed")
    private boolean addToWaitlistAllowed;
    @JsonProperty("removeFromWaitlistAllowed")
    private boolean removeFromWaitlistAllowed;
    @JsonProperty("accountBalanceItemsRetrievalAllowed")
    private boolean accountBalanceItemsRetrievalAllowed;
    private String clubUuid;

    public static final String SINGLE_CLASS_ACCESS = "single_class_access";
    public static final String ADD_TO_CLASS = "add_to_class";
    public static final String REMOVE_FROM_CLASS = "remove_from_class";
    public static final String ADD_TO_WAITLIST = "add_to_waitlist";
    public static final String REMOVE_FROM_WAITLIST = "remove_from_waitlist";
    public static final String BALANCE_ALLOWED = "balance_allowed";

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, the counterpart of
     * writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<AllowedOptions>() {
        public AllowedOptions createFromParcel(Parcel in) {
            return new AllowedOptions(in);
        }

        public AllowedOptions[] newArray(int size) {
            return new AllowedOptions[size];
        }
    };

    /**
     * Reads clubUuid and then the six flags in exactly the order writeToParcel writes them. Each
     * flag arrives as one byte, 1 for true and 0 for false, and any positive byte counts as true.
     * Reordering only one side would shift every later flag onto the wrong field.
     */
    public AllowedOptions(Parcel parcel) {
        clubUuid = parcel.readString();
        singleClassAccessAllowed = parcel.readByte() > 0;
        addToClassAllowed = parcel.readByte() > 0;
        removeFromClassAllowed = parcel.readByte() > 0;
        addToWaitlistAllowed = parcel.readByte() > 0;
        removeFromWaitlistAllowed = parcel.readByte() > 0;
        accountBalanceItemsRetrievalAllowed = parcel.readByte() > 0;
    }

    /**
     * Leaves every flag false and clubUuid null, the state Jackson starts from before it fills the
     * annotated fields.
     */
    public AllowedOptions() {}

    public String getClubUuid() {
        return clubUuid;
    }

    public void setClubUuid(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    public boolean isSingleClassAccessAllowed() {
        return singleClassAccessAllowed;
    }

    public void setSingleClassAccessAllowed(boolean singleClassAccessAllowed) {
        this.singleClassAccessAllowed = singleClassAccessAllowed;
    }

    public boolean isAddToClassAllowed() {
        return addToClassAllowed;
    }

    public void setAddToClassAllowed(boolean addToClassAllowed) {
        this.addToClassAllowed = addToClassAllowed;
    }

    public boolean isRemoveFromClassAllowed() {
        return removeFromClassAllowed;
    }

    public void setRemoveFromClassAllowed(boolean removeFromClassAllowed) {
        this.removeFromClassAllowed = removeFromClassAllowed;
    }

    public boolean isAddToWaitlistAllowed() {
        return addToWaitlistAllowed;
    }

    public void setAddToWaitlistAllowed(boolean addToWaitlistAllowed) {
        this.addToWaitlistAllowed = addToWaitlistAllowed;
    }

    public boolean isRemoveFromWaitlistAllowed() {
        return removeFromWaitlistAllowed;
    }

    public void setRemoveFromWaitlistAllowed(boolean removeFromWaitlistAllowed) {
        this.removeFromWaitlistAllowed = removeFromWaitlistAllowed;
    }

    public boolean isAccountBalanceItemsRetrievalAllowed() {
        return accountBalanceItemsRetrievalAllowed;
    }

    public void setAccountBalanceItemsRetrievalAllowed(boolean accountBalanceItemsRetrievalAllowed) {
        this.accountBalanceItemsRetrievalAllowed = accountBalanceItemsRetrievalAllowed;
    }

    /**
     * Uses the club UUID as the model id, so two instances for the same club share an id, and
     * setBrandLevel or setClubUuid changes it.
     */
    @Override
    public String getId() {
        return clubUuid;
    }

    /**
     * Marks the record as brand level by replacing its club UUID with the shared constant, which
     * also changes the id returned by getId.
     */
    public void setBrandLevel() {
        clubUuid = BRAND_LEVEL_CLUB_UUID;
    }

    /**
     * Calls equals on the constant, so a null clubUuid gives false rather than throwing.
     */
    public boolean isBrandLevel() {
        return BRAND_LEVEL_CLUB_UUID.equals(clubUuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes clubUuid first, then the six flags as single bytes in declaration order:
        // singleClassAccess, addToClass, removeFromClass, addToWaitlist, removeFromWaitlist,
        // accountBalanceItemsRetrieval.
        dest.writeString(clubUuid);
        dest.writeByte((byte)(singleClassAccessAllowed ? 1 : 0));
        dest.writeByte((byte)(addToClassAllowed ? 1 : 0));
        dest.writeByte((byte)(removeFromClassAllowed ? 1 : 0));
        dest.writeByte((byte)(addToWaitlistAllowed ? 1 : 0));
        dest.writeByte((byte)(removeFromWaitlistAllowed ? 1 : 0));
        dest.writeByte((byte)(accountBalanceItemsRetrievalAllowed ? 1 : 0));
    }
}
