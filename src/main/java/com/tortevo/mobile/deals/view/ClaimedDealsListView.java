/*
 * Shows the list of claimed deals on top of the base load-list view, which receives the layout,
 * adapter and layout manager. Beyond setting up the list, it gives the presenter two feedback
 * paths. One is a redeem confirmation dialog that reports a use back to the given listener; the
 * other is a toast once a deal is redeemed.
 */
package com.tortevo.mobile.deals.view;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.view.listeners.RedeemDialogActionListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

public class ClaimedDealsListView extends BaseLoadListDataView2<ClaimedDealsListPresenter> {

    public ClaimedDealsListView(@LayoutRes int layoutResId, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        super(layoutResId, adapter, layoutManager);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // Top and bottom padding both read the half card spacing dimension, converted to whole
        // pixels. Left and right padding stay 0.
        int paddingTop = getViewContext().getResources().getDimensionPixelSize(R.dimen.deals_list_cards_spacing_half);
        int paddingBottom = getViewContext().getResources().getDimensionPixelSize(R.dimen.deals_list_cards_spacing_half);
        setPadding(0, paddingTop, 0, paddingBottom);
    }

    public void showRedeemDialog(DealViewModel deal, RedeemDialogActionListener redeemDialogListener) {

        RedeemDealItemView redeemDealItemView = new RedeemDealItemView();
        // The dialog content is built fresh on each call and filled with the passed deal before
        // its root view goes to the dialog.
        redeemDealItemView.initViewComponents(getViewContext(), null);
        redeemDealItemView.displayData(deal);

        // Only the use button reports back, through onDealUsed. The later button gets no listener,
        // so choosing it calls nothing of the caller's.
        AlertDialogHelper.create(getViewContext())
                .setCustomView(redeemDealItemView.getRootView())
                .setPositiveButton(R.string.deal_redeem_dialog_button_use, (dialog, which) -> {
                    redeemDialogListener.onDealUsed();
                })
                .setNegativeButton(R.string.deal_redeem_dialog_button_later, null)
                .show();

    }

    public void showDealRedeemed() {
        Toaster.show(R.string.deal_details_redeem_finished_message);
    }

    @Override
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        return new DividerItemDecoration(getViewContext().getResources());
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.deal_no_data_message;
    }
}
