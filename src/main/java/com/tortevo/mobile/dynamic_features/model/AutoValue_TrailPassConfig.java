/*
 * Immutable value implementation of TrailPassConfig with a single required flag, read from the
 * JSON key "showAsButton". Its Builder tracks the flag as a Boolean, and build() throws
 * IllegalStateException if the flag was never set.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_TrailPassConfig extends TrailPassConfig {

  private final boolean asButton;

  private AutoValue_TrailPassConfig(
      boolean asButton) {
    this.asButton = asButton;
  }

  @JsonProperty("showAsButton")
  @Override
  public boolean asButton() {
    return asButton;
  }

  @Override
  public String toString() {
    return "TrailPassConfig{"
        + "asButton=" + asButton
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrailPassConfig) {
      TrailPassConfig that = (TrailPassConfig) o;
      return (this.asButton == that.asButton());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Gives 1000003 XOR 1231 when asButton is true and 1000003 XOR 1237 when it is false, so the
    // two states always hash differently.
    h ^= asButton ? 1231 : 1237;
    return h;
  }

  static final class Builder extends TrailPassConfig.Builder {
    /**
     * Stays null until asButton(...) is called or a source config is copied.
     */
    private Boolean asButton;
    Builder() {
    }
    Builder(TrailPassConfig source) {
      this.asButton = source.asButton();
    }
    @Override
    public TrailPassConfig.Builder asButton(boolean asButton) {
      this.asButton = asButton;
      return this;
    }
    @Override
    public TrailPassConfig build() {
      // With no flag set, the exception message is "Missing required properties: asButton".
      String missing = "";
      if (this.asButton == null) {
        missing += " asButton";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TrailPassConfig(
          this.asButton);
    }
  }

}
