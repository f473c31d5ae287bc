/*
 * Shows a reward order as the parent row of an expandable voucher list. It draws the reward name
 * through a TextViewStateManager that switches between a normal and an active title view.
 * initViewComponents must run before displayData, and displayData must run before any expansion
 * toggle, because the state manager and the stored order are set up there and used later.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView2;
import com.tortevo.mobile.rewards_ext.listeners.IVouchersActionsListener;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.ui.widget.TextViewStateManager;

public class VouchersParentItemView extends BaseDataExpandableParentView2<RewardOrder, IVouchersActionsListener> {

    private TextViewStateManager titleStateManager;
    private RewardOrder data;

    public VouchersParentItemView() {
        super(R.layout.voucher_parent_list_item);
    }

    @Override
    public void displayData(RewardOrder data) {
        // Kept so that onExpansionToggled can pass this order's reward to the listener; until
        // displayData runs it is null.
        this.data = data;
        titleStateManager.setText(data.getReward().getName());
        if (isExpanded()) {
            titleStateManager.activate();
        } else {
            titleStateManager.deactivate();
        }
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        TextView title = (TextView) rootView.findViewById(R.id.reward_item_name);
        TextView titleActive = (TextView) rootView.findViewById(R.id.reward_item_name_active);
        titleStateManager = new TextViewStateManager<>(title, titleActive);
    }

    /**
     * A false argument notifies the listener with the reward and activates the title; a true
     * argument only deactivates the title.
     */
    @Override
    public void onExpansionToggled(boolean expanded) {
        if (expanded) {
            titleStateManager.deactivate();
        } else {
            getActionsListener().onExpand(data.getReward());
            titleStateManager.activate();
        }
    }
}
