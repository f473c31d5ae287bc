/*
 * Load-more presenter for the observable use case whose scroll callbacks do nothing, so no further
 * page is ever requested here. Its only added behavior is clearing the load-more indicator when
 * the view stops being interactive.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.CallSuper;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IDisplayingDataView;
import com.tortevo.mobile.core.presentation.view.LoadingMore;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

import java.util.List;

public abstract class BaseLoadListDataPresenter2<D, V extends IDisplayingDataView & Refreshing & IComponentView & LoadingMore>
        extends BaseLoadSimpleListDataPresenter2<D, V>
        implements ILoadMoreActionsListener {

    public BaseLoadListDataPresenter2(ILoadDataObservableUseCase<List<D>> loadDataUseCase) {
        super(loadDataUseCase);
    }

    /**
     * Ignored here; subclasses override to page.
     */
    @Override
    public void loadMoreOnLoad(int lastVisibleItemPosition, int itemsCount) {
    }

    @Override
    public void loadMoreAfterScroll(int lastVisiblePosition, int itemsCount, int scrollState) {
    }

    @CallSuper
    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Runs after the parent stops refreshing and unsubscribes, so the footer does not keep
        // spinning.
        getView().setLoadMoreComplete();
    }
}
