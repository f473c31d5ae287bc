/*
 * Holds the five values of a connected service in final fields and implements the accessors, value
 * equality, hash code and text form that ConnectedService declares. The nested Builder collects
 * values one setter at a time, starting either empty or from a copy of an existing instance.
 * build() checks the one required boolean and then creates the concrete
 * AutoValue_ConnectedService, which adds parcel support. The accessors carry the JSON property
 * names, so Jackson writes the same keys that the builder reads.
 */
package com.tortevo.mobile.account_linking.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ConnectedService extends ConnectedService {

  private final String serviceName;

  private final String name;

  private final ServiceStatus status;

  private final String pictureUrl;

  private final boolean openInExternalBrowser;

  /**
   * Only the boolean is required. The four references may be null and are stored as given.
   */
  $AutoValue_ConnectedService(
      @Nullable String serviceName,
      @Nullable String name,
      @Nullable ServiceStatus status,
      @Nullable String pictureUrl,
      boolean openInExternalBrowser) {
    this.serviceName = serviceName;
    this.name = name;
    this.status = status;
    this.pictureUrl = pictureUrl;
    this.openInExternalBrowser = openInExternalBrowser;
  }

  @JsonProperty("serviceName")
  @Nullable
  @Override
  public String serviceName() {
    return serviceName;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("status")
  @Nullable
  @Override
  public ServiceStatus status() {
    return status;
  }

  @JsonProperty("pictureUrl")
  @Nullable
  @Override
  public String pictureUrl() {
    return pictureUrl;
  }

  @JsonProperty("openInExternalBrowser")
  @Override
  public boolean openInExternalBrowser() {
    return openInExternalBrowser;
  }

  @Override
  public String toString() {
    return "ConnectedService{"
        + "serviceName=" + serviceName + ", "
        + "name=" + name + ", "
        + "status=" + status + ", "
        + "pictureUrl=" + pictureUrl + ", "
        + "openInExternalBrowser=" + openInExternalBrowser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectedService) {
      ConnectedService that = (ConnectedService) o;
      // Compares against the other object's accessors rather than its fields, so any
      // ConnectedService implementation with equal values counts as equal. A null field matches
      // only null.
      return ((this.serviceName == null) ? (that.serviceName() == null) : this.serviceName.equals(that.serviceName()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.pictureUrl == null) ? (that.pictureUrl() == null) : this.pictureUrl.equals(that.pictureUrl()))
          && (this.openInExternalBrowser == that.openInExternalBrowser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then xors in the field's
    // hash, letting int overflow wrap. A null field contributes 0, and equal values always give
    // equal hashes, which keeps this consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (serviceName == null) ? 0 : this.serviceName.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (pictureUrl == null) ? 0 : this.pictureUrl.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values that Boolean.hashCode uses for true and false.
    h ^= openInExternalBrowser ? 1231 : 1237;
    return h;
  }

  static final class Builder extends ConnectedService.Builder {
    private String serviceName;
    private String name;
    private ServiceStatus status;
    private String pictureUrl;
    /**
     * Boxed so that null can mean "never set", which build() reports. The base Builder constructor
     * already sets it to false, and that value survives only because this field has no
     * initializer; adding one would reset it to null after the super constructor runs.
     */
    private Boolean openInExternalBrowser;
    Builder() {
    }
    /**
     * The implicit super() sets the flag to false first. The copy from source then overwrites it
     * along with the other four values.
     */
    Builder(ConnectedService source) {
      this.serviceName = source.serviceName();
      this.name = source.name();
      this.status = source.status();
      this.pictureUrl = source.pictureUrl();
      this.openInExternalBrowser = source.openInExternalBrowser();
    }
    @Override
    public ConnectedService.Builder serviceName(@Nullable String serviceName) {
      this.serviceName = serviceName;
      return this;
    }
    @Override
    public ConnectedService.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public ConnectedService.Builder status(@Nullable ServiceStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public ConnectedService.Builder pictureUrl(@Nullable String pictureUrl) {
      this.pictureUrl = pictureUrl;
      return this;
    }
    @Override
    public ConnectedService.Builder openInExternalBrowser(boolean openInExternalBrowser) {
      this.openInExternalBrowser = openInExternalBrowser;
      return this;
    }
    @Override
    public ConnectedService build() {
      // Names of missing required properties are appended here. Since only the flag is required,
      // the message is at most "Missing required properties: openInExternalBrowser".
      String missing = "";
      if (this.openInExternalBrowser == null) {
        missing += " openInExternalBrowser";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConnectedService(
          this.serviceName,
          this.name,
          this.status,
          this.pictureUrl,
          this.openInExternalBrowser);
    }
  }

}
