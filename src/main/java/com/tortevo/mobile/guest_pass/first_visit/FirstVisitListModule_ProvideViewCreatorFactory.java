/*
 * Supplies a ViewCreator<BaseDataView> for dependency injection by delegating each get() call to
 * the module's provideViewCreator method.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstVisitListModule_ProvideViewCreatorFactory implements Factory<ViewCreator<BaseDataView>> {
  private final FirstVisitListModule module;

  public FirstVisitListModule_ProvideViewCreatorFactory(FirstVisitListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewCreator<BaseDataView> get() {  
    // The module is asked again on every call, so whether callers share one instance depends on
    // provideViewCreator; a null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideViewCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewCreator<BaseDataView>> create(FirstVisitListModule module) {  
    return new FirstVisitListModule_ProvideViewCreatorFactory(module);
  }
}
