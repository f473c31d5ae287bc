/*
 * Shows rewards history entries as an expandable list with no header row. One presenter fills
 * every listener role of the base adapter. The class only supplies the parent and child row views;
 * positions, item types and binding all come from ExpandableRecyclerAdapter2.
 */
package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.ui.widget.recycler.expandable.ExpandableRecyclerAdapter2;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHistoryChildItemView;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHistoryParentItemView;

/**
 * Expandable list of rewards history entries; an expanded entry shows its description and status.
 */
public class RewardsHistoryExpandableAdapter extends ExpandableRecyclerAdapter2<RewardHistoryItem,
            RewardsHistoryListPresenter, RewardsHistoryParentItemView, RewardsHistoryChildItemView,
            RewardsHistoryListPresenter, RewardsHistoryListPresenter> {

    /**
     * The presenter is passed three times, once for each listener role of the base adapter.
     */
    public RewardsHistoryExpandableAdapter(@NonNull RewardsHistoryListPresenter clickListener) {
        super(clickListener, clickListener, clickListener);
    }

    @Override
    protected RewardsHistoryParentItemView createParentView() {
        // Unlike the catalogue rows, history rows are built without a listener.
        return new RewardsHistoryParentItemView();
    }

    @Override
    protected RewardsHistoryChildItemView createChildView() {
        return new RewardsHistoryChildItemView();
    }
}
