/*
 * Immutable holder for the single form field, the text typed as xid or email. It rejects a null
 * value at construction. Equality accepts any MigrationHelpFormData and compares strings through
 * getXidOrEmail. The hash is derived from the string alone, so equal forms hash alike.
 */
package com.tortevo.mobile.guest_pass.migration_help.view;

import android.support.annotation.NonNull;

final class AutoValue_MigrationHelpView_MigrationHelpFormData extends MigrationHelpView.MigrationHelpFormData {

  private final String xidOrEmail;

  AutoValue_MigrationHelpView_MigrationHelpFormData(
      String xidOrEmail) {
    // Rejecting null here keeps the @NonNull getter honest and lets equals and hashCode call
    // methods on the field without checks.
    if (xidOrEmail == null) {
      throw new NullPointerException("Null xidOrEmail");
    }
    this.xidOrEmail = xidOrEmail;
  }

  @Override
  @NonNull
  public String getXidOrEmail() {
    return xidOrEmail;
  }

  @Override
  public String toString() {
    return "MigrationHelpFormData{"
        + "xidOrEmail=" + xidOrEmail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MigrationHelpView.MigrationHelpFormData) {
      MigrationHelpView.MigrationHelpFormData that = (MigrationHelpView.MigrationHelpFormData) o;
      return (this.xidOrEmail.equals(that.getXidOrEmail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Seed 1 times 1000003, then XOR with the string hash; for a string hash of 5 that gives
    // 1000003 ^ 5 = 1000006.
    h *= 1000003;
    h ^= xidOrEmail.hashCode();
    return h;
  }

}
