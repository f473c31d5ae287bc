/*
 * Stores the type, optional title and text of one ReferralTemplateMessage and defines value
 * equality over them. type and text must be non-null, or the constructor throws
 * NullPointerException. title may be null, and equals and hashCode treat a null title as matching
 * only another null title.
 */
package com.tortevo.mobile.advanced_referrals.ui.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ReferralTemplateMessage extends ReferralTemplateMessage {

  private final ReferralTemplateMessage.Type type;
  private final String title;
  private final String text;

  $AutoValue_ReferralTemplateMessage(
      ReferralTemplateMessage.Type type,
      @Nullable String title,
      String text) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.title = title;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  /**
   * These accessors keep the package-private access of the abstract methods, so only classes in
   * this package, such as ReferralDynamicMessages.Helper, can read a template's fields.
   */
  @JsonProperty("type")
  @Override
  ReferralTemplateMessage.Type type() {
    return type;
  }

  @JsonProperty("title")
  @Nullable
  @Override
  String title() {
    return title;
  }

  @JsonProperty("text")
  @Override
  String text() {
    return text;
  }

  @Override
  public String toString() {
    return "ReferralTemplateMessage{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReferralTemplateMessage) {
      ReferralTemplateMessage that = (ReferralTemplateMessage) o;
      return (this.type.equals(that.type()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as ReferralDynamicMessages: multiply by 1000003, then XOR the next
    // field's hash, with 0 for a null title.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

}
