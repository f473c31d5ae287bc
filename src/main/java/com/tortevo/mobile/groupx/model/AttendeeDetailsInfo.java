/*
 * Describes one attendee's state for a class: an id, whether they are booked or waitlisted, and
 * which AvailableAction values apply to them. Jackson fills it from JSON and turns the action code
 * array into enum values through the nested deserializer. It crosses Android component boundaries
 * as a Parcelable. containsAvailableAction lets callers test whether a given action is offered.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttendeeDetailsInfo implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("booked")
    private boolean isBooked;
    @JsonProperty("waitlistBooked")
    private boolean isWaitlistBooked;
    /**
     * Routed through AvailableActionsDeserializer, which maps each code with
     * AvailableAction.fromCode and drops codes it does not know.
     */
    @JsonProperty("availableActions")
    @JsonDeserialize(using=AvailableActionsDeserializer.class)
    private AvailableAction[] availableActions;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<AttendeeDetailsInfo>() {
        public AttendeeDetailsInfo createFromParcel(Parcel in) {
            return new AttendeeDetailsInfo(in);
        }

        public AttendeeDetailsInfo[] newArray(int size) {
            return new AttendeeDetailsInfo[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them. The action array comes back
     * through Java serialization, which enum arrays support.
     */
    private AttendeeDetailsInfo(Parcel parcel) {
        id = parcel.readString();
        isBooked = parcel.readByte() > 0;
        isWaitlistBooked = parcel.readByte() > 0;
        availableActions = (AvailableAction[])parcel.readSerializable();
    }

    /**
     * Copies the action array, so replacing slots in the copy's array leaves the original alone;
     * the enum elements themselves are shared constants.
     */
    public AttendeeDetailsInfo(AttendeeDetailsInfo other) {
        this.id = other.id;
        this.isBooked = other.isBooked;
        this.isWaitlistBooked = other.isWaitlistBooked;
        this.availableActions = other.availableActions != null ? Arrays.copyOf(other.availableActions, other.availableActions.length) : null;
    }

    public AttendeeDetailsInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isBooked() {
        return isBooked;
    }

    public void setBooked(boolean booked) {
        isBooked = booked;
    }

    public boolean isWaitlistBooked() {
        return isWaitlistBooked;
    }

    public void setWaitlistBooked(boolean waitlistBooked) {
        isWaitlistBooked = waitlistBooked;
    }

    public AvailableAction[] getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(AvailableAction[] availableActions) {
        this.availableActions = availableActions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte)(isBooked ? 1 : 0));
        dest.writeByte((byte)(isWaitlistBooked ? 1 : 0));
        // Enum arrays are Serializable, so the whole array, or null, is written in one call and
        // read back with readSerializable.
        dest.writeSerializable(availableActions);
    }

    /**
     * Compares with == because each enum constant is a single instance. A null action or a null
     * array gives false.
     */
    public boolean containsAvailableAction(AvailableAction action) {
        if (action != null && availableActions != null) {
            for (AvailableAction action1 : availableActions) {
                if (action1 == action) return true;
            }
        }
        return false;
    }

    /**
     * Reads a JSON array of action code strings into AvailableAction values, keeping their order
     * and skipping codes that fromCode does not know. For example,
     * ["REMOVE_FROM_CLASS","UNKNOWN","ADD_TO_WAITLIST"] gives [REMOVE_FROM_CLASS,
     * ADD_TO_WAITLIST].
     */
    public static class AvailableActionsDeserializer extends JsonDeserializer<AvailableAction[]> {
        @Override
        public AvailableAction[] deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            List<AvailableAction> result = new ArrayList<>();
            JsonToken token = jp.getCurrentToken();
            // Any value other than an array yields an empty array, not null.
            if (token == JsonToken.START_ARRAY) {
                for (token = jp.nextToken(); token != JsonToken.END_ARRAY; token = jp.nextToken()) {
                    if (token != null) {
                        // Elements that are not known codes, such as numbers, make fromCode return
                        // null, and the check below skips them.
                        String value = jp.getValueAsString();
                        AvailableAction availableAction = AvailableAction.fromCode(value);
                        if (availableAction != null) {
                            result.add(availableAction);
                        }

                    }
                }
            }

            return result.toArray(new AvailableAction[0]);
        }
    }
}
