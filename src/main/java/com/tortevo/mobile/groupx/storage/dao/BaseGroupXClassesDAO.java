/*
 * Flattens a class object graph (brief, details and attendee details, plus nested instructor,
 * activity, options, pricing, room and level) into one table row and rebuilds it from a cursor,
 * with subclasses choosing the table. toContentValues and fromCursor must agree on every column
 * name. Optional parts are guarded by has_* flag columns written on save, so reading can tell a
 * missing part from one whose booleans are all false. Pricing options travel through Jackson as a
 * JSON string and attendee actions through AvailableAction's string form. Rows are keyed by the
 * brief id in _id, and the query helpers filter by start time and an optional class type.
 */
package com.tortevo.mobile.groupx.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.groupx.model.AttendeeDetailsInfo;
import com.tortevo.mobile.groupx.model.AvailableAction;
import com.tortevo.mobile.groupx.model.AvailableOptions;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.ClassActivity;
import com.tortevo.mobile.groupx.model.DetailsInfo;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.Instructor;
import com.tortevo.mobile.groupx.model.Level;
import com.tortevo.mobile.groupx.model.Pricing;
import com.tortevo.mobile.groupx.model.PricingOption;
import com.tortevo.mobile.groupx.model.Room;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public abstract class BaseGroupXClassesDAO extends BaseSingleFieldKeyDatabaseDAO<GroupXClass>  {

    /**
     * Subclasses supply only the table; all of them share the column layout defined here.
     */
    protected BaseGroupXClassesDAO(Context context, DbTables table) {
        super(context, GroupXClass.class, table);
    }

    @Nullable
    @Override
    protected GroupXClass fromCursor(Cursor c) {
        // Always builds a brief and a details object whatever the cursor holds; only available
        // options, pricing and attendee details are skipped, each when its has_* flag column reads
        // false.
        GroupXClass groupXClass = new GroupXClass();
        BriefInfo brief = new BriefInfo();
        brief.setId(CursorUtils.getString(c, "_id"));
        brief.setClubUuid(CursorUtils.getString(c, "club_uuid"));
        brief.setName(CursorUtils.getString(c, "brief_name"));
        brief.setMaxCapacity(CursorUtils.getInt(c, "brief_max_capacity"));
        brief.setType(CursorUtils.getString(c, "brief_class_type"));
        brief.setFree(CursorUtils.getBoolean(c, "brief_is_free"));
        brief.setWaitlistCapacity(CursorUtils.getInt(c, "brief_waitlist_capacity"));
        brief.setTotalBooked(CursorUtils.getInt(c, "brief_total_booked"));
        brief.setWaitlistBooked(CursorUtils.getInt(c, "brief_waitlist_booked"));
        brief.setStartDateTime(CursorUtils.getLong(c, "brief_start_date_time"));
        brief.setEndDateTime(CursorUtils.getLong(c, "brief_end_date_time"));

        // Instructor and activity objects are created on every read, even for rows saved while the
        // brief had none, so callers get an object whose fields hold whatever the columns contain
        // rather than a null reference.
        Instructor instructor = new Instructor();
        instructor.setId(CursorUtils.getString(c, "instructor_id"));
        instructor.setFullName(CursorUtils.getString(c, "instructor_full_name"));
        brief.setInstructor(instructor);

        ClassActivity classActivity = new ClassActivity();
        classActivity.setId(CursorUtils.getString(c, "activity_id"));
        classActivity.setDescription(CursorUtils.getString(c, "activity_description"));
        brief.setClassActivity(classActivity);

        // Reads the flag that toContentValues sets from whether the options object was null; when
        // it is false the four option columns are ignored and the brief gets no AvailableOptions.
        boolean hasAvailableOptions = CursorUtils.getBoolean(c, "has_available_options");
        if(hasAvailableOptions) {
            AvailableOptions availableOptions = new AvailableOptions();
            availableOptions.setAddToClassAvailable(CursorUtils.getBoolean(c, "available_options_add_to_class"));
            availableOptions.setRemoveFromClassAvailable(CursorUtils.getBoolean(c, "available_options_remove_from_class"));
            availableOptions.setAddToWaitlistAvailable(CursorUtils.getBoolean(c, "available_options_add_to_waitlist"));
            availableOptions.setRemoveFromWaitlistAvailable(CursorUtils.getBoolean(c, "available_options_remove_from_waitlist"));
            brief.setAvailableOptions(availableOptions);
        }
        groupXClass.setBrief(brief);

        DetailsInfo details = new DetailsInfo();
        details.setDescription(CursorUtils.getString(c, "details_description"));
        details.setWebCapacity(CursorUtils.getInt(c, "details_web_capacity"));
        details.setWebBooked(CursorUtils.getInt(c, "details_web_booked"));

        // This branch runs only for rows saved with a non-null Pricing; the price is read back as
        // an int, as it was written.
        boolean hasPricing = CursorUtils.getBoolean(c, "has_pricing");
        if(hasPricing) {
            Pricing pricing = new Pricing();
            pricing.setFree(CursorUtils.getBoolean(c, "pricing_is_free"));
            pricing.setCouldBeBookedFree(CursorUtils.getBoolean(c, "pricing_could_be_booked_free"));
            pricing.setPrice(CursorUtils.getInt(c, "pricing_price"));
            // pricing options are stored as a JSON array
            String pricingJson = CursorUtils.getString(c, "pricing_options");
            // A null column means no options were written. The mapper ignores unknown JSON
            // properties, so stored arrays whose elements carry extra fields still parse.
            if (pricingJson != null) {
                ObjectMapper mapper = new ObjectMapper();
                mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                // If parsing throws, the exception is dropped and the Pricing keeps no options but
                // is still attached to details below.
                try {
                    PricingOption[] pricingOptions = mapper.readValue(pricingJson, PricingOption[].class);
                    pricing.setPricingOptions(pricingOptions);
                } catch (IOException ignore) {
                }
            }

            details.setPricing(pricing);
        }

        // Room and level, like instructor and activity, are built on every read whether or not
        // they were saved.
        Room room = new Room();
        room.setId(CursorUtils.getString(c, "room_id"));
        room.setDescription(CursorUtils.getString(c, "room_description"));
        details.setRoom(room);

        Level level = new Level();
        level.setId(CursorUtils.getString(c, "level_id"));
        level.setDescription(CursorUtils.getString(c, "level_description"));
        details.setLevel(level);

        details.setLegalNotes(CursorUtils.getString(c, "details_legal_notes"));
        details.setAdditionalInfo(CursorUtils.getString(c, "details_additional_info"));
        details.setCancellationWindow(CursorUtils.getInt(c, "details_cancellation_window"));

        groupXClass.setDetails(details);

        // Attendee details are attached only when this flag is set; otherwise the attendee columns
        // are not read and the result gets no attendee details.
        boolean hasAttendeeDetails = CursorUtils.getBoolean(c, "has_attendee_details");

        if(hasAttendeeDetails) {
            AttendeeDetailsInfo attendeeDetails = new AttendeeDetailsInfo();
            attendeeDetails.setId(CursorUtils.getString(c, "attendee_details_id"));
            attendeeDetails.setBooked(CursorUtils.getBoolean(c, "attendee_is_booked"));
            attendeeDetails.setWaitlistBooked(CursorUtils.getBoolean(c, "attendee_is_waitlist_booked"));
            String availableActions = CursorUtils.getString(c, "attendee_available_actions");
            // Decodes the string that AvailableAction.serializeToString produced in
            // toContentValues.
            attendeeDetails.setAvailableActions(AvailableAction.deserializeFromString(availableActions));
            groupXClass.setAttendeeDetails(attendeeDetails);
        }

        return groupXClass;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(GroupXClass item) {
        // Puts only the columns for parts that are non-null; a class with a null brief produces a
        // row with no _id value at all.
        ContentValues cv = new ContentValues();

        BriefInfo brief = item.getBrief();
        if (brief != null) {
            cv.put("_id", brief.getId());
            cv.put("club_uuid", brief.getClubUuid());
            cv.put("brief_name", brief.getName());
            cv.put("brief_max_capacity", brief.getMaxCapacity());
            // A null type is written as an empty string, so the column is never NULL, since a NULL
            // value can never satisfy the brief_class_type = ? filters used by the query methods.
            cv.put("brief_class_type", brief.getType() != null ? brief.getType() : "");
            cv.put("brief_is_free", brief.isFree());
            cv.put("brief_waitlist_capacity", brief.getWaitlistCapacity());
            cv.put("brief_total_booked", brief.getTotalBooked());
            cv.put("brief_waitlist_booked", brief.getWaitlistBooked());
            cv.put("brief_start_date_time", brief.getStartDateTime());
            cv.put("brief_end_date_time", brief.getEndDateTime());

            Instructor instructor = brief.getInstructor();
            if(instructor != null) {
                cv.put("instructor_id", instructor.getId());
                cv.put("instructor_full_name", instructor.getFullName());
            }

            ClassActivity classActivity = brief.getClassActivity();
            if(classActivity != null) {
                cv.put("activity_id", classActivity.getId());
                cv.put("activity_description", classActivity.getDescription());
            }

            AvailableOptions availableOptions = brief.getAvailableOptions();
            // The flag is written whether or not options exist, so fromCursor knows whether to
            // read the four option columns; with null options those columns are left out.
            cv.put("has_available_options", availableOptions != null);
            if(availableOptions != null) {
                cv.put("available_options_add_to_class", availableOptions.isAddToClassAvailable());
                cv.put("available_options_remove_from_class", availableOptions.isRemoveFromClassAvailable());
                cv.put("available_options_add_to_waitlist", availableOptions.isAddToWaitlistAvailable());
                cv.put("available_options_remove_from_waitlist", availableOptions.isRemoveFromWaitlistAvailable());
            }
        }

        DetailsInfo details = item.getDetails();
        if (details != null) {
            cv.put("details_description", details.getDescription());
            cv.put("details_web_capacity", details.getWebCapacity());
            cv.put("details_web_booked", details.getWebBooked());
            cv.put("details_legal_notes", details.getLegalNotes());
            cv.put("details_additional_info", details.getAdditionalInfo());
            cv.put("details_cancellation_window", details.getCancellationWindow());

            Pricing pricing = details.getPricing();
            // Same flag pattern as has_available_options, but written only inside the details
            // branch, so a class with null details gets no has_pricing column.
            cv.put("has_pricing", pricing != null);
            if(pricing != null){
                cv.put("pricing_is_free", pricing.isFree());
                cv.put("pricing_could_be_booked_free", pricing.isCouldBeBookedFree());
                cv.put("pricing_price", pricing.getPrice());
                // A null array leaves pricing_options out of the row. Otherwise the array is
                // serialized as JSON text; if writing throws, the column is omitted and the rest
                // of the row is kept.
                PricingOption[] pricingOptions = pricing.getPricingOptions();
                if(pricingOptions != null) {
                    StringWriter writer = new StringWriter();
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                        mapper.writeValue(writer, pricingOptions);
                        cv.put("pricing_options", writer.toString());
                    } catch (IOException ignore) {}
                }
            }

            Room room = details.getRoom();
            if(room != null) {
                cv.put("room_id", room.getId());
                cv.put("room_description", room.getDescription());
            }

            Level level = details.getLevel();
            if(level != null) {
                cv.put("level_id", level.getId());
                cv.put("level_description", level.getDescription());
            }
        }

        // Attendee columns are written only for a non-null attendee object, while the flag after
        // this block is written in both cases.
        AttendeeDetailsInfo attendeeDetails = item.getAttendeeDetails();
        if(attendeeDetails != null) {
            cv.put("attendee_details_id", attendeeDetails.getId());
            cv.put("attendee_is_booked", attendeeDetails.isBooked());
            cv.put("attendee_is_waitlist_booked", attendeeDetails.isWaitlistBooked());
            cv.put("attendee_available_actions", AvailableAction.serializeToString(attendeeDetails.getAvailableActions()));
        }

        // Written outside the null check so a row saved without attendee details carries an
        // explicit false, and fromCursor then skips the attendee columns.
        cv.put("has_attendee_details", attendeeDetails != null);


        return cv;
    }

    @Nullable
    @Override
    protected String getSingleFieldKeyColumnName() {
        // _id holds the brief id, which serves as the single key column for the base class.
        return "_id";
    }

    /**
     * Looks up one class by brief id; returns null when the list is null or empty, otherwise its
     * first element.
     */
    public GroupXClass getItem(String id) {
        List<GroupXClass> groupXClasses = getAll("_id = ?", new String[]{id}, null);
        return groupXClasses == null || groupXClasses.isEmpty() ? null : groupXClasses.get(0);
    }

    /**
     * Returns classes starting at or after fromStartTime and adds the type clause and its bind
     * argument only when classType is non-null. For example, 1000 and "yoga" give
     * "brief_start_date_time >= ? AND brief_class_type = ?" with {"1000", "yoga"}, while 1000 and
     * null give only the first clause with {"1000"}.
     */
    public List<GroupXClass> getAll(long fromStartTime, String classType) {
        return getAll("brief_start_date_time >= ?" + (classType != null ? " AND brief_class_type = ?" : ""), classType != null ? new String[] {String.valueOf(fromStartTime), classType} : new String[]{String.valueOf(fromStartTime)}, null);
    }
}
