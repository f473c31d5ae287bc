/*
 * Presents the dashboard content view and receives its actions as
 * IDashboardContentActionsListener; it declares no state or methods of its own, so its behavior
 * comes from BasePresenter.
 */
package com.tortevo.mobile.dashboard2.content.presenter;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.dashboard.content.view.DashboardContentView;
import com.tortevo.mobile.dashboard.content.view.IDashboardContentActionsListener;

import javax.inject.Inject;

public class Dashboard2ContentPresenter extends BasePresenter<DashboardContentView>
        implements IDashboardContentActionsListener {

    @Inject
    public Dashboard2ContentPresenter() {
    }
}
