/*
 * Supplies the thanks presenter's Arguments by passing the provider's current UserCredentials to
 * the module's arguments method each time get() is called.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitThanksPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitThanksModule_ArgumentsFactory implements Factory<RateClubVisitThanksPresenter.Arguments> {
  private final RateClubVisitThanksModule module;
  private final Provider<UserCredentials> credentialsProvider;

  public RateClubVisitThanksModule_ArgumentsFactory(RateClubVisitThanksModule module, Provider<UserCredentials> credentialsProvider) {  
    assert module != null;
    this.module = module;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public RateClubVisitThanksPresenter.Arguments get() {  
    // Null credentials are accepted because the module substitutes an empty user id. The null
    // check here covers only the returned Arguments and throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.arguments(credentialsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateClubVisitThanksPresenter.Arguments> create(RateClubVisitThanksModule module, Provider<UserCredentials> credentialsProvider) {  
    return new RateClubVisitThanksModule_ArgumentsFactory(module, credentialsProvider);
  }

}
