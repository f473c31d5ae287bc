/*
 * Describes where a club's class schedule comes from: a URL or resource path, a type and a source.
 * Jackson annotations bind it to JSON, and the string constants name its stored columns. The club
 * UUID doubles as the stored-model id. Type and source arrive as text ids and become enum values
 * when set, and an id with no match becomes null.
 */
package com.tortevo.mobile.findaclass.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;

public class Schedule implements StoredModel<String> {

   /**
    * Column names for storing a schedule. They differ from the JSON keys: path is "resourcePath"
    * and club_uuid is "club" in JSON.
    */
   public static final String URL = "url";
   public static final String PATH = "path";
   public static final String TYPE = "type";
   public static final String SOURCE = "source";
   public static final String CLUB_UUID = "club_uuid";
   public static final String EXTERNAL_MAPPING_ID = "external_mapping_id";

   /**
    * Defaults for when no type or source is known. The source default is null rather than an enum
    * constant.
    */
   public static final Type DEFAULT_TYPE = Type.UNDEFINED;
   public static final Source DEFAULT_SOURCE = null;

   private String path;
   private String url;
   private Type type;
   private Source source;
   private String clubUuid;
   private String externalMappingId;

   public Schedule() {}

   @Override
   public String getId() {
      return clubUuid;
   }

   /**
    * Read and written under the JSON key "resourcePath", not "path".
    */
   @JsonProperty("resourcePath")
   public String getPath() {
      return path;
   }

   @JsonProperty("resourcePath")
   public void setPath(String path) {
      this.path = path;
   }

   @JsonProperty("url")
   public String getUrl() {
      return url;
   }

   @JsonProperty("url")
   public void setUrl(String url) {
      this.url = url;
   }

   @JsonProperty("source")
   public Source getSource() {
      return source;
   }

   /**
    * Takes the text id, such as "ClubCom", and stores the matching Source. An id that matches
    * nothing, including null, leaves source null because byId returns null.
    */
   @JsonProperty("source")
   public void setSource(String sourceId) {
      this.source = Source.byId(sourceId);
   }

   @JsonProperty("type")
   public Type getType() {
      return type;
   }

   /**
    * Looks up the text id, so "-" gives UNDEFINED. An unknown id gives null, not UNDEFINED.
    */
   @JsonProperty("type")
   public void setType(String typeId) {
      this.type = Type.byId(typeId);
   }

   @JsonProperty("externalMappingId")
   public String getExternalMappingId() {
      return externalMappingId;
   }

   @JsonProperty("externalMappingId")
   public void setExternalMappingId(String externalMappingId) {
      this.externalMappingId = externalMappingId;
   }

   /**
    * The JSON key "club" holds the club UUID, which getId also returns.
    */
   @JsonProperty("club")
   public String getClubUuid() {
      return clubUuid;
   }

   @JsonProperty("club")
   public void setClubUuid(String clubUuid) {
      this.clubUuid = clubUuid;
   }

   /**
    * Equality compares club, mapping id, path, url and source, but not type.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Schedule schedule = (Schedule) o;

      if (clubUuid != null ? !clubUuid.equals(schedule.clubUuid) : schedule.clubUuid != null) return false;
      if (externalMappingId != null ? !externalMappingId.equals(schedule.externalMappingId) : schedule.externalMappingId != null) return false;
      if (path != null ? !path.equals(schedule.path) : schedule.path != null) return false;
      if (url != null ? !url.equals(schedule.url) : schedule.url != null) return false;
      // Enum constants are singletons, so identity comparison is enough for source.
      return source == schedule.source;

   }

   /**
    * Hashes the same fields that equals compares.
    */
   @Override
   public int hashCode() {
      // The fields are mixed in a different order than equals checks them, but it is the same set.
      // Two schedules that differ only in type therefore hash alike.
      int result = clubUuid != null ? clubUuid.hashCode() : 0;
      result = 31 * result + (path != null ? path.hashCode() : 0);
      result = 31 * result + (url != null ? url.hashCode() : 0);
      result = 31 * result + (externalMappingId != null ? externalMappingId.hashCode() : 0);
      result = 31 * result + (source != null ? source.hashCode() : 0);
      return result;
   }

   /**
    * Maps each schedule source to its text id. Unlike Type, it has no Google Calendar, ASF or
    * undefined entry.
    */
   public enum Source {
      PDF("PDF"),
      CLUBCOM("ClubCom"),
      DATATRACK("DataTrack"),
      URL("URL"),
      NATIVE("NATIVE");

      public final String typeId;

      Source(String typeId) {
         this.typeId = typeId;
      }

      public String getTypeId() {
         return typeId;
      }

      /**
       * Linear scan over the constants with a case-sensitive match, so "clubcom" does not match
       * CLUBCOM and returns null.
       */
      public static Source byId(String typeId) {
         for (Source source : values()) {
            if (source.typeId.equals(typeId)) {
               return source;
            }
         }
         return null;
      }
   }

   /**
    * Schedule kinds keyed by text id, with UNDEFINED using "-".
    */
   public enum Type {
      UNDEFINED("-"),
      GOOGLE_CALENDAR("GoogleCalendar"),
      PDF("PDF"),
      CLUBCOM("ClubCom"),
      DATATRACK("DataTrack"),
      URL("URL"),
      ASF("ASF");

      public final String typeId;

      Type(String typeId) {
         this.typeId = typeId;
      }

      public static Type byId(String typeId) {
         for (Type type : values()) {
            if (type.typeId.equals(typeId)) {
               return type;
            }
         }
         return null;
      }
   }
}
