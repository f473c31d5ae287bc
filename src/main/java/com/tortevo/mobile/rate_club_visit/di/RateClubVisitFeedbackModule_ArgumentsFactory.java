/*
 * Dagger factory for the feedback presenter's arguments. Its get method fetches the user
 * credentials from the provider, lets the module build the arguments and then rejects a null
 * result. The credentials themselves may be null, because the module method accepts that and
 * substitutes an empty user id.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitFeedbackModule_ArgumentsFactory
        implements Factory<RateClubVisitFeedbackPresenter.Arguments> {
    private final RateClubVisitFeedbackModule module;

    private final Provider<UserCredentials> credentialsProvider;

    public RateClubVisitFeedbackModule_ArgumentsFactory(
            RateClubVisitFeedbackModule module,
            Provider<UserCredentials> credentialsProvider) {
        assert module != null;
        this.module = module;
        assert credentialsProvider != null;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public RateClubVisitFeedbackPresenter.Arguments get() {
        // Credentials are read afresh on each call, so the arguments follow whatever the provider
        // holds at that moment.
        return Preconditions.checkNotNull(module.arguments(credentialsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RateClubVisitFeedbackPresenter.Arguments> create(
            RateClubVisitFeedbackModule module, Provider<UserCredentials> credentialsProvider) {
        return new RateClubVisitFeedbackModule_ArgumentsFactory(module, credentialsProvider);
    }
}
