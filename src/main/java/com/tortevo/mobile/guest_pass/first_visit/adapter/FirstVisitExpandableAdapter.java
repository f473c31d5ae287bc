/*
 * Drives the expandable RecyclerView of first-visit days: parent rows come from FirstVisitParent
 * items, child rows from their time slots, and a footer row is an extra view type. getItemViewType
 * tags any FirstVisitChildFooter with FOOTER, onCreateViewHolder builds the footer view for that
 * tag, and onBindViewHolder passes the footer item straight to its view. All other items, and all
 * other view types, go through the base section adapter.
 */
package com.tortevo.mobile.guest_pass.first_visit.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.core.ui.widget.recycler.RecyclerSectionExpandableAdapter;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitChildFooter;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitChildFooterItemView;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitChildItemView;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemView;

public class FirstVisitExpandableAdapter<L>
        extends RecyclerSectionExpandableAdapter<FirstVisitParent, L, FirstVisitParentItemView, FirstVisitChildItemView> {

    /**
     * View type returned for footer items; it must not equal a type the base adapter uses, or
     * onCreateViewHolder would build footer views for ordinary rows.
     */
    private static final int FOOTER = 4;

    public FirstVisitExpandableAdapter(@NonNull final ViewCreator<BaseDataView> viewCreator,
            @NonNull final L listener) {
        super(viewCreator, listener);
    }

    @Override
    public RecyclerViewHolder onCreateParentViewHolder(final ViewGroup parent) {
        // Each holder gets a fresh item view whose components are set up against the
        // RecyclerView's context and parent before it is wrapped.
        FirstVisitParentItemView dateItemView = new FirstVisitParentItemView();
        dateItemView.initViewComponents(parent.getContext(), parent);
        return new RecyclerViewHolder(dateItemView);
    }

    @Override
    public RecyclerViewHolder onCreateChildViewHolder(final ViewGroup parent) {
        FirstVisitChildItemView timeImageHolder = new FirstVisitChildItemView();
        timeImageHolder.initViewComponents(parent.getContext(), parent);
        return new RecyclerViewHolder(timeImageHolder);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerViewHolder recyclerViewHolder;
        // This check must agree with getItemViewType, which is the only place that produces
        // FOOTER.
        if (viewType == FOOTER) {
            FirstVisitChildFooterItemView hintItem = new FirstVisitChildFooterItemView();
            hintItem.initViewComponents(parent.getContext(), parent);
            recyclerViewHolder = new RecyclerViewHolder(hintItem);
        } else {
            recyclerViewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        Object listItem = getListItem(position);
        // Footer items skip the base binding; displayData receives the FirstVisitChildFooter
        // object itself.
        if (listItem instanceof FirstVisitChildFooter) {
            holder.view.displayData(listItem);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen from the item at this flat position, so a footer is recognised
        // wherever it sits among the expanded children.
        Object object = getListItem(position);

        if (object instanceof FirstVisitChildFooter) {
            return FOOTER;
        }
        return super.getItemViewType(position);
    }
}
