/*
 * Shows the reward vouchers list and acts as its navigation and visibility helper. Injection
 * requires the host activity to implement CanScrollDelegate. It then builds the voucher component
 * with this fragment, the activity and the delegate, and injects the fields. Choosing a voucher
 * opens the redeem screen for that order.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.ui.IViewVisibilityHelper;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardRedeemActivity;
import com.tortevo.mobile.rewards_ext.ui.adapter.VouchersListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardVouchersNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.VoucherRewardsPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

import java.util.List;

public class RewardVouchersFragment extends BaseDataFragment2<RewardsListView,
        VoucherRewardsPresenter, VouchersListExpandableAdapter, List<RewardOrder>>
        implements IViewVisibilityHelper, IRewardVouchersNavigation {

    /**
     * Holds the host activity cast to the scroll delegate, assigned during injection and null
     * before it.
     */
    SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate;

    public static RewardVouchersFragment newInstance() {
        return new RewardVouchersFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        // Throws IllegalArgumentException before any injection when the host activity does not
        // provide scroll control.
        if (!(getActivity() instanceof SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate))
            throw new IllegalArgumentException("Activity should implement CanScrollDelegate");
        canScrollDelegate = (SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate) getActivity();
        // This fragment is passed twice, once in each of its two interface roles.
        fragmentComponent.addRewardVoucherComponent(new RewardVouchersListModule(
                getActivity(), this, canScrollDelegate, this))
                .inject(this);
    }


    @Override
    public boolean isViewVisible() {
        return getUserVisibleHint();
    }

    @Override
    public void goToRewardRedeemScreen(RewardOrder data) {
        // The intent is built from the host activity and carries the RewardOrder that was passed
        // in.
        startActivity(RewardRedeemActivity.createIntent(getActivity(), data));
    }
}
