/*
 * Fills one expandable child row of the rewards history list with an item's description and
 * status, and hides the status line when there is no status. initViewComponents must run before
 * displayData, because it assigns both TextViews.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsHistoryFragment;

public class RewardsHistoryChildItemView extends BaseDataExpandableChildView2<RewardHistoryItem, RewardsHistoryFragment> {

    private TextView description;
    private TextView status;

    public RewardsHistoryChildItemView() {
        super(R.layout.rewards_history_child_list_item);
    }

    @Override
    public void displayData(RewardHistoryItem historyItem) {
        description.setText(historyItem.getDescription());
        // The text is set before the visibility check, so a reused row never keeps a previous
        // item's status.
        status.setText(historyItem.getStatus());
        // isEmpty is true for both null and "", and in either case the status view is collapsed
        // rather than left blank.
        status.setVisibility(TextUtils.isEmpty(historyItem.getStatus()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initViewComponents(View container) {
        super.initViewComponents(container);

        description = (TextView) container.findViewById(R.id.history_item_description);
        status = (TextView) container.findViewById(R.id.history_item_status);
        // Uses the same container tag as the other child rows.
        container.setTag("DO_NOT_DRAW_DIVIDER");
    }
}
