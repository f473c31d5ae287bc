package com.tortevo.mobile.core.presentation.fragments;

import android.os.Bundle;

import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadDataView;

/**
 * Fragment of a data-loading screen: the presenter observes its use case while the view exists
 * and syncs the data each time the fragment becomes available for interaction.
 */
@Deprecated
public abstract class BaseDataFragment<V extends BaseLoadDataView, P extends BaseLoadDataPresenter> extends BaseFragment<V, P> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is bound by now, so cached data delivered on subscription can be shown.
        getMVPPresenter().loadDataInitial();
    }

    @Override
    public void onDestroyView() {
        // Stops the use case before super.onDestroyView, while the view is still bound.
        getMVPPresenter().unregisterDataUseCase();
        super.onDestroyView();
    }

    @Override
    protected void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Runs each time the screen becomes available again, not only the first time, so the data
        // is synced after every return.
        getMVPPresenter().syncDataAndCheckConnection();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden page shows no progress.
        if (!isVisibleToUser && getMVPPresenter() != null) {
            getMVPPresenter().hideAllProgressStates();
        }
    }
}
