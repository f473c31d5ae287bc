/*
 * Models a club's working hours, in which each Hours pairs a Weekday with its hours text.
 * WorkingHoursDeserializer parses a JSON object keyed by short day names into a WorkingHours
 * collection. toContentValues turns that collection into storage rows with "id", "weekday" and
 * "workingHours" columns, and fromCursor reads those columns back, mapping the stored name through
 * Weekday.getByName.
 */
package com.tortevo.mobile.contacts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.CursorUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Hours implements Serializable {

    public enum Weekday {
        SUN("Sun", R.string.weekday_sun),
        MON("Mon", R.string.weekday_mon),
        TUE("Tue", R.string.weekday_tue),
        WED("Wed", R.string.weekday_wed),
        THU("Thu", R.string.weekday_thu),
        FRI("Fri", R.string.weekday_fri),
        SAT("Sat", R.string.weekday_sat),
        /**
         * TEXT marks a free-form entry rather than a day; a localizedName of 0 means it has no
         * string resource.
         */
        TEXT("text", 0);

        public final String name;
        public final int localizedName;

        Weekday(String name, int localizedName) {
            this.name = name;
            this.localizedName = localizedName;
        }

        /**
         * This is a linear, case-sensitive match on the short name: "Mon" gives MON, while "mon"
         * or a null name gives null.
         */
        public static Weekday getByName(String name) {
            for (Weekday weekday : Weekday.values()) {
                if (weekday.name.equals(name)) {
                    return weekday;
                }
            }
            return null;
        }
    }

    public final Weekday weekDay;
    public final String workingHours;

    public Hours(Weekday weekDay, String workingHours) {
        this.weekDay = weekDay;
        this.workingHours = workingHours;
    }

    /**
     * A stored weekday string that matches no constant yields an Hours whose weekDay is null.
     */
    public static Hours fromCursor(Cursor c) {
        return new Hours(
                Weekday.getByName(CursorUtils.getString(c, "weekday")),
                CursorUtils.getString(c, "workingHours"));
    }

    @JsonDeserialize(using = WorkingHoursDeserializer.class)
    public static class WorkingHours implements Serializable {
        private List<Hours> hoursList;

        public WorkingHours() {
            hoursList = new ArrayList<>();
        }

        public void addWorkingHours(Hours hours) {
            hoursList.add(hours);
        }

        public List<ContentValues> toContentValues(String clubUuid) {
            ArrayList<ContentValues> result = new ArrayList<>();
            for (Hours hours : hoursList) {
                ContentValues cv = new ContentValues();
                // Every row carries the same club UUID under "id", which ties all its days to one
                // club.
                cv.put("id", clubUuid);
                cv.put("weekday", hours.weekDay.name);
                cv.put("workingHours", hours.workingHours);
                result.add(cv);
            }
            return result;
        }

        public void setHoursList(List<Hours> hoursList) {
            this.hoursList = hoursList;
        }
    }

    public static class WorkingHoursDeserializer extends JsonDeserializer<WorkingHours> {

        @Override
        public WorkingHours deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            WorkingHours hours = new WorkingHours();

            // The parser is expected to start on the object's opening token. Each pass reads a
            // field name and then moves to its value. For {"Mon":"9-17","x":{...}}, MON is added,
            // and for "x" skipChildren steps over the nested object.
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldNameWeekday = jp.getCurrentName();
                jp.nextToken();
                String value = jp.getValueAsString();

                Weekday weekday = Weekday.getByName(fieldNameWeekday);
                if (weekday != null) {
                    hours.addWorkingHours(new Hours(weekday, value));
                } else {
                    jp.skipChildren();
                }
            }

            return hours;
        }
    }
}
