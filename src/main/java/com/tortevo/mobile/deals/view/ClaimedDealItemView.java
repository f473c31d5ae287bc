/*
 * Binds one claimed deal into a list row built from the claimed-deal layout and forwards the row's
 * two user actions to the actions listener. initViewComponents finds the widgets and attaches the
 * click handlers, so it has to run before displayData, which writes the deal's price text, title
 * and valid time into them.
 */
package com.tortevo.mobile.deals.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.deals.view.listeners.ClaimedDealItemActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

public class ClaimedDealItemView extends BaseDataView2<DealViewModel, ClaimedDealItemActionListener> {

    private TextView title;
    private TextView time;
    private Button redeemButton;
    private TextView discount;

    public ClaimedDealItemView() {
        super(R.layout.list_item_claimed_deal);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        discount = (TextView)rootView.findViewById(R.id.claimed_deal_discount);
        title = (TextView)rootView.findViewById(R.id.claimed_deal_title);
        time = (TextView)rootView.findViewById(R.id.claimed_deal_time);
        redeemButton = (Button)rootView.findViewById(R.id.claimed_deal_redeem);

        // A tap on the row that the redeem button does not itself handle opens the deal details.
        // The listener is fetched when the click happens, not when the handler is attached.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActionsListener().openDealDetails();
            }
        });

        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActionsListener().redeemDeal();
            }
        });

    }

    @Override
    public void displayData(DealViewModel data) {
        discount.setText(data.getPriceText());
        title.setText(data.getTitle());
        time.setText(data.getValidTime());
    }
}
