/*
 * Models one group class as three JSON sections (brief, details and attendee details) plus a local
 * calendar flag. getId, required by StoredModel, and getClubUuid both read from the brief, so a
 * class with no brief has no id or club. Parceling writes the three sections and then the flag as
 * one byte, and the private Parcel constructor reads them back in the same order. The copy
 * constructor deep-copies every section.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;

public class GroupXClass implements Parcelable, StoredModel<String> {

    /**
     * Flattened key names. Each prefix (brief_, details_, pricing_, room_, level_, attendee_)
     * matches the nested section its value comes from. This class never reads these constants
     * itself.
     */
    public static final String ID = "_id";
    public static final String ACTIVITY_DESCRIPTION = "activity_description";
    public static final String INSTRUCTOR_ID = "instructor_id";
    public static final String INSTRUCTOR_FULL_NAME = "instructor_full_name";
    public static final String BRIEF_TOTAL_BOOKED = "brief_total_booked";
    public static final String BRIEF_MAX_CAPACITY = "brief_max_capacity";
    public static final String IS_ADDED_TO_CALENDAR = "is_added_to_calendar";
    public static final String BRIEF_START_DATE_TIME = "brief_start_date_time";
    public static final String BRIEF_END_DATE_TIME = "brief_end_date_time";
    public static final String BRIEF_NAME = "brief_name";
    public static final String BRIEF_CLASS_TYPE = "brief_class_type";
    public static final String BRIEF_IS_FREE = "brief_is_free";
    public static final String LEVEL_ID = "level_id";
    public static final String LEVEL_DESCRIPTION = "level_description";
    public static final String BRIEF_WAITLIST_CAPACITY = "brief_waitlist_capacity";
    public static final String BRIEF_WAITLIST_BOOKED = "brief_waitlist_booked";
    public static final String HAS_PRICING = "has_pricing";
    public static final String PRICING_IS_FREE = "pricing_is_free";
    public static final String PRICING_COULD_BE_BOOKED_FREE = "pricing_could_be_booked_free";
    public static final String PRICING_PRICE = "pricing_price";
    public static final String PRICING_OPTIONS = "pricing_options";
    public static final String ROOM_DESCRIPTION = "room_description";
    public static final String ROOM_ID = "room_id";
    public static final String DETAILS_ADDITIONAL_INFO = "details_additional_info";
    public static final String DETAILS_WEB_BOOKED = "details_web_booked";
    public static final String DETAILS_WEB_CAPACITY = "details_web_capacity";
    public static final String DETAILS_CANCELLATION_WINDOW = "details_cancellation_window";
    public static final String DETAILS_DESCRIPTION = "details_description";
    public static final String DETAILS_LEGAL_NOTES = "details_legal_notes";
    public static final String CLUB_UUID = "club_uuid";
    public static final String HAS_ATTENDEE_DETAILS = "has_attendee_details";
    public static final String HAS_AVAILABLE_OPTIONS = "has_available_options";
    public static final String AVAILABLE_OPTIONS_ADD_TO_CLASS = "available_options_add_to_class";
    public static final String AVAILABLE_OPTIONS_ADD_TO_WAITLIST = "available_options_add_to_waitlist";
    public static final String AVAILABLE_OPTIONS_REMOVE_FROM_CLASS = "available_options_remove_from_class";
    public static final String AVAILABLE_OPTIONS_REMOVE_FROM_WAITLIST = "available_options_remove_from_waitlist";
    public static final String ATTENDEE_DETAILS_ID = "attendee_details_id";
    public static final String ATTENDEE_AVAILABLE_ACTIONS = "attendee_available_actions";
    public static final String ATTENDEE_IS_BOOKED = "attendee_is_booked";
    public static final String ATTENDEE_IS_WAITLIST_BOOKED = "attendee_is_waitlist_booked";
    public static final String ACTIVITY_ID = "activity_id";

    // Variables
    @JsonProperty("brief")
    private BriefInfo brief;
    @JsonProperty("details")
    private DetailsInfo details;
    @JsonProperty("attendeeDetails")
    private AttendeeDetailsInfo attendeeDetails;

    private boolean addedToCalendar;

    /**
     * Must mirror writeToParcel: brief, details, attendee details, then the flag byte.
     */
    private GroupXClass(Parcel source) {
        brief = source.readParcelable(BriefInfo.class.getClassLoader());
        details = source.readParcelable(DetailsInfo.class.getClassLoader());
        attendeeDetails = source.readParcelable(AttendeeDetailsInfo.class.getClassLoader());
        // Any positive byte means true; writeToParcel only ever writes 1 or 0.
        addedToCalendar = source.readByte() > 0;
    }

    /**
     * Copy constructor
     * @param original to be copied
     */
    public GroupXClass(GroupXClass original) {
        // Each section is rebuilt through its own copy constructor, so the copy shares no mutable
        // section with the original.
        brief = original.brief != null ? new BriefInfo(original.brief) : null;
        details = original.details != null ? new DetailsInfo(original.details) : null;
        attendeeDetails = original.attendeeDetails != null ? new AttendeeDetailsInfo(original.attendeeDetails) : null;
        addedToCalendar = original.addedToCalendar;
    }

    public GroupXClass() {}

    public BriefInfo getBrief() {
        return brief;
    }
    public void setBrief(BriefInfo brief) {
        this.brief = brief;
    }

    public DetailsInfo getDetails() {
        return details;
    }
    public void setDetails(DetailsInfo details) {
        this.details = details;
    }

    public AttendeeDetailsInfo getAttendeeDetails() {
        return attendeeDetails;
    }
    public void setAttendeeDetails(AttendeeDetailsInfo attendeeDetails) {
        this.attendeeDetails = attendeeDetails;
    }

    public boolean isAddedToCalendar() {
        return addedToCalendar;
    }
    public void setAddedToCalendar(boolean addedToCalendar) {
        this.addedToCalendar = addedToCalendar;
    }

    @Override
    public String getId() {
        // Delegates to the brief, so the id is null whenever the brief is null, and callers keyed
        // by id must allow for that.
        return brief != null ? brief.getId() : null;
    }

    public String getClubUuid() {
        return brief != null ? brief.getClubUuid() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(brief, flags);
        dest.writeParcelable(details, flags);
        dest.writeParcelable(attendeeDetails, flags);
        // The flag is written as 1 for true and 0 for false, which matches the readByte() > 0 test
        // on the way back in.
        dest.writeByte((byte) (addedToCalendar ? 1 : 0));
    }

    public static final Parcelable.Creator<GroupXClass> CREATOR = new Creator<GroupXClass>() {
        @Override
        public GroupXClass createFromParcel(Parcel source) {
            return new GroupXClass(source);
        }

        @Override
        public GroupXClass[] newArray(int size) {
            return new GroupXClass[size];
        }
    };

}
