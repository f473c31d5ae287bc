/*
 * Immutable value holding the single boolean argument of LocateByEmailPresenter. It is compared
 * and hashed by that flag alone.
 */
package com.tortevo.mobile.locate_user.presenter;

final class AutoValue_LocateByEmailPresenter_Arguments extends LocateByEmailPresenter.Arguments {

  private final boolean isAnotherFlowsAvailable;

  AutoValue_LocateByEmailPresenter_Arguments(
      boolean isAnotherFlowsAvailable) {
    this.isAnotherFlowsAvailable = isAnotherFlowsAvailable;
  }

  @Override
  public boolean isAnotherFlowsAvailable() {
    return isAnotherFlowsAvailable;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "isAnotherFlowsAvailable=" + isAnotherFlowsAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocateByEmailPresenter.Arguments) {
      LocateByEmailPresenter.Arguments that = (LocateByEmailPresenter.Arguments) o;
      // Any LocateByEmailPresenter.Arguments with the same flag counts as equal, whatever its
      // class.
      return (this.isAnotherFlowsAvailable == that.isAnotherFlowsAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The flag hashes to 1231 for true or 1237 for false, as Boolean.hashCode does. True therefore
    // gives 1000003 ^ 1231.
    h ^= this.isAnotherFlowsAvailable ? 1231 : 1237;
    return h;
  }

}
