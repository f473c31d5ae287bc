/*
 * Reward of the rewards catalogue. Its type is held as an enum parsed from the raw string on every
 * path in, so it is never null. getTotalProgress and getTotalPointText turn a point total into a
 * percentage and a "held/required" text for display. For the expandable list, a reward is its own
 * parent and only child. equals and hashCode cover all six fields. writeToParcel and the Parcel
 * constructor handle them in the same order.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One reward of the rewards program catalogue. Jackson fills it from the JSON keys below, the DAOs
 * through the setters, and it travels between screens as a Parcelable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Reward implements StoredModel<String>, ParentListItem<Reward>, Parcelable {

    /**
     * How a claimed reward is handed over. The name of each constant is the value the server sends
     * and the value stored in the type column; any other value is read as UNKNOWN.
     */
    public enum RewardType {
        /**
         * UNKNOWN reuses the icon and text of CLUB_PRODUCT, so a reward of an unknown type still
         * has something to display.
         */
        CLUB_PRODUCT(R.drawable.ic_reward_type_product, R.string.reward_type_club_product),
        CLUB_SERVICE(R.drawable.ic_reward_type_service, R.string.reward_type_club_service),
        PHYSICAL(R.drawable.ic_reward_type_physical, R.string.reward_type_physical),
        UNKNOWN(R.drawable.ic_reward_type_product, R.string.reward_type_club_product);

        @DrawableRes
        private final int iconRes;
        @StringRes
        private final int descriptionRes;

        RewardType(@DrawableRes int iconRes, @StringRes int descriptionRes) {
            this.iconRes = iconRes;
            this.descriptionRes = descriptionRes;
        }

        @DrawableRes
        public int getIconRes() {
            return iconRes;
        }

        @StringRes
        public int getDescriptionRes() {
            return descriptionRes;
        }

        /**
         * Exact, case-sensitive match on the constant names; null or a value such as "physical"
         * gives UNKNOWN, and no value makes it throw.
         */
        public static RewardType fromString(String value) {
            for (RewardType type : values()) {
                if (type.name().equals(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("requiredPoints")
    private int requiredPoints;

    /**
     * Not bound as a field: Jackson fills it through setType, and a reward without a "type" key
     * stays UNKNOWN.
     */
    private RewardType type = RewardType.UNKNOWN;

    @JsonProperty("fulfillmentInstructions")
    private String fulfillmentInstructions;

    public Reward() {
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRequiredPoints() {
        return requiredPoints;
    }

    public void setRequiredPoints(int requiredPoints) {
        this.requiredPoints = requiredPoints;
    }

    public RewardType getType() {
        return type;
    }

    /**
     * Converts the raw string through fromString, so the field cannot become null after JSON or
     * DAO input.
     */
    @JsonProperty("type")
    public void setType(String type) {
        this.type = RewardType.fromString(type);
    }

    public String getFulfillmentInstructions() {
        return fulfillmentInstructions;
    }

    public void setFulfillmentInstructions(String fulfillmentInstructions) {
        this.fulfillmentInstructions = fulfillmentInstructions;
    }

    /**
     * Share of the required points already held, 0 to 100; for example 50 of 200 points gives 25.
     */
    public int getTotalProgress(int totalPoints) {
        // Zero or negative required points count as fully reached, which also avoids dividing by
        // zero.
        if (requiredPoints <= 0) {
            return 100;
        }
        // Integer division rounds down, so 199 of 200 points gives 99. The clamp turns 300 of 200
        // into 100 and a negative total into 0.
        return Math.max(0, Math.min(100, totalPoints * 100 / requiredPoints));
    }

    /**
     * Points held against points required, for example "50/200".
     */
    public String getTotalPointText(int totalPoints) {
        // Formats with the default locale, so the digits follow the device's locale settings.
        return String.format(Locale.getDefault(), "%d/%d", totalPoints, requiredPoints);
    }

    @Override
    public List<Reward> getChildItemList() {
        // The reward is its own single child, so an expanded row shows the reward's details.
        return Collections.singletonList(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means an instance of a subclass never equals a plain Reward.
        if (o == null || getClass() != o.getClass()) return false;
        Reward reward = (Reward) o;
        // type is compared with == because enum constants are single instances.
        return requiredPoints == reward.requiredPoints
                && (id != null ? id.equals(reward.id) : reward.id == null)
                && (name != null ? name.equals(reward.name) : reward.name == null)
                && (description != null ? description.equals(reward.description) : reward.description == null)
                && type == reward.type
                && (fulfillmentInstructions != null ? fulfillmentInstructions.equals(reward.fulfillmentInstructions) : reward.fulfillmentInstructions == null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + requiredPoints;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (fulfillmentInstructions != null ? fulfillmentInstructions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Reward{id=" + id + ", name=" + name + ", requiredPoints=" + requiredPoints + ", type=" + type + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes go id, name, description, requiredPoints, type name, then
        // fulfillmentInstructions; the Parcel constructor reads them in exactly this order.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(requiredPoints);
        // The type travels as its constant name and comes back through fromString.
        dest.writeString(type.name());
        dest.writeString(fulfillmentInstructions);
    }

    protected Reward(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        requiredPoints = in.readInt();
        // An unrecognised or null string read here becomes UNKNOWN.
        type = RewardType.fromString(in.readString());
        fulfillmentInstructions = in.readString();
    }

    /**
     * Parcel uses this to recreate rewards, including those written by writeValue inside the
     * shipping information.
     */
    public static final Creator<Reward> CREATOR = new Creator<Reward>() {
        @Override
        public Reward createFromParcel(Parcel in) {
            return new Reward(in);
        }

        @Override
        public Reward[] newArray(int size) {
            return new Reward[size];
        }
    };
}
