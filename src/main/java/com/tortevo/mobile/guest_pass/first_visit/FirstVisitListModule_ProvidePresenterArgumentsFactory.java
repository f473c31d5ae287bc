/*
 * Dagger Factory that returns the presenter arguments held by FirstVisitListModule, exactly as
 * they were stored at construction.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstVisitListModule_ProvidePresenterArgumentsFactory implements Factory<FirstVisitListPresenter.Arguments> {
  private final FirstVisitListModule module;
  
  public FirstVisitListModule_ProvidePresenterArgumentsFactory(FirstVisitListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FirstVisitListPresenter.Arguments get() {  
    // Throws NullPointerException with the message below if the module was constructed with null
    // arguments. The @NonNull on the module's constructor parameter is an annotation only and does
    // not itself reject null.
    return Preconditions.checkNotNull(
        module.providePresenterArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstVisitListPresenter.Arguments> create(FirstVisitListModule module) {  
    return new FirstVisitListModule_ProvidePresenterArgumentsFactory(module);
  }
}
