/*
 * Holds one immutable guest-pass club configuration: a company id, a pass type, a pass limit and
 * reset period, time slots, and display texts with a switch for custom text. The accessors carry
 * Jackson property names, which is how the JSON key companyUuid lines up with companyId. New
 * values come from the nested Builder, whose build() checks the three primitive properties and
 * then creates the concrete AutoValue_GuestPassClubConfig subclass. equals and hashCode both cover
 * all nine fields, so equal configs always hash alike.
 */
package com.tortevo.mobile.guest_pass.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_GuestPassClubConfig extends GuestPassClubConfig {

  private final String companyId;
  private final PassType passType;
  /**
   * passLimit, resetPeriod and useCustomText are primitives and can never be null; every other
   * field may hold null.
   */
  private final int passLimit;
  private final int resetPeriod;
  private final List<String> timeSlots;
  private final String liabilityTerms;
  private final String headerText;
  private final String taglineText;
  private final boolean useCustomText;

  /**
   * Stores each argument without checks, and keeps the caller's list reference itself rather than
   * a copy of it.
   */
  $AutoValue_GuestPassClubConfig(
      @Nullable String companyId,
      @Nullable PassType passType,
      int passLimit,
      int resetPeriod,
      @Nullable List<String> timeSlots,
      @Nullable String liabilityTerms,
      @Nullable String headerText,
      @Nullable String taglineText,
      boolean useCustomText) {
    this.companyId = companyId;
    this.passType = passType;
    this.passLimit = passLimit;
    this.resetPeriod = resetPeriod;
    this.timeSlots = timeSlots;
    this.liabilityTerms = liabilityTerms;
    this.headerText = headerText;
    this.taglineText = taglineText;
    this.useCustomText = useCustomText;
  }

  /**
   * The JSON key is companyUuid, not the Java name companyId.
   */
  @Nullable
  @JsonProperty(value = "companyUuid")
  @Override
  public String companyId() {
    return companyId;
  }

  @Nullable
  @JsonProperty(value = "passType")
  @Override
  public PassType passType() {
    return passType;
  }

  @JsonProperty(value = "passLimit")
  @Override
  public int passLimit() {
    return passLimit;
  }

  @JsonProperty(value = "resetPeriod")
  @Override
  public int resetPeriod() {
    return resetPeriod;
  }

  @Nullable
  @JsonProperty(value = "timeSlots")
  @Override
  public List<String> timeSlots() {
    return timeSlots;
  }

  @Nullable
  @JsonProperty(value = "liabilityTerms")
  @Override
  public String liabilityTerms() {
    return liabilityTerms;
  }

  @Nullable
  @JsonProperty(value = "headerText")
  @Override
  public String headerText() {
    return headerText;
  }

  @Nullable
  @JsonProperty(value = "taglineText")
  @Override
  public String taglineText() {
    return taglineText;
  }

  @JsonProperty(value = "useCustomText")
  @Override
  public boolean useCustomText() {
    return useCustomText;
  }

  /**
   * Prints all nine fields in declaration order, and null fields print as the word null.
   */
  @Override
  public String toString() {
    return "GuestPassClubConfig{"
        + "companyId=" + companyId + ", "
        + "passType=" + passType + ", "
        + "passLimit=" + passLimit + ", "
        + "resetPeriod=" + resetPeriod + ", "
        + "timeSlots=" + timeSlots + ", "
        + "liabilityTerms=" + liabilityTerms + ", "
        + "headerText=" + headerText + ", "
        + "taglineText=" + taglineText + ", "
        + "useCustomText=" + useCustomText
        + "}";
  }

  /**
   * Accepts any GuestPassClubConfig, not just this class, and reads the other side through its
   * accessors; a null field matches only null, and timeSlots uses List.equals, so element order
   * matters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuestPassClubConfig) {
      GuestPassClubConfig that = (GuestPassClubConfig) o;
      return ((this.companyId == null) ? (that.companyId() == null) : this.companyId.equals(that.companyId()))
           && ((this.passType == null) ? (that.passType() == null) : this.passType.equals(that.passType()))
           && (this.passLimit == that.passLimit())
           && (this.resetPeriod == that.resetPeriod())
           && ((this.timeSlots == null) ? (that.timeSlots() == null) : this.timeSlots.equals(that.timeSlots()))
           && ((this.liabilityTerms == null) ? (that.liabilityTerms() == null) : this.liabilityTerms.equals(that.liabilityTerms()))
           && ((this.headerText == null) ? (that.headerText() == null) : this.headerText.equals(that.headerText()))
           && ((this.taglineText == null) ? (that.taglineText() == null) : this.taglineText.equals(that.taglineText()))
           && (this.useCustomText == that.useCustomText());
    }
    return false;
  }

  /**
   * Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash,
   * letting int overflow wrap; the first step gives 1000003 XOR the companyId hash, or 1000003
   * when companyId is null. Booleans add 1231 or 1237, the same values Boolean.hashCode uses.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (companyId == null) ? 0 : companyId.hashCode();
    h *= 1000003;
    h ^= (passType == null) ? 0 : passType.hashCode();
    h *= 1000003;
    h ^= passLimit;
    h *= 1000003;
    h ^= resetPeriod;
    h *= 1000003;
    h ^= (timeSlots == null) ? 0 : timeSlots.hashCode();
    h *= 1000003;
    h ^= (liabilityTerms == null) ? 0 : liabilityTerms.hashCode();
    h *= 1000003;
    h ^= (headerText == null) ? 0 : headerText.hashCode();
    h *= 1000003;
    h ^= (taglineText == null) ? 0 : taglineText.hashCode();
    h *= 1000003;
    h ^= useCustomText ? 1231 : 1237;
    return h;
  }

  /**
   * The primitive properties are held boxed here, so that null can mean "never set" and build()
   * can detect it.
   */
  static final class Builder extends GuestPassClubConfig.Builder {
    private String companyId;
    private PassType passType;
    private Integer passLimit;
    private Integer resetPeriod;
    private List<String> timeSlots;
    private String liabilityTerms;
    private String headerText;
    private String taglineText;
    private Boolean useCustomText;
    Builder() {
    }
    /**
     * Copies every property from source, so calling build() with no changes gives an object equal
     * to source; the boxed primitives become non-null, so the required checks pass.
     */
    Builder(GuestPassClubConfig source) {
      this.companyId = source.companyId();
      this.passType = source.passType();
      this.passLimit = source.passLimit();
      this.resetPeriod = source.resetPeriod();
      this.timeSlots = source.timeSlots();
      this.liabilityTerms = source.liabilityTerms();
      this.headerText = source.headerText();
      this.taglineText = source.taglineText();
      this.useCustomText = source.useCustomText();
    }
    @Override
    public GuestPassClubConfig.Builder companyId(@Nullable String companyId) {
      this.companyId = companyId;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder passType(@Nullable PassType passType) {
      this.passType = passType;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder passLimit(int passLimit) {
      this.passLimit = passLimit;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder resetPeriod(int resetPeriod) {
      this.resetPeriod = resetPeriod;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder timeSlots(@Nullable List<String> timeSlots) {
      this.timeSlots = timeSlots;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder liabilityTerms(@Nullable String liabilityTerms) {
      this.liabilityTerms = liabilityTerms;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder headerText(@Nullable String headerText) {
      this.headerText = headerText;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder taglineText(@Nullable String taglineText) {
      this.taglineText = taglineText;
      return this;
    }
    @Override
    public GuestPassClubConfig.Builder useCustomText(boolean useCustomText) {
      this.useCustomText = useCustomText;
      return this;
    }
    /**
     * Collects every unset required property before throwing, so one error lists them all; with
     * passLimit and useCustomText unset, the message is "Missing required properties: passLimit
     * useCustomText". Reference properties are not checked and stay null if unset.
     */
    @Override
    public GuestPassClubConfig build() {
      String missing = "";
      if (this.passLimit == null) {
        missing += " passLimit";
      }
      if (this.resetPeriod == null) {
        missing += " resetPeriod";
      }
      if (this.useCustomText == null) {
        missing += " useCustomText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot fail, because the checks above guarantee the three boxed fields are
      // non-null.
      return new AutoValue_GuestPassClubConfig(
          this.companyId,
          this.passType,
          this.passLimit,
          this.resetPeriod,
          this.timeSlots,
          this.liabilityTerms,
          this.headerText,
          this.taglineText,
          this.useCustomText);
    }
  }

}
