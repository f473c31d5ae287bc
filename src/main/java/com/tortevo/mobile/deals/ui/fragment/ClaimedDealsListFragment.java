/*
 * Shows the list of deals the user has claimed and opens the details screen for a tapped item.
 * During injection the fragment builds its screen module around itself and has the fragment
 * component inject it. Only then does it hand the injected presenter back to the module.
 * Navigation arrives through the DealsItemNavigation callback with the chosen deal's id.
 */
package com.tortevo.mobile.deals.ui.fragment;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.deals.ClaimedDealsListModule;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.ui.DealDetailsActivity;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;
import com.tortevo.mobile.inject.components.FragmentComponent;

import java.util.List;

public class ClaimedDealsListFragment extends BaseDataFragment2<ClaimedDealsListView, ClaimedDealsListPresenter, MVPAdapter2<Deal, ClaimedDealItemView>, List<Deal>>
        implements DealsItemNavigation {

    public static ClaimedDealsListFragment newInstance() {

        return new ClaimedDealsListFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        ClaimedDealsListModule module = new ClaimedDealsListModule(this);
        // Injection must run before setScreenPresenter below, because that call reads the
        // inherited presenter field, which inject(this) is what fills.
        fragmentComponent.addClaimedDealsComponent(module)
                .inject(this);
        module.setScreenPresenter(presenter);
    }

    @Override
    public void goToDealsScreen(BaseView listItemView, Long dealId) {
        // A plain start with no transition options, so the details activity opens with the default
        // animation and no shared element.
        startActivity(DealDetailsActivity.createIntent(getActivity(), dealId));
    }
}
