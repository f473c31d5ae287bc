/*
 * Binds one deal into a row of the deal list layout: price or discount, title, time left, image
 * and a claimed marker. A tap on the row goes to the actions listener's openDealDetails.
 * initViewComponents must run before displayData so the widgets exist.
 */
package com.tortevo.mobile.deals.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.deals.ui.widgets.DealPriceView;
import com.tortevo.mobile.deals.view.listeners.DealItemActionsListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

public class DealItemView extends BaseDataView2<DealViewModel, DealItemActionsListener> {

    private DealPriceView discountOrPrice;
    private TextView details;
    private TextView timeLeft;
    private ImageView image;
    private View claimedIndicator;

    public DealItemView() {
        super(R.layout.list_item_deal);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        discountOrPrice = (DealPriceView)rootView.findViewById(R.id.deal_discount_or_price);
        image = (ImageView)rootView.findViewById(R.id.deal_image);
        timeLeft = (TextView)rootView.findViewById(R.id.deal_image_timestamp);
        details = (TextView)rootView.findViewById(R.id.deal_details);
        claimedIndicator = rootView.findViewById(R.id.deal_claimed_indicator);

        rootView.setOnClickListener(v -> getActionsListener().openDealDetails());
    }

    @Override
    public void displayData(DealViewModel data) {
        discountOrPrice.setText(data.getPriceText());
        details.setText(data.getTitle());
        timeLeft.setText(data.getTimeLeft());
        // Picasso loads asynchronously, so the image may appear after displayData has returned.
        PicassoUtils.with(getViewContext()).load(data.getImageUrl()).into(image);
        // Visibility is set in both cases, so a value left from an earlier deal on this view never
        // carries over. Claimed shows the marker; otherwise it is GONE and takes no space.
        claimedIndicator.setVisibility(data.isClaimed() ? View.VISIBLE : View.GONE);
    }
}
