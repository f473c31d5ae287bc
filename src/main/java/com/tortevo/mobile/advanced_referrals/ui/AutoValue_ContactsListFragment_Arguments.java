/*
 * Immutable value holding a fragment's permission request code, with a builder that must have the
 * code set before build() creates an instance. Equality and hash use only that one int, so two
 * instances with the same code are interchangeable.
 */
package com.tortevo.mobile.advanced_referrals.ui;

final class AutoValue_ContactsListFragment_Arguments extends ContactsListFragment.Arguments {

  private final int contactsPermissionRequestCode;

  private AutoValue_ContactsListFragment_Arguments(
      int contactsPermissionRequestCode) {
    this.contactsPermissionRequestCode = contactsPermissionRequestCode;
  }

  @Override
  public int contactsPermissionRequestCode() {
    return contactsPermissionRequestCode;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "contactsPermissionRequestCode=" + contactsPermissionRequestCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Arguments implementation and compares through its accessor, not through its
    // field.
    if (o instanceof ContactsListFragment.Arguments) {
      ContactsListFragment.Arguments that = (ContactsListFragment.Arguments) o;
      return (this.contactsPermissionRequestCode == that.contactsPermissionRequestCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For code 1004 the hash is 1000003 XOR 1004, which is 999855.
    int h = 1;
    h *= 1000003;
    h ^= this.contactsPermissionRequestCode;
    return h;
  }

  static final class Builder extends ContactsListFragment.Arguments.Builder {
    /**
     * Boxed so that an unset value shows as null. The base Builder constructor already sets it,
     * and because this field has no initializer, that value is kept.
     */
    private Integer contactsPermissionRequestCode;
    Builder() {
    }
    /**
     * The base constructor first sets the default, and then the source's code replaces it.
     */
    Builder(ContactsListFragment.Arguments source) {
      this.contactsPermissionRequestCode = source.contactsPermissionRequestCode();
    }
    @Override
    public ContactsListFragment.Arguments.Builder contactsPermissionRequestCode(
        int contactsPermissionRequestCode) {
      this.contactsPermissionRequestCode = contactsPermissionRequestCode;
      return this;
    }
    @Override
    public ContactsListFragment.Arguments build() {
      String missing = "";
      if (contactsPermissionRequestCode == null) {
        missing += " contactsPermissionRequestCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContactsListFragment_Arguments(
          contactsPermissionRequestCode);
    }
  }

}
