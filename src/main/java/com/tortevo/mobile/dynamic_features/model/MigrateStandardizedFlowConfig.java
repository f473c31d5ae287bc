/*
 * Immutable sign-in and sign-up flow settings for migration. It implements
 * IStandardizedFlowConfig, adds a showMigrationHelpScreen flag, and is deserialized by Jackson
 * through the AutoValue Builder. The builder constructor presets every required property, so
 * Jackson starts from defaults and overwrites only the keys present in the JSON. AutoValue pairs
 * the set-prefixed setters with the unprefixed getters, and each setter's @JsonProperty key reuses
 * the interface constant.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.LocateFlow;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.util.IdentityProvider;

import java.util.Collections;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_MigrateStandardizedFlowConfig.Builder.class)
public abstract class MigrateStandardizedFlowConfig  implements IStandardizedFlowConfig {
    private static final String FIELD_SHOW_MIGRATION_SCREEN = "showMigrationHelpScreen";

    @JsonProperty(FIELD_SHOW_MIGRATION_SCREEN)
    public abstract boolean showMigrationScreen();

    @NonNull
    public static Builder builder() {
        return new AutoValue_MigrateStandardizedFlowConfig.Builder();
    }

    @AutoValue.Builder()
    public static abstract class Builder {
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
            setShowMigrationScreen(false);
        }

        @JsonProperty(FIELD_SIGN_IN_HIDE_CREATE_ACCOUNT_BUTTON)
        public abstract Builder setHideCreateAccountButton(boolean hide);

        @JsonProperty(FIELD_SIGN_IN_HIDE_FORGOT_PASSWORD_LINK)
        public abstract Builder setHideForgotPasswordLink(boolean hide);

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

        @JsonProperty(FIELD_SHOW_MIGRATION_SCREEN)
        public abstract Builder setShowMigrationScreen(boolean showMigrationScreen);

        public abstract MigrateStandardizedFlowConfig build();
    }
}
