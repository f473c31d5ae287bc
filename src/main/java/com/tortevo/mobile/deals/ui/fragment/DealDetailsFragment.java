/*
 * Shows the details of a single deal, identified by a long id. newInstance stores the id in the
 * fragment's arguments bundle. During injection the id is read back and passed, together with the
 * fragment, into the details module, so everything built for this screen is tied to that id. Back
 * navigation is delegated to the hosting activity.
 */
package com.tortevo.mobile.deals.ui.fragment;

import android.os.Bundle;

import com.tortevo.mobile.core.presentation.adapter.DataConversionAdapter;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;
import com.tortevo.mobile.deals.DealsDetailsModule;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter;
import com.tortevo.mobile.deals.view.DealDetailsView;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;
import com.tortevo.mobile.inject.components.FragmentComponent;

public class DealDetailsFragment extends BaseDataFragment2<DealDetailsView, DealDetailsPresenter, DataConversionAdapter<Deal, DealViewModel>, Deal>
        implements BaseNavigation {


    /**
     * The same key is used to write the id in newInstance and to read it during injection, so the
     * two places must stay in step.
     */
    private static final String ARGUMENT_DEAL_ID = "ARGUMENT_DEAL_ID";

    public static final String FRAGMENT_TAG = "DEAL_DETAILS_FRAGMENT";

    public static DealDetailsFragment newInstance(long dealId) {
        DealDetailsFragment fragment = new DealDetailsFragment();
        Bundle bundle = new Bundle();
        // The id is kept in the arguments rather than in a field, because Android restores
        // fragment arguments when the fragment is recreated, so injection still sees the id.
        bundle.putLong(ARGUMENT_DEAL_ID, dealId);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {

        // This requires the fragment to have been created by newInstance: with no arguments set,
        // getArguments() returns null. If the bundle exists but lacks the key, getLong returns 0.
        fragmentComponent.addDealDetailsComponent(new DealsDetailsModule(this, getArguments().getLong(ARGUMENT_DEAL_ID)))
                .inject(this);
    }


    @Override
    public void goBack() {
        // The call is routed through the activity's back handling, so the activity decides whether
        // to pop this fragment or finish.
        getActivity().onBackPressed();
    }
}
