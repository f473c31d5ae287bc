/*
 * Holds one recurring class slot: instructor, class, location, date range, daily begin and end
 * times, and the weekdays it runs. It is built from a database cursor row, from a Parcel, or by
 * copying another instance. Begin and end times act as millisecond offsets added to a day's
 * timestamp to give a session's actual start and end. Setting trainingDay picks a concrete
 * occurrence, and without it the begin or end date is used. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order.
 */
package com.tortevo.mobile.findaclass.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class Timeline implements Parcelable {
   
   protected String id;
   protected String employeeId;
   protected String employeeFirstName;
   protected String employeeLastName;
   protected String employeeName;
   protected String className;
   protected String classDescription;
   protected String classTypeId;
   protected String classType;
   protected String locationName;
   protected Date beginDate;
   protected Date endDate;
   protected Date beginTime;
   protected Date endTime;
   protected Date trainingDay;
   /**
    * Initialized here so the Parcel constructor has a list to read into. The cursor constructor
    * replaces it.
    */
   protected List<Integer> weekDays = new ArrayList<>();
   protected boolean addedToCalendar;
   /**
    * Set and read through the getScheduleExternalMappingId and setScheduleExternalMappingId
    * accessors.
    */
   protected String clubExternalMappingId;
   
   public Timeline() {
      this.weekDays = new ArrayList<>();
   }
   
   /**
    * Expects a row with the named columns. Name, description and location columns fall back to
    * empty strings, while the id, employee id and class type columns get no default.
    */
   public Timeline(Cursor cursor) {
      this.id = CursorUtils.getString(cursor, "_id");
      this.employeeId = CursorUtils.getString(cursor, "employee_id");
      this.employeeFirstName = CursorUtils.getString(cursor, "employee_first_name", "");
      this.employeeLastName = CursorUtils.getString(cursor, "employee_last_name", "");
      // Built from the defaulted parts, so a first name "Ann" with no last name yields "Ann " with
      // a trailing space.
      this.employeeName = this.employeeFirstName + " " + this.employeeLastName;
      this.className = CursorUtils.getString(cursor, "club_class_name", "");
      this.classDescription = CursorUtils.getString(cursor, "club_class_description", "");
      this.classTypeId = CursorUtils.getString(cursor, "club_class_type_id");
      this.classType = CursorUtils.getString(cursor, "club_class_type_name");
      this.locationName = CursorUtils.getString(cursor, "location_name", "");
      
      // Missing dates fall back to the cached ClubCom date range
      long pseudoTimestamp = CursorUtils.getLong(cursor, "begin_date");
      // A stored 0 counts as missing, so a begin date of exactly epoch zero also takes the cache
      // fallback.
      if (pseudoTimestamp != 0) {
         this.beginDate = new Date(pseudoTimestamp);
      } else {
         this.beginDate = DateTimeUtils.createMidnightDate(ClubComDataRuntimeCache.getBeginDate());
      }
      
      pseudoTimestamp = CursorUtils.getLong(cursor, "end_date");
      if (pseudoTimestamp != 0) {
         this.endDate = new Date(pseudoTimestamp);
      } else {
         this.endDate = DateTimeUtils.createMidnightDate(ClubComDataRuntimeCache.getEndDate());
      }
      
      // Stored as millisecond offsets that getTrainingBeginTime and getTrainingEndTime add to a
      // day's timestamp. For example, 32,400,000 means nine hours into that day.
      this.beginTime = new Date(CursorUtils.getLong(cursor, "begin_time"));
      this.endTime = new Date(CursorUtils.getLong(cursor, "end_time"));
      
      List<Integer> exerciseDays = new ArrayList<>();
      String exerciseDaysStr = CursorUtils.getString(cursor, "exercise_weekdays");
      // The column must hold comma-separated integers, such as "1,3,5", which becomes [1, 3, 5].
      // Any part that is not an integer makes parseInt throw NumberFormatException.
      String[] exerciseDaysStrArr = exerciseDaysStr.split(",");
      for (String exerciseDayStr : exerciseDaysStrArr) {
         int exerciseDay = Integer.parseInt(exerciseDayStr);
         exerciseDays.add(exerciseDay);
      }
      this.weekDays = exerciseDays;
   }
   
   /**
    * Reads fields in the same order writeToParcel writes them. Location name comes before class
    * name in both.
    */
   public Timeline(Parcel parcel) {
      this.id = parcel.readString();
      this.employeeId = parcel.readString();
      this.employeeFirstName = parcel.readString();
      this.employeeLastName = parcel.readString();
      this.employeeName = parcel.readString();
      this.locationName = parcel.readString();
      this.className = parcel.readString();
      this.classDescription = parcel.readString();
      this.classTypeId = parcel.readString();
      this.classType = parcel.readString();
      this.beginDate = new Date(parcel.readLong());
      this.beginTime = new Date(parcel.readLong());
      this.endDate = new Date(parcel.readLong());
      this.endTime = new Date(parcel.readLong());
      // writeToParcel writes Long.MIN_VALUE when trainingDay was never set, which reads back as null.
      long trainingDayTimestamp = parcel.readLong();
      this.trainingDay = trainingDayTimestamp != Long.MIN_VALUE ? new Date(trainingDayTimestamp) : null;
      // Appends into the list created by the field initializer.
      parcel.readList(this.weekDays, Integer.class.getClassLoader());
      // A one-element array carries the single boolean, matching how writeToParcel wrote it.
      boolean[] boolArray = new boolean[1];
      parcel.readBooleanArray(boolArray);
      this.addedToCalendar = boolArray[0];
      this.clubExternalMappingId = parcel.readString();
   }
   
   /**
    * Copies field references rather than values, so the Date objects and the weekDays list are
    * shared with the source instance. trainingDay and addedToCalendar are not copied and stay null
    * and false.
    */
   public Timeline(Timeline timeline) {
      this.id = timeline.getId();
      this.employeeId = timeline.getEmployeeId();
      this.employeeFirstName = timeline.getEmployeeFirstName();
      this.employeeLastName = timeline.getEmployeeLastName();
      this.employeeName = timeline.getEmployeeName();
      this.locationName = timeline.getLocationName();
      this.className = timeline.getClassName();
      this.classDescription = timeline.getClassDescription();
      this.classTypeId = timeline.getClassTypeId();
      this.classType = timeline.getClassType();
      this.beginDate = timeline.getBeginDate();
      this.beginTime = timeline.getBeginTime();
      this.endDate = timeline.getEndDate();
      this.endTime = timeline.getEndTime();
      this.weekDays = timeline.getWeekDays();
      this.clubExternalMappingId = timeline.getScheduleExternalMappingId();
   }
   
   /**
    * Lets Android rebuild Timeline objects from a Parcel through the Parcel constructor.
    */
   public static final Parcelable.Creator<Timeline> CREATOR
           = new Parcelable.Creator<Timeline>() {
      @Override
      public Timeline createFromParcel(Parcel parcel) {
         return new Timeline(parcel);
      }
      
      @Override
      public Timeline[] newArray(int i) {
         return new Timeline[i];
      }
   };
   
   public String getId() {
      return this.id;
   }
   
   public String getEmployeeId() {
      return this.employeeId;
   }
   
   public void setEmployeeId(String employeeId) {
      this.employeeId = employeeId;
   }
   
   public String getEmployeeFirstName() {
      return this.employeeFirstName;
   }
   
   public void setEmployeeFirstName(String employeeFirstName) {
      this.employeeFirstName = employeeFirstName;
   }
   
   public String getEmployeeLastName() {
      return this.employeeLastName;
   }
   
   public void setEmployeeLastName(String employeeLastName) {
      this.employeeLastName = employeeLastName;
   }
   
   public String getEmployeeName() {
      return this.employeeName;
   }
   
   public void setEmployeeName(String employeeName) {
      this.employeeName = employeeName;
   }
   
   public String getClassName() {
      return this.className;
   }
   
   public void setClassName(String className) {
      this.className = className;
   }
   
   public String getClassDescription() {
      return this.classDescription;
   }
   
   public void setClassDescription(String classDescription) {
      this.classDescription = classDescription;
   }
   
   public String getClassTypeId() {
      return this.classTypeId;
   }
   
   public void setClassTypeId(String classTypeId) {
      this.classTypeId = classTypeId;
   }
   
   public String getClassType() {
      return this.classType;
   }
   
   public void setClassType(String classType) {
      this.classType = classType;
   }
   
   public String getLocationName() {
      return this.locationName;
   }
   
   public void setLocationName(String locationName) {
      this.locationName = locationName;
   }
   
   public Date getBeginDate() {
      return this.beginDate;
   }
   
   /**
    * Returns midnight of the begin date's day in the given zone, computed by DateTimeUtils from
    * the stored timestamp. beginDate must be non-null.
    */
   public final Date getBeginDate(TimeZone timeZone) {
      return DateTimeUtils.createMidnightDate(this.getBeginDate().getTime(), timeZone);
   }

   public Date getEndDate() {
      return this.endDate;
   }
   
   public Date getBeginTime() {
      return this.beginTime;
   }
   
   public Date getEndTime() {
      return this.endTime;
   }
   
   public List<Integer> getWeekDays() {
      return this.weekDays;
   }

   public Date getTrainingDay() {
      return trainingDay;
   }

   public void setTrainingDay(Date trainingDay) {
      this.trainingDay = trainingDay;
   }

   public Date getTrainingBeginTime() {
      // Adds the begin-time offset to trainingDay when it is set, otherwise to beginDate. For
      // example, a day timestamp D plus a nine-hour offset gives D + 32,400,000 ms.
      long truncatedTimestamp = trainingDay != null ? trainingDay.getTime() : beginDate.getTime();
      return new Date(truncatedTimestamp + beginTime.getTime());
   }

   public Date getTrainingEndTime() {
      // Works like the begin case but falls back to endDate, so without a trainingDay the result
      // lies on the last day of the range.
      long truncatedTimestamp = trainingDay != null ? trainingDay.getTime() : endDate.getTime();
      return new Date(truncatedTimestamp + endTime.getTime());
   }

   public boolean isAddedToCalendar() {
      return addedToCalendar;
   }

   public void setAddedToCalendar(boolean addedToCalendar) {
      this.addedToCalendar = addedToCalendar;
   }

   public boolean isActiveOnDayOfTheWeek(int dayOfTheWeek) {
      // The int is boxed, so contains compares by Integer value against the parsed weekday
      // numbers.
      return weekDays.contains(dayOfTheWeek);
   }
   
   /**
    * Reads the clubExternalMappingId field despite the accessor's name.
    */
   public String getScheduleExternalMappingId() {
      return clubExternalMappingId;
   }
   
   public void setScheduleExternalMappingId(String clubExternalMappingId) {
      this.clubExternalMappingId = clubExternalMappingId;
   }
   
   @Override
   public int describeContents() {
      return 0;
   }
   
   @Override
   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(this.id);
      parcel.writeString(this.employeeId);
      parcel.writeString(this.employeeFirstName);
      parcel.writeString(this.employeeLastName);
      parcel.writeString(this.employeeName);
      parcel.writeString(this.locationName);
      parcel.writeString(this.className);
      parcel.writeString(this.classDescription);
      parcel.writeString(this.classTypeId);
      parcel.writeString(this.classType);
      parcel.writeLong(this.beginDate.getTime());
      parcel.writeLong(this.beginTime.getTime());
      parcel.writeLong(this.endDate.getTime());
      parcel.writeLong(this.endTime.getTime());
      // Long.MIN_VALUE stands for a trainingDay that was never set.
      parcel.writeLong(this.trainingDay != null ? this.trainingDay.getTime() : Long.MIN_VALUE);
      // Written as a generic list and read back with the Integer class loader.
      parcel.writeList(this.weekDays);
      parcel.writeBooleanArray(new boolean[] {this.addedToCalendar});
      parcel.writeString(this.clubExternalMappingId);
   }
}
