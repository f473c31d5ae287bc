package com.tortevo.mobile.start.usecase;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.client.ExerciserValidationResult;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.IdentityProvider;

/**
 * Looks up whether an account exists for an email, and supplies the texts the lookup screen shows.
 */
public interface ILookupByEmailUseCase extends ExecutableObservableUseCase<String, ExerciserValidationResult> {

    /**
     * Null when the identity provider has no terms of its own.
     */
    @Nullable
    IdentityProvider.TermsOfUse getTermsOfUse();

    String getDefaultTermsOfUseUrl();

    /**
     * Nullable; callers must check before use.
     */
    @Nullable
    IdentityProvider getIdentityProvider();

    String getAppName();
}
