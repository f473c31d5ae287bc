/*
 * Shows the rewards catalogue as an expandable list with one header row at position 0.
 * getItemViewType, createView, getViewBinder and getItem route that position to the header, and
 * all other positions go to the base adapter. Both row views receive the listener, which is the
 * presenter handed to all three roles.
 */
package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ExpandableRecyclerAdapter2;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsChildItemView;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewItem;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsParentItemView;

/**
 * Expandable rewards catalogue with one hint row at adapter position 0. The presenter handles all
 * click roles and supplies the point total the rows compare against.
 */
public class RewardsListExpandableAdapter extends ExpandableRecyclerAdapter2<Reward,
            RewardsListPresenter, RewardsParentItemView, RewardsChildItemView,
            RewardsListPresenter, RewardsListPresenter> {

    /**
     * View type for the header row; it must differ from the parent and child types of the base
     * adapter.
     */
    private static final int TYPE_HEADER = 1000;
    /**
     * Only position 0 is a header, and headersCount passes this count to the base adapter.
     */
    private static final int HEADERS_COUNT = 1;

    /**
     * Read on every header lookup, so the header shows whatever text it holds when the row is
     * bound.
     */
    private final RewardsHeaderViewModel rewardsHeaderViewModel;

    /**
     * The same presenter is passed for all three base listener roles.
     */
    public RewardsListExpandableAdapter(@NonNull RewardsListPresenter clickListener,
                                        RewardsHeaderViewModel rewardsHeaderViewModel) {
        super(clickListener, clickListener, clickListener);
        this.rewardsHeaderViewModel = rewardsHeaderViewModel;
    }

    @Override
    protected RewardsParentItemView createParentView() {
        // Because all three base arguments are the same presenter, the listener handed to the row
        // is that presenter.
        return new RewardsParentItemView(listener);
    }

    @Override
    protected RewardsChildItemView createChildView() {
        return new RewardsChildItemView(listener);
    }

    @Override
    protected ViewBinder<BaseDataView2, Object> getViewBinder(int viewId) {
        // The header binder is used only for TYPE_HEADER; parent and child rows keep the base
        // binders.
        return viewId == TYPE_HEADER ? headerViewBinder() : super.getViewBinder(viewId);
    }

    @NonNull
    @Override
    public Object getItem(int position) {
        // The header row's data is its text, which headerViewBinder casts back.
        return isHeaderPosition(position) ?
                rewardsHeaderViewModel.getHeaderText() : super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gets TYPE_HEADER, and position 1 gets whatever type the base adapter
        // gives.
        return isHeaderPosition(position) ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    protected BaseDataView2 createView(int viewType) {
        // Header rows use RewardsHeaderViewItem; other types are created by the base adapter.
        return viewType == TYPE_HEADER ? new RewardsHeaderViewItem() : super.createView(viewType);
    }

    private boolean isHeaderPosition(int position) {
        // Positions 0 to HEADERS_COUNT - 1 are header positions.
        return position < HEADERS_COUNT;
    }

    @Override
    protected int headersCount() {
        return HEADERS_COUNT;
    }

    private ViewBinder<BaseDataView2, Object> headerViewBinder() {
        // The String cast matches getItem, which returns the header text for position 0.
        return (view, data, i) -> ((RewardsHeaderViewItem) view).displayData((String) data);
    }
}
