/*
 * Immutable value holder for the presenter's arguments, built only through the nested Builder:
 * three nullable strings and three required flags. Equals and hashCode cover all six values, so
 * two instances with the same values compare equal and hash alike. The Builder collects values in
 * any order, and build() refuses to create an instance while any flag is still unset.
 */
package com.tortevo.mobile.integration.partner_linking.presenter;

import android.support.annotation.Nullable;

final class AutoValue_PartnerLinkingPresenter_Arguments extends PartnerLinkingPresenter.Arguments {

  private final String title;
  private final String storeUrl;
  private final String appPackageId;
  private final boolean isPartnerApplicationAvailable;
  private final boolean isFeatureMisconfigured;
  private final boolean isStoreUrlValid;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that every
   * flag was set.
   */
  private AutoValue_PartnerLinkingPresenter_Arguments(
      @Nullable String title,
      @Nullable String storeUrl,
      @Nullable String appPackageId,
      boolean isPartnerApplicationAvailable,
      boolean isFeatureMisconfigured,
      boolean isStoreUrlValid) {
    this.title = title;
    this.storeUrl = storeUrl;
    this.appPackageId = appPackageId;
    this.isPartnerApplicationAvailable = isPartnerApplicationAvailable;
    this.isFeatureMisconfigured = isFeatureMisconfigured;
    this.isStoreUrlValid = isStoreUrlValid;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String storeUrl() {
    return storeUrl;
  }

  @Nullable
  @Override
  public String appPackageId() {
    return appPackageId;
  }

  @Override
  public boolean isPartnerApplicationAvailable() {
    return isPartnerApplicationAvailable;
  }

  @Override
  public boolean isFeatureMisconfigured() {
    return isFeatureMisconfigured;
  }

  @Override
  public boolean isStoreUrlValid() {
    return isStoreUrlValid;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "title=" + title + ", "
        + "storeUrl=" + storeUrl + ", "
        + "appPackageId=" + appPackageId + ", "
        + "isPartnerApplicationAvailable=" + isPartnerApplicationAvailable + ", "
        + "isFeatureMisconfigured=" + isFeatureMisconfigured + ", "
        + "isStoreUrlValid=" + isStoreUrlValid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Arguments subclass and compares through its accessors, so equality depends on
    // values rather than on the concrete class.
    if (o instanceof PartnerLinkingPresenter.Arguments) {
      PartnerLinkingPresenter.Arguments that = (PartnerLinkingPresenter.Arguments) o;
      // A null string equals only null, a non-null string is compared with String.equals, and
      // flags are compared directly.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.storeUrl == null) ? (that.storeUrl() == null) : this.storeUrl.equals(that.storeUrl()))
           && ((this.appPackageId == null) ? (that.appPackageId() == null) : this.appPackageId.equals(that.appPackageId()))
           && (this.isPartnerApplicationAvailable == that.isPartnerApplicationAvailable())
           && (this.isFeatureMisconfigured == that.isFeatureMisconfigured())
           && (this.isStoreUrlValid == that.isStoreUrlValid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, so
    // field order affects the result and int overflow simply wraps. Null strings add 0, and flags
    // add 1231 for true or 1237 for false, the values Boolean.hashCode uses, which keeps the hash
    // consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (storeUrl == null) ? 0 : storeUrl.hashCode();
    h *= 1000003;
    h ^= (appPackageId == null) ? 0 : appPackageId.hashCode();
    h *= 1000003;
    h ^= isPartnerApplicationAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= isFeatureMisconfigured ? 1231 : 1237;
    h *= 1000003;
    h ^= isStoreUrlValid ? 1231 : 1237;
    return h;
  }

  /**
   * Mutable collector for one Arguments value; each setter overwrites its field and returns this
   * for chaining.
   */
  static final class Builder extends PartnerLinkingPresenter.Arguments.Builder {
    private String title;
    private String storeUrl;
    private String appPackageId;
    /**
     * Flags are boxed so that null can mean never set, which build() checks; the strings have no
     * such check and may stay null.
     */
    private Boolean isPartnerApplicationAvailable;
    private Boolean isFeatureMisconfigured;
    private Boolean isStoreUrlValid;
    Builder() {
    }
    /**
     * Copies every value from an existing Arguments, so calling build() on an unchanged copy
     * yields an equal instance.
     */
    Builder(PartnerLinkingPresenter.Arguments source) {
      this.title = source.title();
      this.storeUrl = source.storeUrl();
      this.appPackageId = source.appPackageId();
      this.isPartnerApplicationAvailable = source.isPartnerApplicationAvailable();
      this.isFeatureMisconfigured = source.isFeatureMisconfigured();
      this.isStoreUrlValid = source.isStoreUrlValid();
    }
    @Override
    public PartnerLinkingPresenter.Arguments.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public PartnerLinkingPresenter.Arguments.Builder storeUrl(@Nullable String storeUrl) {
      this.storeUrl = storeUrl;
      return this;
    }
    @Override
    public PartnerLinkingPresenter.Arguments.Builder appPackageId(@Nullable String appPackageId) {
      this.appPackageId = appPackageId;
      return this;
    }
    @Override
    public PartnerLinkingPresenter.Arguments.Builder isPartnerApplicationAvailable(boolean isPartnerApplicationAvailable) {
      this.isPartnerApplicationAvailable = isPartnerApplicationAvailable;
      return this;
    }
    @Override
    public PartnerLinkingPresenter.Arguments.Builder isFeatureMisconfigured(boolean isFeatureMisconfigured) {
      this.isFeatureMisconfigured = isFeatureMisconfigured;
      return this;
    }
    @Override
    public PartnerLinkingPresenter.Arguments.Builder isStoreUrlValid(boolean isStoreUrlValid) {
      this.isStoreUrlValid = isStoreUrlValid;
      return this;
    }
    @Override
    public PartnerLinkingPresenter.Arguments build() {
      // Collects the name of each unset flag, each with a leading space. For example, if only
      // isFeatureMisconfigured and isStoreUrlValid were never set, the message reads "Missing
      // required properties: isFeatureMisconfigured isStoreUrlValid".
      String missing = "";
      if (this.isPartnerApplicationAvailable == null) {
        missing += " isPartnerApplicationAvailable";
      }
      if (this.isFeatureMisconfigured == null) {
        missing += " isFeatureMisconfigured";
      }
      if (this.isStoreUrlValid == null) {
        missing += " isStoreUrlValid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The check above guarantees all three flags are non-null here; unboxing a null Boolean
      // would otherwise throw NullPointerException.
      return new AutoValue_PartnerLinkingPresenter_Arguments(
          this.title,
          this.storeUrl,
          this.appPackageId,
          this.isPartnerApplicationAvailable,
          this.isFeatureMisconfigured,
          this.isStoreUrlValid);
    }
  }

}
