/*
 * Dagger Factory for the first-visit load use case. Each get resolves the Context, LoaderManager
 * and presenter arguments from their Providers. It passes them, with the clock Provider itself, to
 * FirstVisitListModule.provideLoadDataUseCase and rejects a null result.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;
import com.tortevo.mobile.guest_pass.first_visit.usecases.ILoadFirstVisitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

public final class FirstVisitListModule_ProvideLoadDataUseCaseFactory implements Factory<ILoadFirstVisitUseCase<List<FirstVisitParent>>> {
  private final FirstVisitListModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<LoaderManager> loaderManagerProvider;
  
  private final Provider<FirstVisitListPresenter.Arguments> argumentsProvider;
  
  private final Provider<Calendar> nowProvider;
  
  /**
   * The asserts check each argument only when assertions are enabled.
   */
  public FirstVisitListModule_ProvideLoadDataUseCaseFactory(FirstVisitListModule module, Provider<Context> contextProvider, Provider<LoaderManager> loaderManagerProvider, Provider<FirstVisitListPresenter.Arguments> argumentsProvider, Provider<Calendar> nowProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert nowProvider != null;
    this.nowProvider = nowProvider;
  }

  @Override
  public ILoadFirstVisitUseCase<List<FirstVisitParent>> get() {  
    // Unlike the other three, nowProvider is passed without calling get, so no Calendar is
    // obtained while the use case is built. A null return from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase(contextProvider.get(), loaderManagerProvider.get(), argumentsProvider.get(), nowProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoadFirstVisitUseCase<List<FirstVisitParent>>> create(FirstVisitListModule module, Provider<Context> contextProvider, Provider<LoaderManager> loaderManagerProvider, Provider<FirstVisitListPresenter.Arguments> argumentsProvider, Provider<Calendar> nowProvider) {  
    return new FirstVisitListModule_ProvideLoadDataUseCaseFactory(module, contextProvider, loaderManagerProvider, argumentsProvider, nowProvider);
  }
}
