/*
 * Shows the group header of the expandable earn-rule list, with the rule name and its points text.
 * Each value goes through a TextViewStateManager built from a plain TextView and an "_active"
 * TextView in the layout. displayData chooses activate or deactivate from isExpanded(), and
 * onExpansionToggled switches both managers when the group is toggled.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView2;
import com.tortevo.mobile.rewards_ext.listeners.IEarnRulesActionsListener;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.widget.TextViewStateManager;

public class EarnRuleParentItemView extends BaseDataExpandableParentView2<EarnRule, IEarnRulesActionsListener> {

    private TextViewStateManager titleStateManager;
    private TextViewStateManager pointsStateManager;

    public EarnRuleParentItemView() {
        super(R.layout.earn_rule_parent_list_item);
    }

    @Override
    public void displayData(EarnRule earnRule) {
        // The text goes to the manager rather than to a single TextView, and the state set just
        // below decides how it appears.
        titleStateManager.setText(earnRule.name());
        pointsStateManager.setText(earnRule.getPointsDisplayFormat());

        if (isExpanded()) {
            titleStateManager.activate();
            pointsStateManager.activate();
        }
        else {
            titleStateManager.deactivate();
            pointsStateManager.deactivate();
        }
    }

    @Override
    public void initViewComponents(View container) {
        super.initViewComponents(container);

        TextView title = (TextView) container.findViewById(R.id.earn_rule_item_name);
        TextView titleActive = (TextView) container.findViewById(R.id.earn_rule_item_name_active);
        // Each manager is built from a plain view and its active counterpart, looked up by their
        // ids in earn_rule_parent_list_item.
        titleStateManager = new TextViewStateManager<>(title, titleActive);

        TextView points = (TextView) container.findViewById(R.id.earn_rule_item_points);
        TextView pointsActive = (TextView) container.findViewById(R.id.earn_rule_item_points_active);
        pointsStateManager = new TextViewStateManager<>(points, pointsActive);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // A true flag deactivates both managers. A false flag first calls onExpand on the listener
        // and then activates both.
        if (expanded) {
            titleStateManager.deactivate();
            pointsStateManager.deactivate();
        }
        else {
            getActionsListener().onExpand();
            titleStateManager.activate();
            pointsStateManager.activate();
        }
    }

}
