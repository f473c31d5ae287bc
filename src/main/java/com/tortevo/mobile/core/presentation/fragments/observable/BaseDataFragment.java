/*
 * Fragment base for data-loading screens that changes how visibility reaches the presenter. When
 * the fragment becomes visible and stateHelper reports it visible to the user, the presenter is
 * registered on the event bus and told it is available. When the fragment is hidden, the presenter
 * hides all progress indicators. Its unavailability hook notifies only the event bus and the
 * presenter, not the controllers.
 */
package com.tortevo.mobile.core.presentation.fragments.observable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.core.presentation.presenter.observable.BaseLoadDataPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadDataView;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;

public abstract class BaseDataFragment<V extends BaseLoadDataView, P extends BaseLoadDataPresenter> extends BaseFragment<V, P> {

    protected void registerEventBusListeners() {
        if (getMVPPresenter() instanceof EventBusListener) {
            EventBusManager.getInstance().registerListener(((EventBusListener)getMVPPresenter()));
        }
    }

    @Override
    protected void onViewIsUnavailableForInteraction() {
        if (getMVPPresenter() instanceof EventBusListener) {
            EventBusManager.getInstance().unregisterListener(((EventBusListener)getMVPPresenter()));
        }
        getMVPPresenter().onViewIsUnavailableForInteraction();
    }

    @Override
    public void onResume() {
        // The base onResume already registers and notifies the presenter of a visible fragment.
        super.onResume();
    }

    @Override
    public void onPause() {
        // The base onPause already calls onViewIsUnavailableForInteraction for a visible fragment.
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The base call runs first, so the base availability dispatch and stateHelper's record of
        // the hint are already done before the checks below.
        super.setUserVisibleHint(isVisibleToUser);

        // The presenter is null when the hint arrives before injection in onAttach.
        if (getMVPPresenter() != null) {
            if (isVisibleToUser) {
                syncDataAndCheckConnectionIfVisibleToUser();
            } else {
                getMVPPresenter().hideAllProgressStates();
            }
        }
    }

    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        if (stateHelper.isFragmentVisibleToUser()) {
            registerEventBusListeners();
            getMVPPresenter().onViewIsAvailableForInteraction();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after the base onDestroy has notified the controllers, and hands this fragment to
        // the application's ref watcher.
        TortevoApplication.getInstance().getRefWatcher().watch(this);
    }
}
