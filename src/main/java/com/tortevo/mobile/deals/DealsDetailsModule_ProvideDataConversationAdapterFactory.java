/*
 * Supplies the adapter that converts Deal objects into DealViewModel for the details view. get()
 * fetches a DealDetailsView and a DealToDealViewModelConverter from its providers and passes both
 * to the module's provideDataConversationAdapter. When viewProvider is backed by the module's
 * cached view, the adapter fills the same view the screen shows.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.presentation.adapter.DataConversionAdapter;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.view.DealDetailsView;
import com.tortevo.mobile.deals.viewmodel.DealToDealViewModelConverter;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsDetailsModule_ProvideDataConversationAdapterFactory implements Factory<DataConversionAdapter<Deal, DealViewModel>> {
    private final DealsDetailsModule module;
    private final Provider<DealDetailsView> viewProvider;
    private final Provider<DealToDealViewModelConverter> converterProvider;

    public DealsDetailsModule_ProvideDataConversationAdapterFactory(DealsDetailsModule module, Provider<DealDetailsView> viewProvider, Provider<DealToDealViewModelConverter> converterProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    @Override public DataConversionAdapter<Deal, DealViewModel> get() {
        // Each call yields a new adapter because provideDataConversationAdapter constructs one
        // every time, so a caller that needs a single adapter must keep the one it got.
        return Preconditions.checkNotNull(
            module.provideDataConversationAdapter(viewProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataConversionAdapter<Deal, DealViewModel>> create(DealsDetailsModule module, Provider<DealDetailsView> viewProvider, Provider<DealToDealViewModelConverter> converterProvider) {
        return new DealsDetailsModule_ProvideDataConversationAdapterFactory(module, viewProvider, converterProvider);
    }
}
