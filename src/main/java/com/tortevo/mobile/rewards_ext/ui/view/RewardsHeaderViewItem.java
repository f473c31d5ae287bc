/*
 * Shows one string as the hint text of the rewards list header. initViewComponents looks up the
 * TextView, and displayData writes to it afterwards.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsListFragment;

public class RewardsHeaderViewItem extends BaseDataView2<String, RewardsListFragment> {

    private TextView hint;

    public RewardsHeaderViewItem() {
        super(R.layout.rewards_voucher_header);
    }

    @Override
    public void displayData(String data) {
        // The string is passed straight to the TextView, so the header shows exactly what the
        // caller supplies.
        hint.setText(data);
    }

    @Override
    public void initViewComponents(View container) {
        super.initViewComponents(container);

        hint = (TextView) container.findViewById(R.id.rewards_header);
    }

}
