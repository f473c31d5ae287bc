/*
 * Implements AppRatingStatisticsItem with final fields, null checks, value-based equals and
 * hashCode, and a builder. The constructor is private and is called only from Builder.build(),
 * which first checks that every property was set.
 */
package com.tortevo.mobile.app_rating.storage;

import android.support.annotation.NonNull;

final class AutoValue_AppRatingStatisticsItem extends AppRatingStatisticsItem {

  private final String userUuid;

  private final int type;

  private final String name;

  private final String value;

  private AutoValue_AppRatingStatisticsItem(
      String userUuid,
      int type,
      String name,
      String value) {
    // A null string property throws a NullPointerException that names the property; type is a
    // primitive int and cannot be null.
    if (userUuid == null) {
      throw new NullPointerException("Null userUuid");
    }
    this.userUuid = userUuid;
    this.type = type;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @NonNull
  @Override
  public String userUuid() {
    return userUuid;
  }

  @AppRatingStatisticsItem.Type
  @Override
  public int type() {
    return type;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "AppRatingStatisticsItem{"
        + "userUuid=" + userUuid + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppRatingStatisticsItem) {
      AppRatingStatisticsItem that = (AppRatingStatisticsItem) o;
      // Equality compares all four properties through the accessors, so it accepts any
      // AppRatingStatisticsItem implementation, not just this class.
      return (this.userUuid.equals(that.userUuid()))
           && (this.type == that.type())
           && (this.name.equals(that.name()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in a fixed order by multiplying by 1000003 and XORing in each field's hash,
    // with int overflow wrapping. Items that are equal under equals therefore get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= userUuid.hashCode();
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  static final class Builder implements AppRatingStatisticsItem.Builder {
    private String userUuid;
    /**
     * Boxed so that build() can tell an unset type (null) apart from PARAMETER, which is 0.
     */
    private Integer type;
    private String name;
    private String value;
    Builder() {
    }
    /**
     * Copies every property from an existing item, so a modified copy can be built from it.
     */
    Builder(AppRatingStatisticsItem source) {
      this.userUuid = source.userUuid();
      this.type = source.type();
      this.name = source.name();
      this.value = source.value();
    }
    @Override
    public AppRatingStatisticsItem.Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }
    @Override
    public AppRatingStatisticsItem.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public AppRatingStatisticsItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public AppRatingStatisticsItem.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public AppRatingStatisticsItem build() {
      // Collects the names of all unset properties before throwing, so one exception lists every
      // gap. With name and value unset, the message reads "Missing required properties: name
      // value".
      String missing = "";
      if (this.userUuid == null) {
        missing += " userUuid";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppRatingStatisticsItem(
          this.userUuid,
          this.type,
          this.name,
          this.value);
    }
  }

}
