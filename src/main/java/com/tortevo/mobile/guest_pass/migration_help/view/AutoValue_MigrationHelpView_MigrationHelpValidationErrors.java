/*
 * Immutable holder for the validation result of the single xidOrEmail field, where null means the
 * field has no error. Equality and hashing are null-safe. Any MigrationHelpValidationErrors whose
 * getter returns an equal exception, or null on both sides, counts as equal.
 */
package com.tortevo.mobile.guest_pass.migration_help.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

final class AutoValue_MigrationHelpView_MigrationHelpValidationErrors extends MigrationHelpView.MigrationHelpValidationErrors {

  private final ConstraintSatisfactionException xidOrEmail;

  AutoValue_MigrationHelpView_MigrationHelpValidationErrors(
      @Nullable ConstraintSatisfactionException xidOrEmail) {
    // Null is accepted on purpose; it is how a valid field is represented, and the view skips
    // showing an error for it.
    this.xidOrEmail = xidOrEmail;
  }

  @Override
  @Nullable
  public ConstraintSatisfactionException getXidOrEmail() {
    return xidOrEmail;
  }

  @Override
  public String toString() {
    return "MigrationHelpValidationErrors{"
        + "xidOrEmail=" + xidOrEmail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MigrationHelpView.MigrationHelpValidationErrors) {
      MigrationHelpView.MigrationHelpValidationErrors that = (MigrationHelpView.MigrationHelpValidationErrors) o;
      // Equality relies on ConstraintSatisfactionException.equals, so two distinct exception
      // objects may compare unequal unless that class defines value equality.
      return (this.xidOrEmail == null ? that.getXidOrEmail() == null : this.xidOrEmail.equals(that.getXidOrEmail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null error hashes as 0, so a holder with no error always hashes to 1000003.
    h ^= (xidOrEmail == null) ? 0 : xidOrEmail.hashCode();
    return h;
  }

}
