/*
 * Immutable value holding the standardized sign-in and sign-up flow settings: six boolean
 * switches, an identity provider, locate account flows, a user name type and an optional terms of
 * use URL. Values come in through the nested Builder, whose build step reports every missing
 * required property at once. The constructor rejects null for the three required object fields.
 * JsonProperty annotations map the accessors to JSON keys, several of which differ from the
 * accessor names, such as signUpHideBarcode for hideBarcodeInput. equals and hashCode cover all
 * ten fields, so instances compare by value.
 */
package com.tortevo.mobile.config;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.LocateFlow;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.util.IdentityProvider;

import java.util.List;

final class AutoValue_StandardizedFlowConfig extends StandardizedFlowConfig {

  private final boolean hideBarcodeInput;
  private final boolean skipHomeClubSelection;
  private final boolean showLocateUserButton;
  private final boolean hideForgotPasswordLink;
  private final boolean hideCreateAccountButton;
  private final boolean showLocateUserLink;
  private final IdentityProvider identityProvider;
  private final List<LocateFlow> locateFlows;
  private final UserNameType userNameType;
  /**
   * termsOfUseUrl may be null; every other field is non-null once constructed.
   */
  private final String termsOfUseUrl;

  /**
   * The constructor is private, so instances come only from Builder.build within this class.
   * termsOfUseUrl is the one parameter allowed to be null.
   */
  private AutoValue_StandardizedFlowConfig(
      boolean hideBarcodeInput,
      boolean skipHomeClubSelection,
      boolean showLocateUserButton,
      boolean hideForgotPasswordLink,
      boolean hideCreateAccountButton,
      boolean showLocateUserLink,
      IdentityProvider identityProvider,
      List<LocateFlow> locateFlows,
      UserNameType userNameType,
      @Nullable String termsOfUseUrl) {
    this.hideBarcodeInput = hideBarcodeInput;
    this.skipHomeClubSelection = skipHomeClubSelection;
    this.showLocateUserButton = showLocateUserButton;
    this.hideForgotPasswordLink = hideForgotPasswordLink;
    this.hideCreateAccountButton = hideCreateAccountButton;
    this.showLocateUserLink = showLocateUserLink;
    // Null for any of the three object fields throws NullPointerException naming the field, for
    // example "Null locateFlows".
    if (identityProvider == null) {
      throw new NullPointerException("Null identityProvider");
    }
    this.identityProvider = identityProvider;
    if (locateFlows == null) {
      throw new NullPointerException("Null locateFlows");
    }
    this.locateFlows = locateFlows;
    if (userNameType == null) {
      throw new NullPointerException("Null userNameType");
    }
    this.userNameType = userNameType;
    this.termsOfUseUrl = termsOfUseUrl;
  }

  /**
   * Serialized under signUpHideBarcode rather than the accessor name. The other JsonProperty keys
   * below bind each accessor to its own key in the same way.
   */
  @JsonProperty("signUpHideBarcode")
  @Override
  public boolean hideBarcodeInput() {
    return hideBarcodeInput;
  }

  @JsonProperty("signUpSkipHomeClubSelectionStep")
  @Override
  public boolean skipHomeClubSelection() {
    return skipHomeClubSelection;
  }

  @JsonProperty("signInShowLocateAccountButton")
  @Override
  public boolean showLocateUserButton() {
    return showLocateUserButton;
  }

  @JsonProperty("signInHideForgotPasswordLink")
  @Override
  public boolean hideForgotPasswordLink() {
    return hideForgotPasswordLink;
  }

  @JsonProperty("signInHideCreateAccountButton")
  @Override
  public boolean hideCreateAccountButton() {
    return hideCreateAccountButton;
  }

  @JsonProperty("signInShowLocateAccountLink")
  @Override
  public boolean showLocateUserLink() {
    return showLocateUserLink;
  }

  @JsonProperty("identityProvider")
  @NonNull
   @Override
  public IdentityProvider identityProvider() {
    return identityProvider;
  }

  @JsonProperty("locateAccountFlows")
  @NonNull
   @Override
  public List<LocateFlow> locateFlows() {
    return locateFlows;
  }

  @JsonProperty("userNameType")
  @NonNull
   @Override
  public UserNameType userNameType() {
    return userNameType;
  }

  /**
   * The only nullable property, serialized as tosUrl. No check is made on its value.
   */
  @JsonProperty("tosUrl")
  @Nullable
   @Override
  public String termsOfUseUrl() {
    return termsOfUseUrl;
  }

  /**
   * Lists every field by its accessor name, not its JSON key, giving text such as
   * StandardizedFlowConfig{hideBarcodeInput=true, skipHomeClubSelection=false, ...}.
   */
  @Override
  public String toString() {
    return "StandardizedFlowConfig{"
        + "hideBarcodeInput=" + hideBarcodeInput
        + ", skipHomeClubSelection=" + skipHomeClubSelection
        + ", showLocateUserButton=" + showLocateUserButton
        + ", hideForgotPasswordLink=" + hideForgotPasswordLink
        + ", hideCreateAccountButton=" + hideCreateAccountButton
        + ", showLocateUserLink=" + showLocateUserLink
        + ", identityProvider=" + identityProvider
        + ", locateFlows=" + locateFlows
        + ", userNameType=" + userNameType
        + ", termsOfUseUrl=" + termsOfUseUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StandardizedFlowConfig, not only this class, and compares through the other
    // object's accessors. The URL check treats two nulls as equal and a null against a value as
    // different.
    if (o instanceof StandardizedFlowConfig) {
      StandardizedFlowConfig that = (StandardizedFlowConfig) o;
      return (this.hideBarcodeInput == that.hideBarcodeInput())
           && (this.skipHomeClubSelection == that.skipHomeClubSelection())
           && (this.showLocateUserButton == that.showLocateUserButton())
           && (this.hideForgotPasswordLink == that.hideForgotPasswordLink())
           && (this.hideCreateAccountButton == that.hideCreateAccountButton())
           && (this.showLocateUserLink == that.showLocateUserLink())
           && (this.identityProvider.equals(that.identityProvider()))
           && (this.locateFlows.equals(that.locateFlows()))
           && (this.userNameType.equals(that.userNameType()))
           && ((this.termsOfUseUrl == null) ? (that.termsOfUseUrl() == null) : this.termsOfUseUrl.equals(that.termsOfUseUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order: multiply by 1000003, then XOR in the field's hash, letting int
    // overflow wrap. Booleans add 1231 for true and 1237 for false, matching Boolean.hashCode, and
    // a null URL adds 0. Trace: h starts at 1 and becomes 1000003. With hideBarcodeInput true, it
    // becomes 1000003 ^ 1231 = 1001100 before the next multiply.
    int h = 1;
    h *= 1000003;
    h ^= hideBarcodeInput ? 1231 : 1237;
    h *= 1000003;
    h ^= skipHomeClubSelection ? 1231 : 1237;
    h *= 1000003;
    h ^= showLocateUserButton ? 1231 : 1237;
    h *= 1000003;
    h ^= hideForgotPasswordLink ? 1231 : 1237;
    h *= 1000003;
    h ^= hideCreateAccountButton ? 1231 : 1237;
    h *= 1000003;
    h ^= showLocateUserLink ? 1231 : 1237;
    h *= 1000003;
    h ^= identityProvider.hashCode();
    h *= 1000003;
    h ^= locateFlows.hashCode();
    h *= 1000003;
    h ^= userNameType.hashCode();
    h *= 1000003;
    h ^= (termsOfUseUrl == null) ? 0 : termsOfUseUrl.hashCode();
    return h;
  }

  /**
   * Collects properties one setter at a time, and each setter returns this for chaining. Booleans
   * are held boxed so that an unset switch stays null and can be told apart from false.
   */
  static final class Builder extends StandardizedFlowConfig.Builder {
    private Boolean hideBarcodeInput;
    private Boolean skipHomeClubSelection;
    private Boolean showLocateUserButton;
    private Boolean hideForgotPasswordLink;
    private Boolean hideCreateAccountButton;
    private Boolean showLocateUserLink;
    private IdentityProvider identityProvider;
    private List<LocateFlow> locateFlows;
    private UserNameType userNameType;
    private String termsOfUseUrl;
    Builder() {
    }
    /**
     * Starts from an existing config by copying all ten values, so build succeeds with no further
     * calls. Callers can then change a few fields and build a modified copy.
     */
    Builder(StandardizedFlowConfig source) {
      this.hideBarcodeInput = source.hideBarcodeInput();
      this.skipHomeClubSelection = source.skipHomeClubSelection();
      this.showLocateUserButton = source.showLocateUserButton();
      this.hideForgotPasswordLink = source.hideForgotPasswordLink();
      this.hideCreateAccountButton = source.hideCreateAccountButton();
      this.showLocateUserLink = source.showLocateUserLink();
      this.identityProvider = source.identityProvider();
      this.locateFlows = source.locateFlows();
      this.userNameType = source.userNameType();
      this.termsOfUseUrl = source.termsOfUseUrl();
    }
    @Override
    public StandardizedFlowConfig.Builder setHideBarcodeInput(boolean hideBarcodeInput) {
      this.hideBarcodeInput = hideBarcodeInput;
      return this;
    }
    @Override
    public StandardizedFlowConfig.Builder setSkipHomeClubSelection(boolean skipHomeClubSelection) {
      this.skipHomeClubSelection = skipHomeClubSelection;
      return this;
    }
    @Override
    public StandardizedFlowConfig.Builder setShowLocateUserButton(boolean showLocateUserButton) {
      this.showLocateUserButton = showLocateUserButton;
      return this;
    }
    @Override
    public StandardizedFlowConfig.Builder setHideForgotPasswordLink(boolean hideForgotPasswordLink) {
      this.hideForgotPasswordLink = hideForgotPasswordLink;
      return this;
    }
    @Override
    public StandardizedFlowConfig.Builder setHideCreateAccountButton(boolean hideCreateAccountButton) {
      this.hideCreateAccountButton = hideCreateAccountButton;
      return this;
    }
    @Override
    public StandardizedFlowConfig.Builder setShowLocateUserLink(boolean showLocateUserLink) {
      this.showLocateUserLink = showLocateUserLink;
      return this;
    }
    /**
     * Null is accepted here, but build then reports identityProvider as missing. The same holds
     * for setLocateFlows and setUserNameType.
     */
    @Override
    public StandardizedFlowConfig.Builder setIdentityProvider(IdentityProvider identityProvider) {
      this.identityProvider = identityProvider;
      return this;
    }
    @Override
    public StandardizedFlowConfig.Builder setLocateFlows(List<LocateFlow> locateFlows) {
      this.locateFlows = locateFlows;
      return this;
    }
    @Override
    public StandardizedFlowConfig.Builder setUserNameType(UserNameType userNameType) {
      this.userNameType = userNameType;
      return this;
    }
    /**
     * Optional: leaving it unset or setting it to null still lets build succeed, with no terms of
     * use URL.
     */
    @Override
    public StandardizedFlowConfig.Builder setTermsOfUseUrl(@Nullable String termsOfUseUrl) {
      this.termsOfUseUrl = termsOfUseUrl;
      return this;
    }
    @Override
    public StandardizedFlowConfig build() {
      // Each unset required property appends a space and its name, so one exception lists them
      // all. For example, missing identityProvider and userNameType gives "Missing required
      // properties: identityProvider userNameType".
      String missing = "";
      if (this.hideBarcodeInput == null) {
        missing += " hideBarcodeInput";
      }
      if (this.skipHomeClubSelection == null) {
        missing += " skipHomeClubSelection";
      }
      if (this.showLocateUserButton == null) {
        missing += " showLocateUserButton";
      }
      if (this.hideForgotPasswordLink == null) {
        missing += " hideForgotPasswordLink";
      }
      if (this.hideCreateAccountButton == null) {
        missing += " hideCreateAccountButton";
      }
      if (this.showLocateUserLink == null) {
        missing += " showLocateUserLink";
      }
      if (this.identityProvider == null) {
        missing += " identityProvider";
      }
      if (this.locateFlows == null) {
        missing += " locateFlows";
      }
      if (this.userNameType == null) {
        missing += " userNameType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed booleans are unboxed here; the checks above guarantee none of them is null.
      return new AutoValue_StandardizedFlowConfig(
          this.hideBarcodeInput,
          this.skipHomeClubSelection,
          this.showLocateUserButton,
          this.hideForgotPasswordLink,
          this.hideCreateAccountButton,
          this.showLocateUserLink,
          this.identityProvider,
          this.locateFlows,
          this.userNameType,
          this.termsOfUseUrl);
    }
  }

}
