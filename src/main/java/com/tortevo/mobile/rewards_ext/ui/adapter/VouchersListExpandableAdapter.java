/*
 * Adds one header row above the expandable list of reward orders, with the presenter serving as
 * the click listener for parent rows, child rows and the adapter itself. Position 0 is the header:
 * getItemViewType reports TYPE_HEADER for it, getItem returns the header text from the view model,
 * createView builds a RewardsHeaderViewItem, and getViewBinder returns a binder that shows that
 * text. Every other position, view type and view id goes to the superclass. headersCount tells the
 * superclass how many leading slots the header takes.
 */
package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ExpandableRecyclerAdapter2;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.ui.presenters.VoucherRewardsPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewItem;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.view.VouchersChildItemView;
import com.tortevo.mobile.rewards_ext.ui.view.VouchersParentItemView;

public class VouchersListExpandableAdapter extends ExpandableRecyclerAdapter2<RewardOrder,
            VoucherRewardsPresenter, VouchersParentItemView, VouchersChildItemView,
            VoucherRewardsPresenter, VoucherRewardsPresenter> {

    private RewardsHeaderViewModel rewardsHeaderViewModel;
    /**
     * This one value is matched against viewType in createView and against viewId in
     * getViewBinder, so it has to work as both.
     */
    private static final int TYPE_HEADER = 1000;
    /**
     * isHeaderPosition and headersCount both read this, so the adapter and its superclass agree on
     * how many leading rows belong to the header.
     */
    private static final int HEADERS_COUNT = 1;

    public VouchersListExpandableAdapter(@NonNull VoucherRewardsPresenter clickListener,
                                         RewardsHeaderViewModel rewardsHeaderViewModel) {
        // The same presenter goes into all three listener slots of the superclass.
        super(clickListener, clickListener, clickListener);
        this.rewardsHeaderViewModel = rewardsHeaderViewModel;
    }

    @Override
    protected VouchersParentItemView createParentView() {
        return new VouchersParentItemView();
    }

    @Override
    protected VouchersChildItemView createChildView() {
        return new VouchersChildItemView();
    }

    @Override
    protected ViewBinder<BaseDataView2, Object> getViewBinder(int viewId) {
        if (viewId == TYPE_HEADER) {
            return headerViewBinder();
        } else {
            return super.getViewBinder(viewId);
        }
    }

    @NonNull
    @Override
    public Object getItem(int position) {
        // At the header position the item is a String, which headerViewBinder casts. Position 0
        // gives the header text, and position 1 is passed to super.getItem.
        return isHeaderPosition(position) ?
                rewardsHeaderViewModel.getHeaderText() : super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    protected BaseDataView2 createView(int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RewardsHeaderViewItem();
        } else {
            return super.createView(viewType);
        }
    }

    private boolean isHeaderPosition(int position) {
        // With HEADERS_COUNT = 1, only position 0 or a lower value counts as the header.
        return position < HEADERS_COUNT;
    }

    @Override
    protected int headersCount() {
        return HEADERS_COUNT;
    }

    private ViewBinder<BaseDataView2, Object> headerViewBinder() {
        // The casts hold only because createView built a RewardsHeaderViewItem and getItem
        // returned a String for this view type. The third lambda argument is ignored.
        return (view, data, i) -> ((RewardsHeaderViewItem) view).displayData((String) data);
    }
}
