/*
 * Stores the settings for a sign-in and sign-up migration flow: six display flags, an identity
 * provider, a list of locate flows, a user name type, an optional terms-of-use URL and a
 * migration-screen flag. The nested Builder keeps each value in a boxed or reference field, so an
 * unset property stays null. build() checks every required property and then calls the private
 * constructor, which checks the non-null references a second time. Each accessor's JsonProperty
 * annotation gives Jackson a key that differs from the Java name, and equals and hashCode cover
 * all eleven properties; termsOfUseUrl is the only one that may be null.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.LocateFlow;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.util.IdentityProvider;

import java.util.List;

/**
 * The constructor is private, so instances can only be created inside this class and its nested
 * Builder, which here means through build().
 */
final class AutoValue_MigrateStandardizedFlowConfig extends MigrateStandardizedFlowConfig {

  private final boolean hideBarcodeInput;
  private final boolean skipHomeClubSelection;
  private final boolean showLocateUserButton;
  private final boolean hideForgotPasswordLink;
  private final boolean hideCreateAccountButton;
  private final boolean showLocateUserLink;
  private final IdentityProvider identityProvider;
  private final List<LocateFlow> locateFlows;
  private final UserNameType userNameType;
  private final String termsOfUseUrl;
  private final boolean showMigrationScreen;

  private AutoValue_MigrateStandardizedFlowConfig(
      boolean hideBarcodeInput,
      boolean skipHomeClubSelection,
      boolean showLocateUserButton,
      boolean hideForgotPasswordLink,
      boolean hideCreateAccountButton,
      boolean showLocateUserLink,
      IdentityProvider identityProvider,
      List<LocateFlow> locateFlows,
      UserNameType userNameType,
      @Nullable String termsOfUseUrl,
      boolean showMigrationScreen) {
    this.hideBarcodeInput = hideBarcodeInput;
    this.skipHomeClubSelection = skipHomeClubSelection;
    this.showLocateUserButton = showLocateUserButton;
    this.hideForgotPasswordLink = hideForgotPasswordLink;
    this.hideCreateAccountButton = hideCreateAccountButton;
    this.showLocateUserLink = showLocateUserLink;
    // identityProvider, locateFlows and userNameType are rejected with NullPointerException here,
    // so equals and hashCode can call methods on them without null checks; termsOfUseUrl gets no
    // such check.
    if (identityProvider == null) {
      throw new NullPointerException("Null identityProvider");
    }
    this.identityProvider = identityProvider;
    if (locateFlows == null) {
      throw new NullPointerException("Null locateFlows");
    }
    // The list reference is stored as given and not copied, so a caller that changes the list
    // afterwards also changes what locateFlows(), equals and hashCode see.
    this.locateFlows = locateFlows;
    if (userNameType == null) {
      throw new NullPointerException("Null userNameType");
    }
    this.userNameType = userNameType;
    this.termsOfUseUrl = termsOfUseUrl;
    this.showMigrationScreen = showMigrationScreen;
  }

  /**
   * Jackson uses the key signUpHideBarcode for this flag; the other accessors are renamed the same
   * way, e.g. showLocateUserButton becomes signInShowLocateAccountButton.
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

  @NonNull
  @JsonProperty("identityProvider")
  @Override
  public IdentityProvider identityProvider() {
    return identityProvider;
  }

  @NonNull
  @JsonProperty("locateAccountFlows")
  @Override
  public List<LocateFlow> locateFlows() {
    return locateFlows;
  }

  @NonNull
  @JsonProperty("userNameType")
  @Override
  public UserNameType userNameType() {
    return userNameType;
  }

  /**
   * termsOfUseUrl is the only nullable property, so equals and hashCode below test it for null
   * before using it.
   */
  @Nullable
  @JsonProperty("tosUrl")
  @Override
  public String termsOfUseUrl() {
    return termsOfUseUrl;
  }

  @JsonProperty("showMigrationHelpScreen")
  @Override
  public boolean showMigrationScreen() {
    return showMigrationScreen;
  }

  /**
   * Properties are listed by their Java names in declaration order, not by their JSON keys.
   */
  @Override
  public String toString() {
    return "MigrateStandardizedFlowConfig{"
        + "hideBarcodeInput=" + hideBarcodeInput + ", "
        + "skipHomeClubSelection=" + skipHomeClubSelection + ", "
        + "showLocateUserButton=" + showLocateUserButton + ", "
        + "hideForgotPasswordLink=" + hideForgotPasswordLink + ", "
        + "hideCreateAccountButton=" + hideCreateAccountButton + ", "
        + "showLocateUserLink=" + showLocateUserLink + ", "
        + "identityProvider=" + identityProvider + ", "
        + "locateFlows=" + locateFlows + ", "
        + "userNameType=" + userNameType + ", "
        + "termsOfUseUrl=" + termsOfUseUrl + ", "
        + "showMigrationScreen=" + showMigrationScreen
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MigrateStandardizedFlowConfig is accepted, not just this class, and it is read through
    // its accessors, so another subclass with the same values compares equal.
    if (o instanceof MigrateStandardizedFlowConfig) {
      MigrateStandardizedFlowConfig that = (MigrateStandardizedFlowConfig) o;
      // Booleans are compared with == and references with equals; a null termsOfUseUrl equals only
      // another null.
      return (this.hideBarcodeInput == that.hideBarcodeInput())
           && (this.skipHomeClubSelection == that.skipHomeClubSelection())
           && (this.showLocateUserButton == that.showLocateUserButton())
           && (this.hideForgotPasswordLink == that.hideForgotPasswordLink())
           && (this.hideCreateAccountButton == that.hideCreateAccountButton())
           && (this.showLocateUserLink == that.showLocateUserLink())
           && (this.identityProvider.equals(that.identityProvider()))
           && (this.locateFlows.equals(that.locateFlows()))
           && (this.userNameType.equals(that.userNameType()))
           && ((this.termsOfUseUrl == null) ? (that.termsOfUseUrl() == null) : this.termsOfUseUrl.equals(that.termsOfUseUrl()))
           && (this.showMigrationScreen == that.showMigrationScreen());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each property in declaration order, h is multiplied by 1000003 and then XORed with that
    // property's hash, with int overflow wrapping. true adds 1231 and false adds 1237, the same
    // values Boolean.hashCode uses, and a null termsOfUseUrl adds 0. For example, h is 1000003 ^
    // 1231 after the first step when hideBarcodeInput is true.
    int h = 1;
    h *= 1000003;
    h = (h ^ (hideBarcodeInput ? 1231 : 1237));
    h *= 1000003;
    h = (h ^ (skipHomeClubSelection ? 1231 : 1237));
    h *= 1000003;
    h = (h ^ (showLocateUserButton ? 1231 : 1237));
    h *= 1000003;
    h = (h ^ (hideForgotPasswordLink ? 1231 : 1237));
    h *= 1000003;
    h = (h ^ (hideCreateAccountButton ? 1231 : 1237));
    h *= 1000003;
    h = (h ^ (showLocateUserLink ? 1231 : 1237));
    h *= 1000003;
    h = (h ^ identityProvider.hashCode());
    h *= 1000003;
    h = (h ^ locateFlows.hashCode());
    h *= 1000003;
    h = (h ^ userNameType.hashCode());
    h *= 1000003;
    h = (h ^ ((termsOfUseUrl == null) ? 0 : termsOfUseUrl.hashCode()));
    h *= 1000003;
    h = (h ^ (showMigrationScreen ? 1231 : 1237));
    return h;
  }

  /**
   * The flags are boxed Booleans, so a flag that was never set stays null and build() can tell it
   * apart from one set to false.
   */
  static final class Builder extends MigrateStandardizedFlowConfig.Builder {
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
    private Boolean showMigrationScreen;
    Builder() {
    }
    /**
     * Copies every property from an existing config, so a caller can change a few and build a new
     * instance; the list reference is shared with the source.
     */
    Builder(MigrateStandardizedFlowConfig source) {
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
      this.showMigrationScreen = source.showMigrationScreen();
    }
    /**
     * Each setter returns the builder for chaining, and calling it again replaces the earlier
     * value.
     */
    @Override
    public MigrateStandardizedFlowConfig.Builder setHideBarcodeInput(boolean hideBarcodeInput) {
      this.hideBarcodeInput = hideBarcodeInput;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setSkipHomeClubSelection(boolean skipHomeClubSelection) {
      this.skipHomeClubSelection = skipHomeClubSelection;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setShowLocateUserButton(boolean showLocateUserButton) {
      this.showLocateUserButton = showLocateUserButton;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setHideForgotPasswordLink(boolean hideForgotPasswordLink) {
      this.hideForgotPasswordLink = hideForgotPasswordLink;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setHideCreateAccountButton(boolean hideCreateAccountButton) {
      this.hideCreateAccountButton = hideCreateAccountButton;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setShowLocateUserLink(boolean showLocateUserLink) {
      this.showLocateUserLink = showLocateUserLink;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setIdentityProvider(IdentityProvider identityProvider) {
      this.identityProvider = identityProvider;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setLocateFlows(List<LocateFlow> locateFlows) {
      this.locateFlows = locateFlows;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setUserNameType(UserNameType userNameType) {
      this.userNameType = userNameType;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setTermsOfUseUrl(@Nullable String termsOfUseUrl) {
      this.termsOfUseUrl = termsOfUseUrl;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig.Builder setShowMigrationScreen(boolean showMigrationScreen) {
      this.showMigrationScreen = showMigrationScreen;
      return this;
    }
    @Override
    public MigrateStandardizedFlowConfig build() {
      // Each unset required property adds its name with a leading space, so one exception lists
      // all of them. For example, if only identityProvider and userNameType are unset, the message
      // is "Missing required properties: identityProvider userNameType". termsOfUseUrl is optional
      // and is not checked.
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
      if (this.showMigrationScreen == null) {
        missing += " showMigrationScreen";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Boolean fields here cannot throw, because the checks above have confirmed
      // that each one is non-null.
      return new AutoValue_MigrateStandardizedFlowConfig(
          this.hideBarcodeInput,
          this.skipHomeClubSelection,
          this.showLocateUserButton,
          this.hideForgotPasswordLink,
          this.hideCreateAccountButton,
          this.showLocateUserLink,
          this.identityProvider,
          this.locateFlows,
          this.userNameType,
          this.termsOfUseUrl,
          this.showMigrationScreen);
    }
  }

}
