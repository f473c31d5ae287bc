/*
 * Fills one expandable child row of the rewards list with a reward's description and type. The row
 * then shows either a claim button or a progress panel. The constructor's IPointsManager decides
 * which of the two is shown, while the progress values come from the presenter's getTotalPoints().
 * Clicking claim calls RewardsListPresenter.claimReward with the bound reward.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;
import com.tortevo.mobile.rewards_ext.listeners.IPointsManager;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;

public class RewardsChildItemView extends BaseDataExpandableChildView2<Reward, RewardsListPresenter> {

    private TextView description;
    private TextView type;
    private TextView progressText;
    private Button claimButton;
    private FrameLayout progressPanel;
    private ProgressBar progressBar;
    /**
     * Supplied once in the constructor and read on every bind to compare against the reward's
     * required points.
     */
    private IPointsManager pointsManager;

    public RewardsChildItemView(IPointsManager pointsManager) {
        super(R.layout.rewards_child_list_view);
        this.pointsManager = pointsManager;
    }

    @Override
    public void displayData(Reward reward) {
        description.setText(reward.getDescription());

        // The type's icon goes in the left drawable slot, and the three zeros leave the top, right
        // and bottom slots empty.
        type.setCompoundDrawablesWithIntrinsicBounds(reward.getType().getIconRes(), 0, 0, 0);
        type.setText(reward.getType().getDescriptionRes());

        // The listener is reattached on each bind, so a reused row claims the reward it now shows.
        // It is set even when the button is about to be hidden.
        claimButton.setOnClickListener(v -> getActionsListener().claimReward(reward));

        // The comparison is strictly greater, so a reward needing exactly the current total can be
        // claimed. For example, with 500 required, a total of 500 shows the claim button, and a
        // total of 499 shows the progress panel.
        if (reward.getRequiredPoints() > pointsManager.getTotalPoints()) {
            claimButton.setVisibility(View.GONE);
            progressPanel.setVisibility(View.VISIBLE);
            // Reward computes both the bar value and the text from the presenter's total, not from
            // pointsManager.
            progressBar.setProgress(reward.getTotalProgress(getActionsListener().getTotalPoints()));
            progressText.setText(reward.getTotalPointText(getActionsListener().getTotalPoints()));
            type.setVisibility(View.GONE);
        }
        else {
            claimButton.setVisibility(View.VISIBLE);
            progressPanel.setVisibility(View.GONE);
            type.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViewComponents(View container) {
        super.initViewComponents(container);

        description = (TextView) container.findViewById(R.id.reward_item_description);
        type = (TextView) container.findViewById(R.id.reward_item_type);
        progressText = (TextView) container.findViewById(R.id.rewards_item_progress_text);
        claimButton = (Button) container.findViewById(R.id.reward_item_claim_btn);
        progressPanel = (FrameLayout) container.findViewById(R.id.rewards_item_progress_panel);
        progressBar = (ProgressBar) container.findViewById(R.id.rewards_item_progress);

        container.setTag("DO_NOT_DRAW_DIVIDER");
    }

}
