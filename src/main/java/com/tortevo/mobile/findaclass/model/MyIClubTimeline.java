package com.tortevo.mobile.findaclass.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortevo.mobile.core.util.CursorUtils;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * A MYiCLUB class occurrence: the timeline columns plus the member's enrollment columns (spots,
 * price, whether the member may enroll, is enrolled, may cancel, and how many prepaid sessions are
 * available for it).
 */
public class MyIClubTimeline extends Timeline {

   private static final String EXTRA_ADDED_TO_CALENDAR = "addedToCalendar";

   private int currentEnrollment;
   private int maxEnrollment;
   private boolean allowEnroll;
   private boolean free;
   private boolean enrolled;
   /**
    * Null when the price has not been loaded for the member.
    */
   private Integer price;
   private String levelId;
   private String legal;
   private boolean cancelable;
   private String available;

   public MyIClubTimeline(Cursor cursor) {
      super(cursor);
      currentEnrollment = CursorUtils.getInt(cursor, "current_enrollment");
      maxEnrollment = CursorUtils.getInt(cursor, "max_enrollment");
      allowEnroll = CursorUtils.getBoolean(cursor, "allow_enroll");
      free = CursorUtils.getBoolean(cursor, "is_free");
      enrolled = CursorUtils.getBoolean(cursor, "is_enrolled");
      // The null check keeps a NULL price as unknown instead of reading it as 0.
      price = CursorUtils.isNull(cursor, "price") ? null : CursorUtils.getInt(cursor, "price");
      levelId = CursorUtils.getString(cursor, "level_id");
      legal = CursorUtils.getString(cursor, "legal");
      cancelable = CursorUtils.getBoolean(cursor, "is_cancelable");
      available = CursorUtils.getString(cursor, "available");
      // A missing or malformed extras column leaves the calendar flag as the Timeline constructor
      // set it.
      readExtras(CursorUtils.getString(cursor, "extras"));
   }

   /**
    * Must read in writeToParcel order: the Timeline fields first, then the member fields.
    */
   protected MyIClubTimeline(Parcel parcel) {
      super(parcel);
      currentEnrollment = parcel.readInt();
      maxEnrollment = parcel.readInt();
      // Must be the same length as the four flags written, in the same order.
      boolean[] flags = new boolean[4];
      parcel.readBooleanArray(flags);
      allowEnroll = flags[0];
      free = flags[1];
      enrolled = flags[2];
      cancelable = flags[3];
      // readValue restores a null price as null.
      price = (Integer) parcel.readValue(Integer.class.getClassLoader());
      levelId = parcel.readString();
      legal = parcel.readString();
      available = parcel.readString();
   }

   public static final Parcelable.Creator<MyIClubTimeline> CREATOR = new Parcelable.Creator<MyIClubTimeline>() {
      @Override
      public MyIClubTimeline createFromParcel(Parcel parcel) {
         return new MyIClubTimeline(parcel);
      }

      @Override
      public MyIClubTimeline[] newArray(int size) {
         return new MyIClubTimeline[size];
      }
   };

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Timeline's fields go first, matching the parcel constructor.
      super.writeToParcel(parcel, flags);
      parcel.writeInt(currentEnrollment);
      parcel.writeInt(maxEnrollment);
      parcel.writeBooleanArray(new boolean[] {allowEnroll, free, enrolled, cancelable});
      // writeValue rather than writeInt, so a null price survives.
      parcel.writeValue(price);
      parcel.writeString(levelId);
      parcel.writeString(legal);
      parcel.writeString(available);
   }

   public int getCurrentEnrollment() {
      return currentEnrollment;
   }

   public int getMaxEnrollment() {
      return maxEnrollment;
   }

   public boolean isAllowEnroll() {
      return allowEnroll;
   }

   public boolean isFree() {
      return free;
   }

   public boolean isEnrolled() {
      return enrolled;
   }

   public boolean isCancelable() {
      return cancelable;
   }

   /**
    * 0 when the price is unknown; see isPriceUnknown.
    */
   public int getPrice() {
      return price != null ? price : 0;
   }

   public boolean isPriceUnknown() {
      return price == null;
   }

   public String getLevelId() {
      return levelId;
   }

   public String getLegal() {
      return legal;
   }

   /**
    * True when the member has prepaid sessions for this class, so enrolling costs nothing more.
    */
   public boolean isFreeEnrollAllowed() {
      // Examples: "2" or "0.5" give true; "0", "abc" or "false" give false; "true" gives true.
      if (TextUtils.isEmpty(available)) {
         return false;
      }
      try {
         return Double.parseDouble(available) > 0;
      } catch (NumberFormatException e) {
         return Boolean.parseBoolean(available);
      }
   }

   /**
    * True when enrolling needs no payment: the class is free or prepaid sessions cover it.
    */
   public boolean isFreeEnrollment() {
      return isFree() || isFreeEnrollAllowed();
   }

   /**
    * The extras column of the timeline row, as JSON; it holds whether the class was added to the
    * calendar.
    */
   public String getExtras() {
      JSONObject extras = new JSONObject();
      try {
         extras.put(EXTRA_ADDED_TO_CALENDAR, isAddedToCalendar());
      } catch (JSONException e) {
         Timber.e(e, "[getExtras] %s", e.getMessage());
      }
      return extras.toString();
   }

   private void readExtras(String extras) {
      if (TextUtils.isEmpty(extras)) {
         return;
      }
      try {
         // A missing key reads as false. Malformed JSON is logged, and the flag stays unchanged.
         setAddedToCalendar(new JSONObject(extras).optBoolean(EXTRA_ADDED_TO_CALENDAR, false));
      } catch (JSONException e) {
         Timber.e(e, "[readExtras] %s", e.getMessage());
      }
   }
}
