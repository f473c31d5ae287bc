/*
 * Immutable value form of the presenter's Arguments. It holds one non-null feature name, which
 * drives equality, hashing and the string form. Its builder refuses to build until the name is
 * set.
 */
package com.tortevo.mobile.notificationcenter.ui.presenter;

import android.support.annotation.NonNull;

final class AutoValue_NotificationCenterPresenter_Arguments extends NotificationCenterPresenter.Arguments {

  private final String featureName;

  private AutoValue_NotificationCenterPresenter_Arguments(
      @NonNull String featureName) {
    if (featureName == null) {
      throw new NullPointerException("Null featureName");
    }
    this.featureName = featureName;
  }

  @Override
  @NonNull
  String featureName() {
    return featureName;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "featureName=" + featureName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationCenterPresenter.Arguments) {
      NotificationCenterPresenter.Arguments that = (NotificationCenterPresenter.Arguments) o;
      // Any Arguments implementation compares equal when its feature name matches exactly, case
      // included.
      return (this.featureName.equals(that.featureName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 times 1000003, XORed with the name's hash; a name whose hash is 0 gives
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= featureName.hashCode();
    return h;
  }

  static final class Builder extends NotificationCenterPresenter.Arguments.Builder {
    private String featureName;
    Builder() {
    }
    /**
     * Starts from an existing Arguments, so the name can be replaced and the value rebuilt.
     */
    Builder(NotificationCenterPresenter.Arguments source) {
      this.featureName = source.featureName();
    }
    @Override
    public NotificationCenterPresenter.Arguments.Builder featureName(String featureName) {
      this.featureName = featureName;
      return this;
    }
    @Override
    public NotificationCenterPresenter.Arguments build() {
      // Missing names are gathered into one message, e.g. Missing required properties:
      // featureName.
      String missing = "";
      if (featureName == null) {
        missing += " featureName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationCenterPresenter_Arguments(
          this.featureName);
    }
  }

}
