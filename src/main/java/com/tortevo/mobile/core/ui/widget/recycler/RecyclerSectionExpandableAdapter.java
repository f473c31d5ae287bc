/*
 * Extends the expandable adapter so that FirstVisitListSection header rows can sit among its
 * parent and child rows. addSections inserts headers into the shared item list and refreshes the
 * whole list. getItemViewType then reports view type 2 for any header, onCreateViewHolder builds a
 * SectionItemView for that type, and onBindViewHolder hands the header object to it. Every other
 * row is delegated to the superclass.
 */
package com.tortevo.mobile.core.ui.widget.recycler;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ExpandableRecyclerAdapter;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitListSection;
import com.tortevo.mobile.guest_pass.first_visit.view.SectionItemView;

import java.util.List;

public abstract class RecyclerSectionExpandableAdapter<D extends ParentListItem, L, PIV extends BaseDataExpandableParentView, CIV extends BaseDataExpandableChildView>
        extends ExpandableRecyclerAdapter<D, L, PIV, CIV> {

    private static final int SECTION = 2;

    public RecyclerSectionExpandableAdapter(@NonNull ViewCreator<BaseDataView> viewCreator,
                                            @NonNull L listener) {
        super(viewCreator, listener);
    }

    /**
     * Inserts in list order, so each index counts the headers already inserted before it. For
     * example, inserting at 0 and then at 3 leaves the headers at indices 0 and 3 with two
     * original rows between them.
     */
    public void addSections(List<Pair<Integer, FirstVisitListSection>> sectionsList) {
        for (Pair<Integer, FirstVisitListSection> section : sectionsList) {
            itemList.add(section.first, section.second);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerViewHolder recyclerViewHolder;
        // Any view type equal to 2 is built as a section header view, whichever row reported it.
        if (viewType == SECTION) {
            SectionItemView sectionItemView = new SectionItemView();
            sectionItemView.initViewComponents(viewGroup.getContext(), viewGroup);
            recyclerViewHolder = new RecyclerViewHolder<>(sectionItemView);
        } else {
            recyclerViewHolder = super.onCreateViewHolder(viewGroup, viewType);
        }
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Object item = getListItem(position);
        // The row type is decided again from the item itself, matching getItemViewType, so header
        // binding does not depend on the holder's view type.
        if (item instanceof FirstVisitListSection) {
            holder.view.displayData(item);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getListItem(position);

        return (item instanceof FirstVisitListSection) ? SECTION : super.getItemViewType(position);
    }
}
