/*
 * Fragment for the dashboard content tabs with no behaviour of its own; it injects itself through
 * the tabbed dashboard subcomponent, which fills the base view and presenter it inherits.
 */
package com.tortevo.mobile.dashboard2.content;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.inject.components.FragmentComponent;

public class Dashboard2ContentTabsFragment extends BaseFragment<BaseView, BasePresenter> {

    @NonNull
    public static Dashboard2ContentTabsFragment newInstance() {
        return new Dashboard2ContentTabsFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        fragmentComponent.addDashboardContentTabbedComponent().inject(this);
    }
}
