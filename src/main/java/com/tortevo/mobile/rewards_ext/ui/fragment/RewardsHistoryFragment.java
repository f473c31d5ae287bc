/*
 * Shows rewards history for a date range. newInstance packs the start and end dates into a
 * RewardsHistoryUseCase.Arguments and stores it in the fragment's arguments bundle under
 * ARGUMENTS. injectMVPComponents reads that value back and passes it to the history module along
 * with this fragment as navigation and visibility helper. Unlike its sibling fragments, it places
 * no requirement on the host activity.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import android.os.Bundle;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.IViewVisibilityHelper;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsHistoryExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsHistoryNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHistoryListView;

import java.util.Calendar;
import java.util.List;

public class RewardsHistoryFragment extends BaseDataFragment2<RewardsHistoryListView, RewardsHistoryListPresenter,
        RewardsHistoryExpandableAdapter, List<RewardHistoryItem>> implements IViewVisibilityHelper, IRewardsHistoryNavigation {

    /**
     * This is the single key used both to write the range in newInstance and to read it in
     * injectMVPComponents.
     */
    private static final String ARGUMENTS = "ARGUMENTS";

    public static RewardsHistoryFragment newInstance(Calendar startDate, Calendar endDate) {

        RewardsHistoryUseCase.Arguments firstEntryArgument = RewardsHistoryUseCase
                .Arguments
                .builder()
                .startDate(startDate)
                .endDate(endDate)
                .build();

        RewardsHistoryFragment fragment = new RewardsHistoryFragment();

        Bundle arguments = new Bundle();
        // Keeping the range in the arguments bundle lets it survive when Android recreates the
        // fragment, because the framework restores the arguments.
        arguments.putParcelable(ARGUMENTS, firstEntryArgument);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {

        // getArguments() is set only by newInstance. A fragment created any other way has no
        // bundle here and throws NullPointerException.
        RewardsHistoryUseCase.Arguments arguments = getArguments().getParcelable(ARGUMENTS);

        fragmentComponent
                .addRewardsHistoryComponent(new RewardsHistoryListModule(this, this, arguments))
                .inject(this);
    }

    @Override
    public boolean isViewVisible() {
        // Visibility is read from the fragment's user-visible hint.
        return getUserVisibleHint();
    }
}
