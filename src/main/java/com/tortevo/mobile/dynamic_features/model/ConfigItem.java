/*
 * Holds a ref paired with a visibility state and can be built three ways: from JSON through
 * Jackson's field annotations, from a Cursor row, or from two strings. Every path that starts from
 * a state string runs it through StateType.fromCode, so an unrecognized value falls back to
 * VISIBLE. toString, equals and hashCode all use the ref and the enum name, which keeps them
 * consistent with one another.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.util.CursorUtils;

@Deprecated
public class ConfigItem {
   public static final String ITEM_SEPARATOR = ";";

   private final String KEY_REF = "ref";
   private final String KEY_STATE = "state";

   public enum StateType {
      VISIBLE("visible"),
      LOCKED("locked");

      private final String state;

      StateType(String state) {
         this.state = state;
      }

      public String getState() {
         return state;
      }

      /**
       * Matches codes without regard to case and maps null, empty or unknown codes to VISIBLE,
       * e.g. "LOCKED" gives LOCKED and "hidden" gives VISIBLE. Because this is the Jackson
       * creator, an unknown JSON state becomes VISIBLE instead of a parse error.
       */
      @JsonCreator
      public static StateType fromCode(String code) {
         if (code == null || code.isEmpty()) {
            return VISIBLE;
         }

         for (StateType state : StateType.values()) {
            if (state.state.equalsIgnoreCase(code)) {
               return state;
            }
         }

         return VISIBLE;
      }
   }

   @JsonProperty(KEY_REF)
   public String ref;

   @JsonProperty(KEY_STATE)
   public StateType state;

   public ConfigItem() {
   }

   public ConfigItem(String ref, String state) {
      this.ref = ref;
      this.state = StateType.fromCode(state);
   }

   /**
    * Reads the "ref" and "state" columns of the cursor's current row; the state goes through
    * fromCode, so a null state yields VISIBLE.
    */
   public static ConfigItem fromCursor(Cursor cursor) {
      String ref = CursorUtils.getString(cursor, "ref");
      String state = CursorUtils.getString(cursor, "state");
      return new ConfigItem(ref, state);
   }

   public String getRef() {
      return ref;
   }

   public StateType getState() {
      return state;
   }

   @Override
   public String toString() {
      // Joins the ref and the enum name, e.g. ref "abc" with LOCKED gives "abc;LOCKED". The
      // upper-case name parses back through fromCode because fromCode ignores case.
      StringBuilder builder = new StringBuilder();
      builder.append(ref).append(ITEM_SEPARATOR).append(state.name());
      return builder.toString();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ConfigItem)) {
         return false;
      }

      ConfigItem other = (ConfigItem) o;
      if (!ref.equals(other.getRef())) {
         return false;
      }
      if (!state.name().equals(other.getState().name())) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = 0;
      // Uses the same two inputs as equals, so equal items get equal hashes.
      result = 31 * result + ref.hashCode();
      result = 31 * result + state.name().hashCode();
      return result;
   }
}
