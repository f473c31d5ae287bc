/*
 * Supplies the deals list screen's objects: the item navigation handed in at construction, a view
 * creator and binder for each deal row, one adapter kept for the module's lifetime, the list view
 * wrapping that adapter, and the deals data use case. Call setScreenPresenter before rows are
 * bound if taps on items must reach the screen's own presenter. Until it is set, the binder falls
 * back to whichever presenter the graph injects.
 */
package com.tortevo.mobile.deals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;
import com.tortevo.mobile.deals.presenters.DealsListPresenter;
import com.tortevo.mobile.deals.usecases.DealsObservableUseCase;
import com.tortevo.mobile.deals.view.DealItemView;
import com.tortevo.mobile.deals.view.DealsAdapter;
import com.tortevo.mobile.deals.view.DealsListView;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class DealsListModule {

    /**
     * Returned unchanged by provideDealsItemNavigation; a null here makes that provider's factory
     * throw on get.
     */
    protected DealsItemNavigation dealsItemNavigation;

    /**
     * The graph keeps no instance for the screen's lifetime, so the module keeps the screen's
     * adapter (shown by the list and filled by the presenter) and is handed the screen's presenter
     * (the one the list items act on).
     */
    private MVPAdapter2<Deal, DealItemView> adapter;
    private DealsListPresenter screenPresenter;

    public DealsListModule(DealsItemNavigation dealsItemNavigation) {
        this.dealsItemNavigation = dealsItemNavigation;
    }

    /**
     * The binder reads this field each time a row is bound, so a later call affects rows bound
     * afterwards, and passing null brings back the injected fallback.
     */
    public void setScreenPresenter(DealsListPresenter screenPresenter) {
        this.screenPresenter = screenPresenter;
    }

    @Provides
    DealsItemNavigation provideDealsItemNavigation() {
        return dealsItemNavigation;
    }

    @Provides
    ViewCreator<DealItemView> provideViewCreator() {
        // The view type is ignored, so every row gets a new DealItemView.
        return viewType -> new DealItemView();
    }

    @Provides
    ViewBinder<DealItemView, Deal> provideViewBinder(final ConverterFactory converterFactory, final DealsListPresenter dealsListPresenter) {
        return (view, data, position) -> {
            // Chosen on each bind rather than when the binder is built, so a presenter set after
            // injection still takes precedence.
            DealsListPresenter presenter = screenPresenter != null ? screenPresenter : dealsListPresenter;
            // The lambda captures this call's view and deal, so a tap passes the deal bound here
            // to openDealDetails.
            view.setActionsListener(() -> presenter.openDealDetails(view, data));
            view.displayData(converterFactory.convert(data, DealViewModel.class));
        };
    }

    @Provides
    MVPAdapter2<Deal, DealItemView> provideAdapter(DealsAdapter dealsAdapter) {
        // Only the first DealsAdapter passed in is kept; later calls ignore their argument and
        // return that same instance, so every consumer of this binding shares one adapter.
        if (adapter == null) {
            adapter = dealsAdapter;
        }
        return adapter;
    }

    @Provides
    DealsListView<DealsListPresenter> provideDealsListView(@ViewContext Context context, MVPAdapter2<Deal, DealItemView> dataAdapter) {
        // Each call builds a new LinearLayoutManager from the view context.
        return new DealsListView<>(R.layout.view_data_list, dataAdapter, new LinearLayoutManager(context));
    }

    @Provides
    ILoadDataObservableUseCase<List<Deal>> provideDealDataUseCase(DealsObservableUseCase dealObservableUseCase) {
        return dealObservableUseCase;
    }

}
