/*
 * Supplies the claimed-deals list screen's objects to the Dagger graph: the navigation passed in
 * at construction, a view binder that wires each row to a presenter, one cached adapter, the list
 * view built around it, the data-loading use case and a redeem use case run as a keyed task. The
 * adapter field keeps the first ClaimedDealsAdapter the graph hands in, so every later request
 * gets that same instance. The binder reads screenPresenter each time a row is bound. Rows bound
 * after setScreenPresenter send their actions to that presenter, and rows bound before it use the
 * injected one.
 */
package com.tortevo.mobile.deals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.task.UseDealTask;
import com.tortevo.mobile.deals.usecases.ClaimedDealsObservableUseCase;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;
import com.tortevo.mobile.deals.view.ClaimedDealsAdapter;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;
import com.tortevo.mobile.deals.view.listeners.ClaimedDealItemActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class ClaimedDealsListModule {
    /**
     * Key under which each redeem task is registered with TasksObservable.
     */
    private final static String REDEEM_TASK_KEY = "ClaimedListRedeemDeal";

    protected DealsItemNavigation dealsItemNavigation;

    /**
     * The graph keeps no instance for the screen's lifetime, so the module keeps the screen's
     * adapter (shown by the list and filled by the presenter) and is handed the screen's presenter
     * (the one the list items act on).
     */
    private MVPAdapter2<Deal, ClaimedDealItemView> adapter;
    private ClaimedDealsListPresenter screenPresenter;

    public ClaimedDealsListModule(DealsItemNavigation dealsItemNavigation) {
        this.dealsItemNavigation = dealsItemNavigation;
    }

    public void setScreenPresenter(ClaimedDealsListPresenter screenPresenter) {
        this.screenPresenter = screenPresenter;
    }

    @Provides
    DealsItemNavigation provideDealsItemNavigation(){
        return dealsItemNavigation;
    }

    @Provides
    ViewBinder<ClaimedDealItemView, Deal> provideViewBinder(
            final ConverterFactory converterFactory,
            final ClaimedDealsListPresenter claimedDealsListPresenter) {
        return (view, data, position) -> {
            // The presenter is chosen at each bind, not when the binder is provided, so a screen
            // presenter set later still reaches rows bound afterwards.
            ClaimedDealsListPresenter presenter = screenPresenter != null ? screenPresenter : claimedDealsListPresenter;
            // A new listener replaces any earlier one on every bind, so a reused row view acts on
            // the Deal it currently shows.
            view.setActionsListener(new ClaimedDealItemActionListener() {
                @Override
                public void redeemDeal() {
                    presenter.redeemDeal(data);
                }

                @Override
                public void openDealDetails() {
                    presenter.openDealDetails(view, data);
                }
            });
            // The Deal is converted to a DealViewModel through the ConverterFactory before being
            // shown.
            view.displayData(converterFactory.convert(data, DealViewModel.class));
        };
    }

    @Provides
    MVPAdapter2<Deal, ClaimedDealItemView> provideDealBaseSingleTypeAdapter(ClaimedDealsAdapter adapter) {
        // Only the first adapter handed in is kept; later calls ignore their argument and return
        // the cached one, so the list view and every other consumer share one instance for this
        // module's life.
        if (this.adapter == null) {
            this.adapter = adapter;
        }
        return this.adapter;
    }

    @Provides
    ClaimedDealsListView provideDealsListView(@ViewContext Context context,
                                       MVPAdapter2<Deal, ClaimedDealItemView> adapter) {
        // Each call builds a new LinearLayoutManager from the view context around the shared
        // adapter.
        return new ClaimedDealsListView(R.layout.view_data_list, adapter, new LinearLayoutManager(context));
    }

    @Provides
    ILoadDataObservableUseCase<List<Deal>> provideDealDataUseCase(
            ClaimedDealsObservableUseCase dealObservableUseCase) {
        return dealObservableUseCase;
    }

    @Provides
    ExecutableObservableUseCase<Long, Deal> provideRedeemDealUseCase(
            TasksObservable tasksObservable) {
        // Each execution creates a fresh UseDealTask from its parameter and runs it through
        // TasksObservable under REDEEM_TASK_KEY.
        return new TaskDataObservableUseCase<>(tasksObservable, REDEEM_TASK_KEY, null, (params) -> {
            return new UseDealTask(params);
        });
    }

}
