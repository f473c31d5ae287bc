/*
 * Holds the immutable outcome of a guest-pass club setup step: whether to finish, whether it
 * succeeded, and an optional Company. The constructor is private, so instances come only from the
 * nested Builder. build() requires shouldFinish and isSuccess to be set and lets company stay
 * null. equals accepts any SetupGuestPassClubResult and compares all three fields; hashCode mixes
 * the same three, so equal results hash alike.
 */
package com.tortevo.mobile.guest_pass.model;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;

@SuppressWarnings("all")
final class AutoValue_SetupGuestPassClubResult extends SetupGuestPassClubResult {

  private final boolean shouldFinish;
  private final boolean isSuccess;
  private final Company company;

  private AutoValue_SetupGuestPassClubResult(
      boolean shouldFinish,
      boolean isSuccess,
      @Nullable Company company) {
    this.shouldFinish = shouldFinish;
    this.isSuccess = isSuccess;
    this.company = company;
  }

  @Override
  public boolean shouldFinish() {
    return shouldFinish;
  }

  @Override
  public boolean isSuccess() {
    return isSuccess;
  }

  @Nullable
  @Override
  public Company company() {
    return company;
  }

  @Override
  public String toString() {
    return "SetupGuestPassClubResult{"
        + "shouldFinish=" + shouldFinish + ", "
        + "isSuccess=" + isSuccess + ", "
        + "company=" + company
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SetupGuestPassClubResult) {
      SetupGuestPassClubResult that = (SetupGuestPassClubResult) o;
      return (this.shouldFinish == that.shouldFinish())
           && (this.isSuccess == that.isSuccess())
           && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each boolean adds 1231 for true and 1237 for false, after the usual multiply by 1000003.
    h ^= shouldFinish ? 1231 : 1237;
    h *= 1000003;
    h ^= isSuccess ? 1231 : 1237;
    h *= 1000003;
    h ^= (company == null) ? 0 : this.company.hashCode();
    return h;
  }

  /**
   * The booleans are held boxed so build() can tell "never set" (null) apart from false.
   */
  static final class Builder extends SetupGuestPassClubResult.Builder {
    private Boolean shouldFinish;
    private Boolean isSuccess;
    private Company company;
    Builder() {
    }
    Builder(SetupGuestPassClubResult source) {
      this.shouldFinish = source.shouldFinish();
      this.isSuccess = source.isSuccess();
      this.company = source.company();
    }
    @Override
    public SetupGuestPassClubResult.Builder shouldFinish(boolean shouldFinish) {
      this.shouldFinish = shouldFinish;
      return this;
    }
    @Override
    public SetupGuestPassClubResult.Builder isSuccess(boolean isSuccess) {
      this.isSuccess = isSuccess;
      return this;
    }
    @Override
    public SetupGuestPassClubResult.Builder company(@Nullable Company company) {
      this.company = company;
      return this;
    }
    /**
     * Lists every unset flag in one message; with neither flag set, the message is "Missing
     * required properties: shouldFinish isSuccess". An unset company simply stays null.
     */
    @Override
    public SetupGuestPassClubResult build() {
      String missing = "";
      if (this.shouldFinish == null) {
        missing += " shouldFinish";
      }
      if (this.isSuccess == null) {
        missing += " isSuccess";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SetupGuestPassClubResult(
          this.shouldFinish,
          this.isSuccess,
          this.company);
    }
  }

}
