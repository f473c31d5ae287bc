/*
 * Shows the rewards list and acts as its navigation and visibility helper. Injection requires the
 * host activity to implement CanScrollDelegate. It then builds the rewards component with the
 * activity, this fragment in both roles and the delegate, and injects the fields. Choosing a
 * reward opens the claim screen for it.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.IViewVisibilityHelper;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardClaimActivity;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

import java.util.List;

public class RewardsListFragment extends BaseDataFragment2<RewardsListView, RewardsListPresenter, RewardsListExpandableAdapter, List<Reward>>
        implements IViewVisibilityHelper, IRewardsNavigation {

    /**
     * Holds the host activity cast to the scroll delegate, assigned during injection.
     */
    SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate;

    public static RewardsListFragment newInstance() {
        return new RewardsListFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        // Throws IllegalArgumentException before injection when the host activity does not provide
        // scroll control.
        if (!(getActivity() instanceof SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate))
            throw new IllegalArgumentException("Activity should implement CanScrollDelegate");
        canScrollDelegate = (SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate) getActivity();
        fragmentComponent.addRewardsComponent(new RewardsListModule(getActivity(),this, canScrollDelegate,
                this))
                .inject(this);
    }

    @Override
    public void goToRewardsClaimScreen(Reward data) {
        // The intent is built from the fragment's context and carries the chosen Reward.
        startActivity(RewardClaimActivity.createIntent(getContext(), data));
    }

    @Override
    public boolean isViewVisible() {
        // Visibility is read from the fragment's user-visible hint.
        return getUserVisibleHint();
    }
}
