/*
 * Dagger Factory that produces the list adapter. It resolves a view creator and the presenter from
 * their Providers and passes them to FirstVisitListModule.provideFirstVisitBaseSingleTypeAdapter,
 * failing with a NullPointerException if that method returns null.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstVisitListModule_ProvideFirstVisitBaseSingleTypeAdapterFactory implements Factory<BaseSingleTypeAdapter<FirstVisitParent>> {
  private final FirstVisitListModule module;
  
  private final Provider<ViewCreator<BaseDataView>> viewCreatorProvider;
  
  private final Provider<FirstVisitListPresenter> firstVisitListPresenterProvider;
  
  /**
   * Null Providers are caught by the asserts only when assertions are enabled.
   */
  public FirstVisitListModule_ProvideFirstVisitBaseSingleTypeAdapterFactory(FirstVisitListModule module, Provider<ViewCreator<BaseDataView>> viewCreatorProvider, Provider<FirstVisitListPresenter> firstVisitListPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert viewCreatorProvider != null;
    this.viewCreatorProvider = viewCreatorProvider;
    assert firstVisitListPresenterProvider != null;
    this.firstVisitListPresenterProvider = firstVisitListPresenterProvider;
  }

  @Override
  public BaseSingleTypeAdapter<FirstVisitParent> get() {  
    // Both Providers are resolved on each call, and the module builds a new adapter each time, so
    // a caller that needs one shared adapter must keep the instance. checkNotNull throws with the
    // given message on a null result.
    return Preconditions.checkNotNull(
        module.provideFirstVisitBaseSingleTypeAdapter(viewCreatorProvider.get(), firstVisitListPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as a Factory.
   */
  public static Factory<BaseSingleTypeAdapter<FirstVisitParent>> create(FirstVisitListModule module, Provider<ViewCreator<BaseDataView>> viewCreatorProvider, Provider<FirstVisitListPresenter> firstVisitListPresenterProvider) {  
    return new FirstVisitListModule_ProvideFirstVisitBaseSingleTypeAdapterFactory(module, viewCreatorProvider, firstVisitListPresenterProvider);
  }
}
