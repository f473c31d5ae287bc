package com.tortevo.mobile.config;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.LocateFlow;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;

import java.util.Collections;
import java.util.List;

/**
 * Sign-in and sign-up settings of the standardized flows, read from the brand configuration.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_StandardizedFlowConfig.Builder.class)
public abstract class StandardizedFlowConfig implements IStandardizedFlowConfig {
    @NonNull
    public static Builder builder() {
        return new AutoValue_StandardizedFlowConfig.Builder();
    }

    @AutoValue.Builder()
    public static abstract class Builder {
        /**
         * Defaults for every required field, so JSON that leaves them out still builds. Without
         * them AutoValue build() would throw for unset primitives and non-null values. Only
         * termsOfUseUrl is left unset, because it is nullable.
         */
        public Builder() {
            setHideBarcodeInput(false);
            setSkipHomeClubSelection(false);
            setShowLocateUserButton(false);
            setHideForgotPasswordLink(false);
            setHideCreateAccountButton(false);
            setShowLocateUserLink(false);
            setIdentityProvider(IdentityProvider.OTHER);
            setLocateFlows(Collections.<LocateFlow>emptyList());
            setUserNameType(UserNameType.EMAIL);
        }

        @JsonProperty(FIELD_SIGN_IN_HIDE_CREATE_ACCOUNT_BUTTON)
        public abstract Builder setHideCreateAccountButton(boolean hide);

        @JsonProperty(FIELD_SIGN_IN_HIDE_FORGOT_PASSWORD_LINK)
        public abstract Builder setHideForgotPasswordLink(boolean hide);

        /**
         * The parameter is called hide, but the value is stored as showLocateUserButton, so true
         * shows the button. The same holds for setShowLocateUserLink.
         */
        @JsonProperty(FIELD_SIGN_IN_SHOW_LOCATE_ACCOUNT_BUTTON)
        public abstract Builder setShowLocateUserButton(boolean hide);

        @JsonProperty(FIELD_SIGN_IN_SHOW_LOCATE_ACCOUNT_LINK)
        public abstract Builder setShowLocateUserLink(boolean hide);

        @JsonProperty(FIELD_SIGN_UP_HIDE_BARCODE)
        public abstract Builder setHideBarcodeInput(boolean hide);

        @JsonProperty(FIELD_SIGN_UP_SKIP_HOME_CLUB_SELECTION_STEP)
        public abstract Builder setSkipHomeClubSelection(boolean skip);

        @JsonProperty(IDENTITY_PROVIDER)
        public abstract Builder setIdentityProvider(IdentityProvider identityProvider);

        @JsonProperty(FIELD_LOCATE_ACCOUNT_FLOWS)
        public abstract Builder setLocateFlows(@NonNull List<LocateFlow> flows);

        @JsonProperty(FIELD_USERNAME_TYPE)
        public abstract Builder setUserNameType(@NonNull UserNameType userNameType);

        @JsonProperty(FIELD_TOS_URL)
        public abstract Builder setTermsOfUseUrl(String url);

        public abstract StandardizedFlowConfig build();
    }
}
