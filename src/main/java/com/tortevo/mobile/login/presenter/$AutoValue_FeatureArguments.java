/*
 * Wraps one optional nfcMessage string as an immutable value with equality, hashing and toString,
 * plus a Builder that starts empty or copies an existing FeatureArguments. The Builder has no
 * required property, so build succeeds even when nfcMessage is left null.
 */
package com.tortevo.mobile.login.presenter;

import android.support.annotation.Nullable;

abstract class $AutoValue_FeatureArguments extends FeatureArguments {

  private final String nfcMessage;

  $AutoValue_FeatureArguments(
      @Nullable String nfcMessage) {
    this.nfcMessage = nfcMessage;
  }

  @Nullable
  @Override
  public String getNfcMessage() {
    return nfcMessage;
  }

  @Override
  public String toString() {
    return "FeatureArguments{"
        + "nfcMessage=" + nfcMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureArguments) {
      FeatureArguments that = (FeatureArguments) o;
      return ((this.nfcMessage == null) ? (that.getNfcMessage() == null) : this.nfcMessage.equals(that.getNfcMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the other values here: a null message hashes to
    // 1000003, otherwise to 1000003 XOR the string's hash.
    int h = 1;
    h *= 1000003;
    h ^= (nfcMessage == null) ? 0 : nfcMessage.hashCode();
    return h;
  }

  static final class Builder implements FeatureArguments.Builder {
    private String nfcMessage;
    Builder() {
    }
    Builder(FeatureArguments source) {
      this.nfcMessage = source.getNfcMessage();
    }
    @Override
    public FeatureArguments.Builder setNfcMessage(@Nullable String nfcMessage) {
      this.nfcMessage = nfcMessage;
      return this;
    }
    @Override
    public FeatureArguments build() {
      return new AutoValue_FeatureArguments(
          this.nfcMessage);
    }
  }

}
