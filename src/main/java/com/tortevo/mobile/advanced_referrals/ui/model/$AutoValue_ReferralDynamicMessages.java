/*
 * Holds the three values of a ReferralDynamicMessages and gives it value semantics. The
 * constructor rejects a null type or template list, and the accessors expose the fields to Jackson
 * under their JSON names. equals, hashCode and toString all use the same three fields. externalUrl
 * is the only field that may be null.
 */
package com.tortevo.mobile.advanced_referrals.ui.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_ReferralDynamicMessages extends ReferralDynamicMessages {

  private final Type type;
  private final List<ReferralTemplateMessage> templates;
  private final String externalUrl;

  $AutoValue_ReferralDynamicMessages(
      Type type,
      List<ReferralTemplateMessage> templates,
      @Nullable String externalUrl) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (templates == null) {
      throw new NullPointerException("Null templates");
    }
    this.templates = templates;
    this.externalUrl = externalUrl;
  }

  @JsonProperty("type")
  @Override
  public Type type() {
    return type;
  }

  @JsonProperty("templates")
  @Override
  public List<ReferralTemplateMessage> templates() {
    return templates;
  }

  @JsonProperty("externalUrl")
  @Nullable
  @Override
  public String externalUrl() {
    return externalUrl;
  }

  @Override
  public String toString() {
    return "ReferralDynamicMessages{"
        + "type=" + type + ", "
        + "templates=" + templates + ", "
        + "externalUrl=" + externalUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any ReferralDynamicMessages with equal
    // values matches, whatever its concrete class. A null externalUrl matches only another null.
    if (o instanceof ReferralDynamicMessages) {
      ReferralDynamicMessages that = (ReferralDynamicMessages) o;
      return (this.type.equals(that.type()))
           && (this.templates.equals(that.templates()))
           && ((this.externalUrl == null) ? (that.externalUrl() == null) : this.externalUrl.equals(that.externalUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in the next field's hash, for each field in turn. A null
    // externalUrl contributes 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.templates.hashCode();
    h *= 1000003;
    h ^= (externalUrl == null) ? 0 : this.externalUrl.hashCode();
    return h;
  }

}
