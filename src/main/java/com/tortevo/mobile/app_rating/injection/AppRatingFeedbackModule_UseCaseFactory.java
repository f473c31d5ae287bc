/*
 * Dagger factory resolving the feedback use case interface: get() pulls a concrete use case from
 * the provider, passes it through the module, and checks that the result is not null.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.usecase.AppRatingFeedbackUseCase;
import com.tortevo.mobile.app_rating.ui.usecase.IAppRatingFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingFeedbackModule_UseCaseFactory implements Factory<IAppRatingFeedbackUseCase> {
  private final AppRatingFeedbackModule module;
  private final Provider<AppRatingFeedbackUseCase> useCaseProvider;

  public AppRatingFeedbackModule_UseCaseFactory(AppRatingFeedbackModule module, Provider<AppRatingFeedbackUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override 
  public IAppRatingFeedbackUseCase get() {  
    // Nothing is cached here, so whether repeated calls share one use case depends entirely on the
    // provider given to the constructor.
    return Preconditions.checkNotNull(
        module.useCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingFeedbackUseCase> create(AppRatingFeedbackModule module, Provider<AppRatingFeedbackUseCase> useCaseProvider) {
    return new AppRatingFeedbackModule_UseCaseFactory(module, useCaseProvider);
  }
}
