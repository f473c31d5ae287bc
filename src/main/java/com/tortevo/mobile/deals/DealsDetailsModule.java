/*
 * Provides the deal details screen's dependencies: the deal id and navigation given at
 * construction, one cached DealDetailsView, an adapter converting Deal into DealViewModel for a
 * view, and task-backed use cases for saving and redeeming a deal. Because provideDealDetailsView
 * caches its view, every request for the view through this module gets the same instance.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.DataConversionAdapter;
import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.task.SaveDealTask;
import com.tortevo.mobile.deals.task.UseDealTask;
import com.tortevo.mobile.deals.usecases.DealObservableUseCase;
import com.tortevo.mobile.deals.view.DealDetailsView;
import com.tortevo.mobile.deals.viewmodel.DealToDealViewModelConverter;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

public class DealsDetailsModule {

    /**
     * Keys that tell the save and redeem use cases apart; apart from the key and the task type,
     * the two are built the same way.
     */
    private static final String SAVE_TASK_KEY = "SaveDeal";
    private static final String REDEEM_TASK_KEY = "RedeemDeal";

    BaseNavigation baseNavigation;
    long dealId;
    /**
     * The graph keeps no instance for the screen's lifetime, so the module keeps the screen's view:
     * the one shown is the one the data adapter fills.
     */
    private DealDetailsView dealDetailsView;

    public DealsDetailsModule(
            final BaseNavigation baseNavigation,
            final long dealId
    ) {
        this.baseNavigation = baseNavigation;
        this.dealId = dealId;
    }

    long provideId() {
        return this.dealId;
    }

    BaseNavigation provideBaseNavigation() {
        return this.baseNavigation;
    }

    DealDetailsView provideDealDetailsView() {
        // Creates the view with the details layout on the first request and returns that same
        // instance on every later call to this module.
        if (dealDetailsView == null) {
            dealDetailsView = new DealDetailsView(R.layout.fragment_deal_details);
        }
        return dealDetailsView;
    }

    DataConversionAdapter<Deal, DealViewModel> provideDataConversationAdapter(final DealDetailsView dealDetailsView,
                                                                              final DealToDealViewModelConverter dealToDealViewModelConverter) {
        return new DataConversionAdapter<>(dealDetailsView, dealToDealViewModelConverter);
    }

    ILoadDataObservableUseCase<Deal> provideDealDataUseCase(final DealObservableUseCase dealObservableUseCase) {
        return dealObservableUseCase;
    }

    ExecutableObservableUseCase<Long, Deal> provideSaveDealUseCase(final TasksObservable tasksObservable) {
        // The lambda turns a deal id into a task; for example, id 42 gives new SaveDealTask(42).
        return new TaskDataObservableUseCase<>(tasksObservable, SAVE_TASK_KEY, null, id -> new SaveDealTask(id));
    }

    ExecutableObservableUseCase<Long, Deal> provideRedeemDealUseCase(final TasksObservable tasksObservable) {
        // Differs from the save use case only in its key and in creating a UseDealTask for the id.
        return new TaskDataObservableUseCase<>(tasksObservable, REDEEM_TASK_KEY, null, id -> new UseDealTask(id));
    }
}
