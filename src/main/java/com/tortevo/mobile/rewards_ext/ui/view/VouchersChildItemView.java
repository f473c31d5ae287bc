/*
 * Child row of an expandable voucher list that shows a RewardOrder's voucher code and reward
 * description, and sends that order to the actions listener when its redeem button is pressed.
 * initViewComponents must run before displayData, because displayData writes to the three widgets
 * that initViewComponents looks up.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;
import com.tortevo.mobile.rewards_ext.listeners.IVouchersActionsListener;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;

public class VouchersChildItemView extends BaseDataExpandableChildView2<RewardOrder, IVouchersActionsListener> {

    /**
     * All three widgets are looked up in initViewComponents and stay null until it runs.
     */
    private TextView redeemCode;
    private TextView description;
    private Button redeemBtn;


    public VouchersChildItemView() {
        super(R.layout.voucher_child_list_item);
    }

    @Override
    public void displayData(final RewardOrder data) {
        redeemCode.setText(data.getVoucher().getCode());
        description.setText(data.getReward().getDescription());
        // Adding click listener for redeem button
        redeemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each displayData call replaces the click listener, so a reused row redeems the
                // order it displayed most recently.
                getActionsListener().redeemVoucher(data);
            }
        });
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        redeemCode = (TextView) rootView.findViewById(R.id.voucher_redeem_code);
        description = (TextView) rootView.findViewById(R.id.reward_item_description);
        redeemBtn = (Button) rootView.findViewById(R.id.voucher_redeem_btn);
        rootView.setTag("DO_NOT_DRAW_DIVIDER");
    }
}
