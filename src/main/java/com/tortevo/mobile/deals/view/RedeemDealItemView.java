/*
 * Renders one deal's redemption details into the dialog_deal_details_redeem layout.
 * initViewComponents looks up five text views once, and displayData then fills them from a
 * DealViewModel. displayData must therefore be called only after the components have been
 * initialised.
 */
package com.tortevo.mobile.deals.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

public class RedeemDealItemView extends BaseDataView2<DealViewModel, Void> {
    /**
     * Bound in initViewComponents and null until then.
     */
    TextView header;
    TextView discount;
    TextView title;
    TextView availability;
    TextView promoCode;

    public RedeemDealItemView() {
        super(R.layout.dialog_deal_details_redeem);
    }

    @Override
    public void initViewComponents(View contentView) {
        super.initViewComponents(contentView);
        header = (TextView) contentView.findViewById(R.id.deal_details_dialog_header);
        discount = (TextView) contentView.findViewById(R.id.deal_details_dialog_discount);
        title = (TextView) contentView.findViewById(R.id.deal_details_dialog_title);
        availability = (TextView) contentView.findViewById(R.id.deal_details_dialog_availability);
        promoCode = (TextView) contentView.findViewById(R.id.deal_details_dialog_promo);
    }

    @Override
    public void displayData(DealViewModel viewModel) {

        header.setText(viewModel.getHeader());
        discount.setText(viewModel.getPriceText());
        title.setText(viewModel.getTitle());
        availability.setText(viewModel.getAvailability());
        // A null or empty promo code hides the field with GONE, which also removes its space from
        // the layout. Otherwise the text is set and the field is shown again, so a reused view
        // does not keep a stale hidden state.
        if (!TextUtils.isEmpty(viewModel.getPromoCode())) {
            promoCode.setText(viewModel.getPromoCode());
            promoCode.setVisibility(View.VISIBLE);
        } else {
            promoCode.setVisibility(View.GONE);
        }
    }
}
