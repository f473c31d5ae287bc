/*
 * Shows one Reward as an expandable parent row whose name and required points each go through a
 * TextViewStateManager that pairs a normal and an active TextView. The points are colored against
 * the total from the injected IPointsManager. The last bound reward is kept so a toggle can pass
 * it to the presenter's onExpand. initViewComponents must run before displayData, and displayData
 * before onExpansionToggled, or onExpand receives null.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView2;
import com.tortevo.mobile.rewards_ext.listeners.IPointsManager;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;
import com.tortevo.mobile.rewards_ext.ui.widget.TextViewStateManager;

public class RewardsParentItemView extends BaseDataExpandableParentView2<Reward, RewardsListPresenter> {

    private final IPointsManager pointsManager;
    private TextViewStateManager rewardNameStateManager;
    private TextViewStateManager rewardPointsStateManager;

    /**
     * Set only by displayData and read when the row is toggled.
     */
    private Reward data;

    public RewardsParentItemView(IPointsManager pointsManager) {
        super(R.layout.rewards_parent_list_view);
        this.pointsManager = pointsManager;
    }

    @Override
    public void displayData(Reward data) {
        this.data = data;
        rewardNameStateManager.setText(data.getName());
        rewardPointsStateManager.setText(String.valueOf(data.getRequiredPoints()));
        // The total is read at bind time. With 500 required and 300 total the inactive color is
        // used, while 300 against 300 counts as affordable and gets the normal color. A later
        // change in total shows only after the row is bound again.
        rewardPointsStateManager.setTextColor(data.getRequiredPoints() > pointsManager.getTotalPoints() ?
                getViewContext().getResources().getColor(R.color.rewards_item_title_inactive) :
                getViewContext().getResources().getColor(R.color.rewards_item_title));

        if (isExpanded()) {
            rewardNameStateManager.activate();
            rewardPointsStateManager.activate();
        } else {
            rewardNameStateManager.deactivate();
            rewardPointsStateManager.deactivate();
        }
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        TextView rewardName = (TextView) rootView.findViewById(R.id.reward_item_name);
        TextView rewardNameActive = (TextView) rootView.findViewById(R.id.reward_item_name_active);
        TextView rewardPoints = (TextView) rootView.findViewById(R.id.reward_item_points);
        TextView rewardPointsActive = (TextView) rootView.findViewById(R.id.reward_item_points_active);

        rewardNameStateManager = new TextViewStateManager<>(rewardName, rewardNameActive);
        rewardPointsStateManager = new TextViewStateManager<>(rewardPoints, rewardPointsActive);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        if (expanded) {
            rewardNameStateManager.deactivate();
            rewardPointsStateManager.deactivate();
        } else {
            // Only this branch notifies the presenter, passing the reward from the most recent
            // displayData.
            getActionsListener().onExpand(data);
            rewardNameStateManager.activate();
            rewardPointsStateManager.activate();
        }
    }
}
