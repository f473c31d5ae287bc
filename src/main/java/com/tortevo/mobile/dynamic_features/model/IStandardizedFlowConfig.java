/*
 * Read-only view of sign-in and sign-up flow settings, with each getter bound to the JSON key held
 * in the matching constant. Implementing builders such as MigrateStandardizedFlowConfig's reuse
 * the same constants, so getters and setters agree on key names. The primitive booleans and the
 * @NonNull getters cannot be null, so an implementing AutoValue builder must set them or build()
 * throws. termsOfUseUrl is the only property that may stay unset.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.LocateFlow;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.util.IdentityProvider;

import java.util.List;

public interface IStandardizedFlowConfig {
    String FIELD_SIGN_IN_HIDE_CREATE_ACCOUNT_BUTTON = "signInHideCreateAccountButton";
    String FIELD_SIGN_IN_HIDE_FORGOT_PASSWORD_LINK = "signInHideForgotPasswordLink";
    String FIELD_SIGN_IN_SHOW_LOCATE_ACCOUNT_BUTTON = "signInShowLocateAccountButton";
    String FIELD_SIGN_IN_SHOW_LOCATE_ACCOUNT_LINK = "signInShowLocateAccountLink";
    String FIELD_SIGN_UP_HIDE_BARCODE = "signUpHideBarcode";
    String FIELD_SIGN_UP_SKIP_HOME_CLUB_SELECTION_STEP = "signUpSkipHomeClubSelectionStep";
    String IDENTITY_PROVIDER = "identityProvider";
    String FIELD_LOCATE_ACCOUNT_FLOWS = "locateAccountFlows";
    String FIELD_USERNAME_TYPE = "userNameType";
    String FIELD_TOS_URL = "tosUrl";

    @JsonProperty(FIELD_SIGN_IN_HIDE_CREATE_ACCOUNT_BUTTON)
    boolean hideCreateAccountButton();

    @JsonProperty(FIELD_SIGN_IN_HIDE_FORGOT_PASSWORD_LINK)
    boolean hideForgotPasswordLink();

    /**
     * Key names differ from getter names here: showLocateUserButton reads
     * signInShowLocateAccountButton, and showLocateUserLink reads signInShowLocateAccountLink.
     */
    @JsonProperty(FIELD_SIGN_IN_SHOW_LOCATE_ACCOUNT_BUTTON)
    boolean showLocateUserButton();

    @JsonProperty(FIELD_SIGN_IN_SHOW_LOCATE_ACCOUNT_LINK)
    boolean showLocateUserLink();

    @JsonProperty(FIELD_SIGN_UP_HIDE_BARCODE)
    boolean hideBarcodeInput();

    @JsonProperty(FIELD_SIGN_UP_SKIP_HOME_CLUB_SELECTION_STEP)
    boolean skipHomeClubSelection();

    @JsonProperty(IDENTITY_PROVIDER)
    @NonNull
    IdentityProvider identityProvider();

    @JsonProperty(FIELD_LOCATE_ACCOUNT_FLOWS)
    @NonNull
    List<LocateFlow> locateFlows();

    @JsonProperty(FIELD_USERNAME_TYPE)
    @NonNull
    UserNameType userNameType();

    @JsonProperty(FIELD_TOS_URL)
    @Nullable
    String termsOfUseUrl();
}
