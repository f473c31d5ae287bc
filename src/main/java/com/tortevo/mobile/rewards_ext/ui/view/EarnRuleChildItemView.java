/*
 * Fills one expandable child row of the earn-rule list from an EarnRuleViewModel and sends the
 * row's button clicks to the IEarnRulesActionsListener. initViewComponents must run before
 * displayData, because displayData writes to the description and button views that
 * initViewComponents looks up.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.rewards_ext.listeners.IEarnRulesActionsListener;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.viewmodel.EarnRuleViewModel;

public class EarnRuleChildItemView extends BaseDataExpandableChildView2<EarnRuleViewModel, IEarnRulesActionsListener> {

    private TextView description;
    private Button actionBtn;

    public EarnRuleChildItemView() {
        super(R.layout.earn_rule_child_list_item);
    }

    @Override
    public void displayData(EarnRuleViewModel data) {
        final EarnRule earnRule = data.earnRule();

        actionBtn.setAllCaps(data.textAllCaps());
        actionBtn.setText(data.actionButtonText());
        description.setText(earnRule.description());
        // TextUtils.isEmpty is true for both null and "", so a rule without a description takes up
        // no space in the row.
        description.setVisibility(TextUtils.isEmpty(earnRule.description()) ? View.GONE : View.VISIBLE);
        actionBtn.setVisibility(data.isActionButtonVisible() ? View.VISIBLE : View.GONE);

        // A fresh listener is attached on every bind, so a reused row acts on the data it
        // currently shows. The checks run in priority order: location off, then permission needed
        // (rationale or permanently denied), then the feature action. When location is on, no
        // permission is needed and feature is null, the click does nothing.
        actionBtn.setOnClickListener(v -> {
            Features feature = data.feature();

            if (!data.isLocationEnabled()) {
                getActionsListener().enableLocationSetting();
            }
            else if (data.shouldShowPermissionButton()) {
                if (data.shouldShowRationale()) {
                    getActionsListener().onCheckInPermissionClick();
                }
                else {
                    getActionsListener().onCheckInPermissionsPermanentlyDeniedClick();
                }
            }
            else if (feature != null) {
                getActionsListener().onActionButtonClick(feature);
            }
        });
    }

    @Override
    public void initViewComponents(View container) {
        super.initViewComponents(container);

        description = (TextView) container.findViewById(R.id.earn_rule_item_description);
        actionBtn = (Button) container.findViewById(R.id.earn_rule_item_action_btn);
        // Sets the same tag string that the other child row views in this package set on their
        // containers.
        container.setTag("DO_NOT_DRAW_DIVIDER");
    }

}
