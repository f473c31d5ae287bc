/*
 * Lists available deals and opens a deal's details with a shared-element transition from the
 * tapped item. Injection follows a fixed sequence: build the screen module around this fragment,
 * inject through the fragment component, then give the injected presenter to the module. When an
 * item is tapped, the navigation callback locates the item's image layout and animates it into
 * DealDetailsActivity.
 */
package com.tortevo.mobile.deals.ui.fragment;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.util.AnimationUtils;
import com.tortevo.mobile.deals.DealsListModule;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;
import com.tortevo.mobile.deals.presenters.DealsListPresenter;
import com.tortevo.mobile.deals.ui.DealDetailsActivity;
import com.tortevo.mobile.deals.view.DealItemView;
import com.tortevo.mobile.deals.view.DealsListView;
import com.tortevo.mobile.inject.components.FragmentComponent;

import java.util.List;

public class DealsListFragment extends BaseDataFragment2<DealsListView<DealsListPresenter>, DealsListPresenter, MVPAdapter2<Deal, DealItemView>, List<Deal>>
        implements DealsItemNavigation {


    public static DealsListFragment newInstance() {

        return new DealsListFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        DealsListModule module = new DealsListModule(this);
        // The presenter is only available once inject(this) has completed, which is why
        // setScreenPresenter comes after it.
        fragmentComponent.addDealsComponent(module)
                .inject(this);
        module.setScreenPresenter(presenter);
    }

    @Override
    public void goToDealsScreen(BaseView listItemView, Long dealId) {

        // The lookup starts from the tapped item's root view, so the item layout must contain
        // deal_image_layout; otherwise findViewById returns null.
        View view = listItemView.getRootView().findViewById(R.id.deal_image_layout);
        Pair<View, String> pair =
                Pair.create(view, getString(R.string.animation_deals_transition));
        ActivityOptionsCompat options =
                AnimationUtils.getSharedElementTransitionOptions(getActivity(), pair);
        // ActivityCompat.startActivity passes the options bundle along so the shared-element
        // animation is used when starting the activity.
        ActivityCompat.startActivity(getActivity(), DealDetailsActivity.createIntent(getActivity(), dealId), options.toBundle());
    }
}
