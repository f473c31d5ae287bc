/*
 * Describes the inputs that open a login screen: why it was opened, what to prefill and which
 * rules apply. LoginPresenter reads them to prefill the login field, decide whether a home club
 * must be picked first, and pass feature data on to registration.
 */
package com.tortevo.mobile.login.presenter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.tortevo.mobile.register.NavigationScenario;

public abstract class BaseLoginArguments implements Parcelable {

    @Nullable
    public abstract String getFeatureName();

    @Nullable
    public abstract String getLastUsedXid();

    @Nullable
    public abstract String getPreFilledFirstName();

    @Nullable
    public abstract String getPreFilledLastName();

    /**
     * When present, setView writes it into the login field, and signIn compares the typed login
     * against it to decide whether a home club is required.
     */
    @Nullable
    public abstract String getPreFilledEmail();

    /**
     * When true, LoginPresenter tracks guest login analytics, goBack does nothing, and
     * checkLoginState does not send an already authenticated user into the app.
     */
    public abstract boolean isFromLockedFeature();

    @Nullable
    public abstract FeatureArguments getFeatureArguments();

    public abstract boolean isFromLookup();

    @Nullable
    public abstract String getHeaderText();

    @Nullable
    public abstract NavigationScenario getNavigationScenario();

    /**
     * Only takes effect together with a null homeClubUuid and a login that equals the prefilled
     * email; see LoginPresenter.signIn.
     */
    public abstract boolean isMustPickHomeClub();

    /**
     * The three boolean properties are primitives that AutoValue requires before build, so they
     * default to false here. Every other property is nullable and may be left unset.
     */
    public static Builder builder() {
        return new $AutoValue_BaseLoginArguments.Builder()
                .setFromLockedFeature(false)
                .setFromLookup(false)
                .setMustPickHomeClub(false);
    }

    public interface Builder {
        Builder setFeatureName(@Nullable String featureName);

        Builder setLastUsedXid(@Nullable String lastUsedXid);

        Builder setPreFilledFirstName(@Nullable String preFilledFirstName);

        Builder setPreFilledLastName(@Nullable String preFilledLastName);

        Builder setPreFilledEmail(@Nullable String preFilledEmail);

        Builder setFromLockedFeature(boolean fromLockedFeature);

        Builder setFeatureArguments(@Nullable FeatureArguments featureArguments);

        Builder setFromLookup(boolean fromLookup);

        Builder setHeaderText(@Nullable String headerText);

        Builder setNavigationScenario(@Nullable NavigationScenario navigationScenario);

        Builder setMustPickHomeClub(boolean mustPickHomeClub);

        BaseLoginArguments build();
    }
}
