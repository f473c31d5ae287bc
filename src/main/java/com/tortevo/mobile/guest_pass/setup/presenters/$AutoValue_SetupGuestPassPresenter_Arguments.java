/*
 * Holds the presenter's three configuration values as an immutable value type: two nullable
 * strings and a required boolean. The class supplies the fields, accessors, equality, hashing and
 * text form. The nested Builder collects values, and its build method checks that the boolean was
 * set before it creates AutoValue_SetupGuestPassPresenter_Arguments.
 */
package com.tortevo.mobile.guest_pass.setup.presenters;

import android.support.annotation.Nullable;

abstract class $AutoValue_SetupGuestPassPresenter_Arguments extends SetupGuestPassPresenter.Arguments {

  private final String companyId;
  private final String flowType;
  private final boolean isBranchEnabled;

  $AutoValue_SetupGuestPassPresenter_Arguments(
          @Nullable String companyId,
          @Nullable String flowType,
      boolean isBranchEnabled) {
    this.companyId = companyId;
    this.flowType = flowType;
    this.isBranchEnabled = isBranchEnabled;
  }

  @Nullable
  @Override
  public String companyId() {
    return companyId;
  }

  @Nullable
  @Override
  public String flowType() {
    return flowType;
  }

  @Override
  public boolean isBranchEnabled() {
    return isBranchEnabled;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "companyId=" + companyId + ", "
        + "flowType=" + flowType + ", "
        + "isBranchEnabled=" + isBranchEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Arguments instance through its accessors, so objects of different subclasses
    // with the same values compare equal; a null string is equal only to another null.
    if (o instanceof SetupGuestPassPresenter.Arguments) {
      SetupGuestPassPresenter.Arguments that = (SetupGuestPassPresenter.Arguments) o;
      return ((this.companyId == null) ? (that.companyId() == null) : this.companyId.equals(that.companyId()))
          && ((this.flowType == null) ? (that.flowType() == null) : this.flowType.equals(that.flowType()))
          && (this.isBranchEnabled == that.isBranchEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // with null giving 0 and the boolean giving 1231 or 1237; this keeps hashing consistent with
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= (companyId == null) ? 0 : this.companyId.hashCode();
    h *= 1000003;
    h ^= (flowType == null) ? 0 : this.flowType.hashCode();
    h *= 1000003;
    h ^= isBranchEnabled ? 1231 : 1237;
    return h;
  }

  static final class Builder extends SetupGuestPassPresenter.Arguments.Builder {
    private String companyId;
    private String flowType;
    /**
     * Boxed so that null can mean "never set", which build reports; the two strings stay unchecked
     * because null is a valid value for them.
     */
    private Boolean isBranchEnabled;
    Builder() {
    }
    /**
     * Seeds every field from an existing instance, so a copy can be changed and rebuilt without
     * restating the other values.
     */
    Builder(SetupGuestPassPresenter.Arguments source) {
      this.companyId = source.companyId();
      this.flowType = source.flowType();
      this.isBranchEnabled = source.isBranchEnabled();
    }
    @Override
    public SetupGuestPassPresenter.Arguments.Builder companyId(@Nullable String companyId) {
      this.companyId = companyId;
      return this;
    }
    @Override
    public SetupGuestPassPresenter.Arguments.Builder flowType(@Nullable String flowType) {
      this.flowType = flowType;
      return this;
    }
    @Override
    public SetupGuestPassPresenter.Arguments.Builder isBranchEnabled(boolean isBranchEnabled) {
      this.isBranchEnabled = isBranchEnabled;
      return this;
    }
    @Override
    public SetupGuestPassPresenter.Arguments build() {
      // Only isBranchEnabled can be missing; a builder that set just companyId throws
      // IllegalStateException with the message "Missing required properties: isBranchEnabled".
      String missing = "";
      if (this.isBranchEnabled == null) {
        missing += " isBranchEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SetupGuestPassPresenter_Arguments(
          this.companyId,
          this.flowType,
          this.isBranchEnabled);
    }
  }
}
