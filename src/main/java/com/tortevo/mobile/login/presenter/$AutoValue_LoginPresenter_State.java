/*
 * Keeps the login presenter's state, namely the last xid, the home club uuid and a count of
 * incorrect logins, as an immutable value with field-by-field equality, hashing and toString. A
 * Builder, created empty or copied from an existing State, collects the values. Its build throws
 * until incorrectLoginCount has been set, while the two strings may remain null. The accessors are
 * package-private, so only code in this package reads the state.
 */
package com.tortevo.mobile.login.presenter;

import android.support.annotation.Nullable;

abstract class $AutoValue_LoginPresenter_State extends LoginPresenter.State {

  private final String lastXid;
  private final String homeClubUuid;
  private final int incorrectLoginCount;

  $AutoValue_LoginPresenter_State(
      @Nullable String lastXid,
      @Nullable String homeClubUuid,
          int incorrectLoginCount) {
    this.lastXid = lastXid;
    this.homeClubUuid = homeClubUuid;
    this.incorrectLoginCount = incorrectLoginCount;
  }

  @Nullable
  @Override
  String lastXid() {
    return lastXid;
  }

  @Nullable
  @Override
  String homeClubUuid() {
    return homeClubUuid;
  }

  @Override
  int incorrectLoginCount() {
    return incorrectLoginCount;
  }

  @Override
  public String toString() {
    return "State{"
        + "lastXid=" + lastXid + ", "
        + "homeClubUuid=" + homeClubUuid + ", "
        + "incorrectLoginCount=" + incorrectLoginCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginPresenter.State) {
      LoginPresenter.State that = (LoginPresenter.State) o;
      return ((this.lastXid == null) ? (that.lastXid() == null) : this.lastXid.equals(that.lastXid()))
           && ((this.homeClubUuid == null) ? (that.homeClubUuid() == null) : this.homeClubUuid.equals(that.homeClubUuid()))
           && (this.incorrectLoginCount == that.incorrectLoginCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The strings are mixed in by their hash, or by 0 when null, and the int count is XORed in
    // directly as its own value after the final multiplication.
    int h = 1;
    h *= 1000003;
    h ^= (lastXid == null) ? 0 : lastXid.hashCode();
    h *= 1000003;
    h ^= (homeClubUuid == null) ? 0 : homeClubUuid.hashCode();
    h *= 1000003;
    h ^= incorrectLoginCount;
    return h;
  }

  static final class Builder implements LoginPresenter.State.Builder {
    private String lastXid;
    private String homeClubUuid;
    /**
     * Integer rather than int so that null marks the count as never set, which build rejects; zero
     * is an ordinary set value.
     */
    private Integer incorrectLoginCount;
    Builder() {
    }
    Builder(LoginPresenter.State source) {
      this.lastXid = source.lastXid();
      this.homeClubUuid = source.homeClubUuid();
      // Autoboxes the source count, so a copied Builder can build without calling
      // setIncorrectLoginCount again.
      this.incorrectLoginCount = source.incorrectLoginCount();
    }
    @Override
    public LoginPresenter.State.Builder setLastXid(@Nullable String lastXid) {
      this.lastXid = lastXid;
      return this;
    }
    @Override
    public LoginPresenter.State.Builder setHomeClubUuid(@Nullable String homeClubUuid) {
      this.homeClubUuid = homeClubUuid;
      return this;
    }
    @Override
    public LoginPresenter.State.Builder setIncorrectLoginCount(int incorrectLoginCount) {
      this.incorrectLoginCount = incorrectLoginCount;
      return this;
    }
    @Override
    public LoginPresenter.State build() {
      String missing = "";
      if (this.incorrectLoginCount == null) {
        missing += " incorrectLoginCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginPresenter_State(
          this.lastXid,
          this.homeClubUuid,
          this.incorrectLoginCount);
    }
  }

}
