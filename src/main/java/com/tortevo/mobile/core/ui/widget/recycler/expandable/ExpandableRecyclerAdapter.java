/*
 * Expands and collapses parent rows of a RecyclerView: itemList holds one ParentWrapper per item,
 * and an expanded parent's child objects sit directly below it. setItems rebuilds this list with
 * every parent collapsed. View types come from the row's class, so ParentWrapper rows get parent
 * views and every other row gets a child view. When it binds a parent row, the adapter registers
 * itself as the row's listener, so an expand or collapse on the row calls back with a list
 * position. That call edits itemList and the wrapper's expanded flag together, then reports the
 * matching range to the RecyclerView.
 */
package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter over parent items that show their children below them while expanded. The
 * items must be ParentListItems; subclasses create the parent and child row views.
 */
@Deprecated
public abstract class ExpandableRecyclerAdapter<D, L, PIV extends BaseDataExpandableParentView, CIV extends BaseDataExpandableChildView>
        extends MVPAdapter<D, L> implements BaseDataExpandableParentView.ParentListItemExpandCollapseListener {

    /**
     * Parent rows are exactly the ParentWrapper entries; every other entry in itemList is a child
     * row.
     */
    protected static final int TYPE_PARENT = 0;
    protected static final int TYPE_CHILD = 1;

    /**
     * Holds ParentWrapper entries followed by their expanded children, in display order.
     */
    protected List<Object> itemList = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull ViewCreator<BaseDataView> viewCreator, @NonNull L listener) {
        super(viewCreator, listener);
    }

    @Override
    public void setItems(List<D> items) {
        super.setItems(items);
        // Rebuilds the flat list from the new items, all collapsed; every item must be a
        // ParentListItem.
        itemList = ExpandableRecyclerAdapterHelper.generateParentChildItemList((List<? extends ParentListItem>) this.items);
        // Every position may have changed, so the whole list is redrawn instead of a range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts visible rows, so each expanded parent adds its children to the total.
        return itemList.size();
    }

    protected Object getListItem(int position) {
        return itemList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        Object listItem = getListItem(position);
        if (listItem == null) {
            throw new IllegalStateException("Null object added");
        }
        return listItem instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    public abstract RecyclerViewHolder onCreateParentViewHolder(ViewGroup parent);

    public abstract RecyclerViewHolder onCreateChildViewHolder(ViewGroup parent);

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        if (viewType == TYPE_PARENT) {
            holder = onCreateParentViewHolder(parent);
        } else if (viewType == TYPE_CHILD) {
            holder = onCreateChildViewHolder(parent);
        } else {
            throw new IllegalStateException("Incorrect ViewType found");
        }
        // Both parent and child views pass user actions to the adapter's one listener.
        holder.view.setActionsListener(listener);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Object listItem = getListItem(position);
        if (listItem instanceof ParentWrapper) {
            ParentWrapper parentWrapper = (ParentWrapper) listItem;
            PIV parentView = (PIV) holder.view;
            parentView.setRecyclerViewHolder(holder);
            // The adapter is passed in so that a row's expand or collapse comes back through
            // onParentListItemExpanded or onParentListItemCollapsed.
            parentView.setParentListItemExpandCollapseListener(this);
            if (parentView.shouldItemViewClickToggleExpansion()) {
                parentView.setMainItemClickToExpand();
            }
            // Recycled parent views are reset from the wrapper's flag, so a row shows the state of
            // the item it now holds.
            parentView.setExpanded(parentWrapper.isExpanded());
            parentView.displayData(parentWrapper.getParentListItem());
        } else {
            // Child rows get the raw child object, not a wrapper.
            holder.view.displayData(listItem);
        }
    }

    @Override
    public void onParentListItemExpanded(int listPosition) {
        // The instanceof check ignores a position that holds a child row.
        Object listItem = getListItem(listPosition);
        if (listItem instanceof ParentWrapper) {
            expandParentListItem((ParentWrapper) listItem, listPosition);
        }
    }

    @Override
    public void onParentListItemCollapsed(int listPosition) {
        Object listItem = getListItem(listPosition);
        if (listItem instanceof ParentWrapper) {
            collapseParentListItem((ParentWrapper) listItem, listPosition);
        }
    }

    /**
     * Inserts the children of the parent at the given position below it.
     */
    public void expandParentListItem(ParentWrapper parentWrapper, int parentPosition) {
        // An already expanded parent is left alone, so repeated calls never insert its children
        // twice.
        if (!parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(true);
            List<?> childItemList = parentWrapper.getChildItemList();
            if (childItemList != null) {
                // Example: a parent at 2 with 3 children inserts them at 3, 4 and 5, and the rows
                // below shift down by 3.
                itemList.addAll(parentPosition + 1, childItemList);
                notifyItemRangeInserted(parentPosition + 1, childItemList.size());
            }
        }
    }

    /**
     * Removes the children of the parent at the given position from below it.
     */
    public void collapseParentListItem(ParentWrapper parentWrapper, int parentPosition) {
        // The flag must match itemList: the children are assumed to sit right below the parent
        // since it was expanded.
        if (parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(false);
            List<?> childItemList = parentWrapper.getChildItemList();
            if (childItemList != null) {
                // Removes from the last child back to the first so earlier indices do not shift; a
                // parent at 2 with 3 children removes 5, then 4, then 3.
                for (int i = childItemList.size() - 1; i >= 0; i--) {
                    itemList.remove(parentPosition + i + 1);
                }
                notifyItemRangeRemoved(parentPosition + 1, childItemList.size());
            }
        }
    }
}
