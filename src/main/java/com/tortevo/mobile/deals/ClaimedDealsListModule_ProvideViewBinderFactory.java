/*
 * Builds the ViewBinder that ties claimed-deal item views to Deal data. Each get() asks the two
 * providers for a ConverterFactory and a ClaimedDealsListPresenter, hands both to the module's
 * provideViewBinder, and throws rather than return null. Nothing is cached here, so whether
 * repeated calls share one binder depends on the module and the providers.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimedDealsListModule_ProvideViewBinderFactory implements Factory<ViewBinder<ClaimedDealItemView, Deal>> {
    private final ClaimedDealsListModule module;
    private final Provider<ConverterFactory> converterFactoryProvider;
    private final Provider<ClaimedDealsListPresenter> claimedDealsListPresenterProvider;

    public ClaimedDealsListModule_ProvideViewBinderFactory(ClaimedDealsListModule module, Provider<ConverterFactory> converterFactoryProvider, Provider<ClaimedDealsListPresenter> claimedDealsListPresenterProvider) {
        // Asserts run only with assertions enabled, so in normal builds a null provider goes
        // unnoticed until get() dereferences it.
        assert module != null;
        this.module = module;
        assert converterFactoryProvider != null;
        this.converterFactoryProvider = converterFactoryProvider;
        assert claimedDealsListPresenterProvider != null;
        this.claimedDealsListPresenterProvider = claimedDealsListPresenterProvider;
    }

    @Override public ViewBinder<ClaimedDealItemView, Deal> get() {
        // Java evaluates arguments left to right, so the converter factory is fetched before the
        // presenter, in the module method's parameter order.
        return Preconditions.checkNotNull(
            module.provideViewBinder(converterFactoryProvider.get(), claimedDealsListPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewBinder<ClaimedDealItemView, Deal>> create(ClaimedDealsListModule module, Provider<ConverterFactory> converterFactoryProvider, Provider<ClaimedDealsListPresenter> claimedDealsListPresenterProvider) {
        return new ClaimedDealsListModule_ProvideViewBinderFactory(module, converterFactoryProvider, claimedDealsListPresenterProvider);
    }
}
