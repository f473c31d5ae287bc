/*
 * Holds the eleven login-screen arguments as an immutable value with field-by-field equality,
 * hashing and a readable toString. It also offers a mutable Builder that collects the values and
 * checks the required flags. Callers fill the Builder through chained setters, or seed it from an
 * existing BaseLoginArguments to copy and tweak one, then call build, which passes every field to
 * the AutoValue_BaseLoginArguments constructor. The three boolean properties are kept as Boolean
 * in the Builder so that an unset one is null and build can reject it, while the string and object
 * properties may stay null.
 */
package com.tortevo.mobile.login.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.NavigationScenario;

/**
 * Abstract, so only a subclass is ever instantiated; Builder.build creates
 * AutoValue_BaseLoginArguments.
 */
abstract class $AutoValue_BaseLoginArguments extends BaseLoginArguments {

  private final String lastUsedXid;
  private final boolean fromLockedFeature;
  private final String preFilledEmail;
  private final String preFilledFirstName;
  private final String preFilledLastName;
  private final String headerText;
  private final boolean mustPickHomeClub;
  private final String featureName;
  private final boolean fromLookup;
  private final FeatureArguments featureArguments;
  private final NavigationScenario navigationScenario;

  /**
   * Stores each value as given without checks; the nullable arguments may be null, while the three
   * flags are primitives and so always carry a value.
   */
  $AutoValue_BaseLoginArguments(
      @Nullable String lastUsedXid,
          boolean fromLockedFeature,
      @Nullable String preFilledEmail,
      @Nullable String preFilledFirstName,
      @Nullable String preFilledLastName,
      @Nullable String headerText,
          boolean mustPickHomeClub,
      @Nullable String featureName,
          boolean fromLookup,
      @Nullable FeatureArguments featureArguments,
      @Nullable NavigationScenario navigationScenario) {
    this.lastUsedXid = lastUsedXid;
    this.fromLockedFeature = fromLockedFeature;
    this.preFilledEmail = preFilledEmail;
    this.preFilledFirstName = preFilledFirstName;
    this.preFilledLastName = preFilledLastName;
    this.headerText = headerText;
    this.mustPickHomeClub = mustPickHomeClub;
    this.featureName = featureName;
    this.fromLookup = fromLookup;
    this.featureArguments = featureArguments;
    this.navigationScenario = navigationScenario;
  }

  @Nullable
  @Override
  public String getLastUsedXid() {
    return lastUsedXid;
  }

  @Override
  public boolean isFromLockedFeature() {
    return fromLockedFeature;
  }

  @Nullable
  @Override
  public String getPreFilledEmail() {
    return preFilledEmail;
  }

  @Nullable
  @Override
  public String getPreFilledFirstName() {
    return preFilledFirstName;
  }

  @Nullable
  @Override
  public String getPreFilledLastName() {
    return preFilledLastName;
  }

  @Nullable
  @Override
  public String getHeaderText() {
    return headerText;
  }

  @Override
  public boolean isMustPickHomeClub() {
    return mustPickHomeClub;
  }

  @Nullable
  @Override
  public String getFeatureName() {
    return featureName;
  }

  @Override
  public boolean isFromLookup() {
    return fromLookup;
  }

  @Nullable
  @Override
  public FeatureArguments getFeatureArguments() {
    return featureArguments;
  }

  @Nullable
  @Override
  public NavigationScenario getNavigationScenario() {
    return navigationScenario;
  }

  @Override
  public String toString() {
    return "BaseLoginArguments{"
        + "lastUsedXid=" + lastUsedXid + ", "
        + "fromLockedFeature=" + fromLockedFeature + ", "
        + "preFilledEmail=" + preFilledEmail + ", "
        + "preFilledFirstName=" + preFilledFirstName + ", "
        + "preFilledLastName=" + preFilledLastName + ", "
        + "headerText=" + headerText + ", "
        + "mustPickHomeClub=" + mustPickHomeClub + ", "
        + "featureName=" + featureName + ", "
        + "fromLookup=" + fromLookup + ", "
        + "featureArguments=" + featureArguments + ", "
        + "navigationScenario=" + navigationScenario
        + "}";
  }

  /**
   * Equality holds against any BaseLoginArguments, not only this class, because the other side is
   * read through its getters; two nullable fields count as equal when both are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseLoginArguments) {
      BaseLoginArguments that = (BaseLoginArguments) o;
      return ((this.lastUsedXid == null) ? (that.getLastUsedXid() == null) : this.lastUsedXid.equals(that.getLastUsedXid()))
           && (this.fromLockedFeature == that.isFromLockedFeature())
           && ((this.preFilledEmail == null) ? (that.getPreFilledEmail() == null) : this.preFilledEmail.equals(that.getPreFilledEmail()))
           && ((this.preFilledFirstName == null) ? (that.getPreFilledFirstName() == null) : this.preFilledFirstName.equals(that.getPreFilledFirstName()))
           && ((this.preFilledLastName == null) ? (that.getPreFilledLastName() == null) : this.preFilledLastName.equals(that.getPreFilledLastName()))
           && ((this.headerText == null) ? (that.getHeaderText() == null) : this.headerText.equals(that.getHeaderText()))
           && (this.mustPickHomeClub == that.isMustPickHomeClub())
           && ((this.featureName == null) ? (that.getFeatureName() == null) : this.featureName.equals(that.getFeatureName()))
           && (this.fromLookup == that.isFromLookup())
           && ((this.featureArguments == null) ? (that.getFeatureArguments() == null) : this.featureArguments.equals(that.getFeatureArguments()))
           && ((this.navigationScenario == null) ? (that.getNavigationScenario() == null) : this.navigationScenario.equals(that.getNavigationScenario()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, so field order matters. A null contributes 0, and a flag contributes 1231
    // for true or 1237 for false. For example, a null lastUsedXid leaves h at 1000003 after the
    // first step, and the next multiplication overflows int and wraps silently. Equal objects
    // still hash alike because the same fields and null rules as equals are used.
    int h = 1;
    h *= 1000003;
    h ^= (lastUsedXid == null) ? 0 : lastUsedXid.hashCode();
    h *= 1000003;
    h ^= fromLockedFeature ? 1231 : 1237;
    h *= 1000003;
    h ^= (preFilledEmail == null) ? 0 : preFilledEmail.hashCode();
    h *= 1000003;
    h ^= (preFilledFirstName == null) ? 0 : preFilledFirstName.hashCode();
    h *= 1000003;
    h ^= (preFilledLastName == null) ? 0 : preFilledLastName.hashCode();
    h *= 1000003;
    h ^= (headerText == null) ? 0 : headerText.hashCode();
    h *= 1000003;
    h ^= mustPickHomeClub ? 1231 : 1237;
    h *= 1000003;
    h ^= (featureName == null) ? 0 : featureName.hashCode();
    h *= 1000003;
    h ^= fromLookup ? 1231 : 1237;
    h *= 1000003;
    h ^= (featureArguments == null) ? 0 : featureArguments.hashCode();
    h *= 1000003;
    h ^= (navigationScenario == null) ? 0 : navigationScenario.hashCode();
    return h;
  }

  /**
   * Mutable and unsynchronized; every setter returns the same instance so calls can be chained
   * before build.
   */
  static final class Builder implements BaseLoginArguments.Builder {
    private String lastUsedXid;
    /**
     * Boolean rather than boolean so that null means the flag was never set, which build reports
     * as missing.
     */
    private Boolean fromLockedFeature;
    private String preFilledEmail;
    private String preFilledFirstName;
    private String preFilledLastName;
    private String headerText;
    private Boolean mustPickHomeClub;
    private String featureName;
    private Boolean fromLookup;
    private FeatureArguments featureArguments;
    private NavigationScenario navigationScenario;
    Builder() {
    }
    /**
     * Copies every property from source, so building an untouched copy gives an object equal to
     * source; the autoboxed flags mean all three required values count as set.
     */
    Builder(BaseLoginArguments source) {
      this.lastUsedXid = source.getLastUsedXid();
      this.fromLockedFeature = source.isFromLockedFeature();
      this.preFilledEmail = source.getPreFilledEmail();
      this.preFilledFirstName = source.getPreFilledFirstName();
      this.preFilledLastName = source.getPreFilledLastName();
      this.headerText = source.getHeaderText();
      this.mustPickHomeClub = source.isMustPickHomeClub();
      this.featureName = source.getFeatureName();
      this.fromLookup = source.isFromLookup();
      this.featureArguments = source.getFeatureArguments();
      this.navigationScenario = source.getNavigationScenario();
    }
    @Override
    public BaseLoginArguments.Builder setLastUsedXid(@Nullable String lastUsedXid) {
      this.lastUsedXid = lastUsedXid;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setFromLockedFeature(boolean fromLockedFeature) {
      this.fromLockedFeature = fromLockedFeature;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setPreFilledEmail(@Nullable String preFilledEmail) {
      this.preFilledEmail = preFilledEmail;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setPreFilledFirstName(@Nullable String preFilledFirstName) {
      this.preFilledFirstName = preFilledFirstName;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setPreFilledLastName(@Nullable String preFilledLastName) {
      this.preFilledLastName = preFilledLastName;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setHeaderText(@Nullable String headerText) {
      this.headerText = headerText;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setMustPickHomeClub(boolean mustPickHomeClub) {
      this.mustPickHomeClub = mustPickHomeClub;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setFeatureName(@Nullable String featureName) {
      this.featureName = featureName;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setFromLookup(boolean fromLookup) {
      this.fromLookup = fromLookup;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setFeatureArguments(@Nullable FeatureArguments featureArguments) {
      this.featureArguments = featureArguments;
      return this;
    }
    @Override
    public BaseLoginArguments.Builder setNavigationScenario(@Nullable NavigationScenario navigationScenario) {
      this.navigationScenario = navigationScenario;
      return this;
    }
    @Override
    public BaseLoginArguments build() {
      // Collects the name of every unset flag before failing, so one exception lists them all,
      // e.g. "Missing required properties: fromLockedFeature fromLookup" when two are unset.
      String missing = "";
      if (this.fromLockedFeature == null) {
        missing += " fromLockedFeature";
      }
      if (this.mustPickHomeClub == null) {
        missing += " mustPickHomeClub";
      }
      if (this.fromLookup == null) {
        missing += " fromLookup";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean fields are unboxed here, and the check above guarantees that none of them is
      // null at this point.
      return new AutoValue_BaseLoginArguments(
          this.lastUsedXid,
          this.fromLockedFeature,
          this.preFilledEmail,
          this.preFilledFirstName,
          this.preFilledLastName,
          this.headerText,
          this.mustPickHomeClub,
          this.featureName,
          this.fromLookup,
          this.featureArguments,
          this.navigationScenario);
    }
  }

}
