/*
 * Immutable holder for the four string resource ids that ForgotPassUseCase uses to fill the
 * need-help support email, together with a builder that collects them. Callers get the builder
 * from ForgotPassUseCase.Params.builder(), call the four setters in any order and then call
 * build(). build() checks that each id was set before it calls the private constructor, so every
 * instance carries all four values. Equality and hashing use exactly these four ids, so two Params
 * built from the same resources are interchangeable.
 */
package com.tortevo.mobile.forgot_pass.usecase;

import android.support.annotation.StringRes;

final class AutoValue_ForgotPassUseCase_Params extends ForgotPassUseCase.Params {

  /**
   * The ids are stored as plain ints with no range check, so 0 or any other int is kept as given.
   */
  private final int needHelpSubjectTag;
  private final int needHelpUserMessage;
  private final int needHelpLoginType;
  private final int needHelpErrorDescription;

  private AutoValue_ForgotPassUseCase_Params(
      @StringRes int needHelpSubjectTag,
      @StringRes int needHelpUserMessage,
      @StringRes int needHelpLoginType,
      @StringRes int needHelpErrorDescription) {
    this.needHelpSubjectTag = needHelpSubjectTag;
    this.needHelpUserMessage = needHelpUserMessage;
    this.needHelpLoginType = needHelpLoginType;
    this.needHelpErrorDescription = needHelpErrorDescription;
  }

  @StringRes
  @Override
  int getNeedHelpSubjectTag() {
    return needHelpSubjectTag;
  }

  @StringRes
  @Override
  int getNeedHelpUserMessage() {
    return needHelpUserMessage;
  }

  @StringRes
  @Override
  int getNeedHelpLoginType() {
    return needHelpLoginType;
  }

  @StringRes
  @Override
  int getNeedHelpErrorDescription() {
    return needHelpErrorDescription;
  }

  @Override
  public String toString() {
    return "Params{"
         + "needHelpSubjectTag=" + needHelpSubjectTag + ", "
         + "needHelpUserMessage=" + needHelpUserMessage + ", "
         + "needHelpLoginType=" + needHelpLoginType + ", "
         + "needHelpErrorDescription=" + needHelpErrorDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ForgotPassUseCase.Params) {
      ForgotPassUseCase.Params that = (ForgotPassUseCase.Params) o;
      // This compares against the abstract getters rather than the fields, so any Params with
      // equal ids counts as equal, which keeps it consistent with hashCode over the same four
      // values.
      return (this.needHelpSubjectTag == that.getNeedHelpSubjectTag())
           && (this.needHelpUserMessage == that.getNeedHelpUserMessage())
           && (this.needHelpLoginType == that.getNeedHelpLoginType())
           && (this.needHelpErrorDescription == that.getNeedHelpErrorDescription());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiply-then-XOR in a fixed order, so swapping two ids changes
    // the hash. int overflow simply wraps, which is harmless because the hash only has to agree
    // with equals.
    h *= 1000003;
    h ^= needHelpSubjectTag;
    h *= 1000003;
    h ^= needHelpUserMessage;
    h *= 1000003;
    h ^= needHelpLoginType;
    h *= 1000003;
    h ^= needHelpErrorDescription;
    return h;
  }

  static final class Builder implements ForgotPassUseCase.Params.Builder {
    /**
     * The fields are boxed Integers so that null can mean "never set", which keeps it distinct
     * from an id of 0.
     */
    private Integer needHelpSubjectTag;
    private Integer needHelpUserMessage;
    private Integer needHelpLoginType;
    private Integer needHelpErrorDescription;
    Builder() {
    }
    /**
     * This copy constructor seeds every field from an existing Params, so a modified copy only
     * needs setters for the values that change.
     */
    Builder(ForgotPassUseCase.Params source) {
      this.needHelpSubjectTag = source.getNeedHelpSubjectTag();
      this.needHelpUserMessage = source.getNeedHelpUserMessage();
      this.needHelpLoginType = source.getNeedHelpLoginType();
      this.needHelpErrorDescription = source.getNeedHelpErrorDescription();
    }
    @Override
    public ForgotPassUseCase.Params.Builder setNeedHelpSubjectTag(@StringRes int needHelpSubjectTag) {
      this.needHelpSubjectTag = needHelpSubjectTag;
      return this;
    }
    @Override
    public ForgotPassUseCase.Params.Builder setNeedHelpUserMessage(@StringRes int needHelpUserMessage) {
      this.needHelpUserMessage = needHelpUserMessage;
      return this;
    }
    @Override
    public ForgotPassUseCase.Params.Builder setNeedHelpLoginType(@StringRes int needHelpLoginType) {
      this.needHelpLoginType = needHelpLoginType;
      return this;
    }
    @Override
    public ForgotPassUseCase.Params.Builder setNeedHelpErrorDescription(@StringRes int needHelpErrorDescription) {
      this.needHelpErrorDescription = needHelpErrorDescription;
      return this;
    }
    @Override
    public ForgotPassUseCase.Params build() {
      // The names of all unset properties are collected before failing, so one exception reports
      // every gap. For example, with only the subject tag set, the message reads "Missing required
      // properties: needHelpUserMessage needHelpLoginType needHelpErrorDescription".
      String missing = "";
      if (this.needHelpSubjectTag == null) {
        missing += " needHelpSubjectTag";
      }
      if (this.needHelpUserMessage == null) {
        missing += " needHelpUserMessage";
      }
      if (this.needHelpLoginType == null) {
        missing += " needHelpLoginType";
      }
      if (this.needHelpErrorDescription == null) {
        missing += " needHelpErrorDescription";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing these Integers cannot throw here, because each one was checked against null
      // above.
      return new AutoValue_ForgotPassUseCase_Params(
          this.needHelpSubjectTag,
          this.needHelpUserMessage,
          this.needHelpLoginType,
          this.needHelpErrorDescription);
    }
  }

}
