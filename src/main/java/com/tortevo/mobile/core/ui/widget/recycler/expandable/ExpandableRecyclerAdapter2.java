/*
 * Flattens a list of parent items into one RecyclerView row list, holding each parent wrapper
 * followed by whichever of its children are shown, and keeps that list in step with the adapter as
 * parents expand and collapse. setData rebuilds itemList, and every position lookup subtracts
 * headersCount to turn an adapter position into an itemList index. The row's item type decides
 * whether a parent or a child view is created and which binder fills it. Binding a parent view
 * wires its expand and collapse callbacks back to expandParentListItem and collapseParentListItem.
 * Those methods insert or remove children right after the parent and send matching notifications.
 */
package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.adapter.BaseMVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView2;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class ExpandableRecyclerAdapter2<D, L, PIV extends BaseDataExpandableParentView2, CIV extends BaseDataExpandableChildView2, PAL, CAL> extends BaseMVPAdapter2<D, Object, BaseDataView2> {

    protected static final int TYPE_PARENT = 0;
    protected static final int TYPE_CHILD = 1;

    protected L listener;
    protected PAL parentListener;
    protected CAL childListener;

    /**
     * getViewBinder hands out these binders, and each lambda only forwards to the overridable bind
     * method, so subclasses change binding by overriding bindParentView or bindChildView.
     */
    private ViewBinder<BaseDataView2, Object> parentViewBinder = (view, data, position) -> bindParentView(view, data, position);
    private ViewBinder<BaseDataView2, Object> childViewBinder = (view, data, position) -> bindChildView(view, data, position);

    /**
     * Flat rows of ParentWrapper objects and the child objects shown under them, indexed without
     * headers; it starts empty so getItemCount and lookups work before setData.
     */
    protected List<Object> itemList;

    public ExpandableRecyclerAdapter2(@NonNull L listener, @NonNull PAL parentListener, @NonNull CAL childListener) {
        this.listener = listener;
        this.parentListener = parentListener;
        this.childListener = childListener;

        itemList = new ArrayList<>();
    }

    @Override
    public void setData(List<D> data) {
        super.setData(data);
        // Rebuilt on each setData through the helper; the unchecked cast treats every element of
        // data as a ParentListItem.
        itemList = ExpandableRecyclerAdapterHelper.generateParentChildItemList((List<? extends ParentListItem>) data);
    }

    @Override
    public int getItemCount() {
        // Header rows come before the list, so 3 items with headersCount 1 give 4 rows.
        return itemList.size() + headersCount();
    }

    @NonNull
    @Override
    public Object getItem(int position) {
        return itemList.get(position - headersCount());
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Wrappers are parents and any other non-null entry is a child; a null entry throws.
        Object listItem = getListItem(position);
        if (listItem instanceof ParentWrapper) {
            viewType = TYPE_PARENT;
        } else if (listItem != null) {
            viewType = TYPE_CHILD;
        } else {
            throw new IllegalStateException("Null object added");
        }

        return viewType;
    }

    protected Object getListItem(int viewHolderPosition) {
        int itemListIndex = viewHolderPosition - headersCount();
        return itemList.get(itemListIndex);
    }

    /**
     * Creates and inserts child data items into the underlying data set of items list.
     *
     * @param parentWrapper ParentListItem used.
     * @param adapterPosition int of the parent item index.
     * @return Are child items added.
     */
    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public boolean expandParentListItem(ParentWrapper parentWrapper, int adapterPosition) {
        // adapterPosition is the parent's index in itemList, not counting headers; headersCount is
        // added only for the notifications. Returns true only if at least one child was inserted,
        // and false when the parent was already expanded.
        boolean itemWasExpanded = false;

        if (!parentWrapper.isExpanded()) {
            // The flag is set before children are checked, so a parent with a null child list or
            // no accepted child still counts as expanded.
            parentWrapper.setExpanded(true);
            List childItemList = parentWrapper.getChildItemList();

            if (childItemList != null) {
                int childListItemCount = childItemList.size();
                int insertedCount = 0;
                for (int i = 0; i < childListItemCount; i++) {
                    // Rejected children are skipped, and accepted children are placed directly
                    // after the ones already inserted.
                    if (canBeExpanded(childItemList.get(i))) {
                        itemWasExpanded = true;
                        // Example: parent at index 2, headersCount 1, children A, B, C with B
                        // rejected; A goes to index 3 and is notified at 4, then C goes to index 4
                        // and is notified at 5.
                        itemList.add(adapterPosition + insertedCount + 1, childItemList.get(i));
                        notifyItemInserted(headersCount() + adapterPosition + insertedCount + 1);
                        insertedCount++;
                    }
                }
            }
        }

        return itemWasExpanded;
    }

    /**
     * Removes child data items from the underlying data set of items list.
     *
     * @param parentWrapper ParentListItem used.
     * @param adapterPosition int of the parent item index.
     */
    @SuppressWarnings("WeakerAccess")
    public void collapseParentListItem(ParentWrapper parentWrapper, int adapterPosition) {
        if (parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(false);
            List<?> childItemList = parentWrapper.getChildItemList();
            if (childItemList != null) {
                // Counts the children canBeExpanded accepts now; this matches the rows inserted on
                // expand only while canBeExpanded gives the same answers for the same children.
                int insertedCount = 0;
                for (Object child : childItemList) {
                    if (canBeExpanded(child)) {
                        insertedCount++;
                    }
                }
                // Removes from the last inserted row backward so the lower indices stay valid;
                // with parent index 2 and two accepted children, index 4 is removed first, then 3.
                for (int i = insertedCount - 1; i >= 0; i--) {
                    // Only children accepted by canBeExpanded were inserted on expand.
                    itemList.remove(adapterPosition + i + 1);
                    notifyItemRemoved(headersCount() + adapterPosition + i + 1);
                }
            }
        }
    }

    protected abstract PIV createParentView();
    protected abstract CIV createChildView();

    @Override
    protected BaseDataView2 createView(int viewType) {
        BaseDataView2 view;
        if (viewType == TYPE_PARENT) {
            view = createParentView();
        } else if (viewType == TYPE_CHILD) {
            view = createChildView();
        } else {
            throw new IllegalStateException("Incorrect ViewType found");
        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row object's hashCode, so a parent row's id follows its ParentListItem's
        // hash through ParentWrapper.hashCode.
        return itemList.get(position - headersCount()).hashCode();
    }


    @SuppressWarnings("SuspiciousMethodCalls")
    public int getParentItemIndex(Object listItem) {
        // indexOf compares with equals, and ParentWrapper equality looks only at the wrapped item,
        // so this finds the first wrapper around an equal item; anything that is not a wrapper
        // gives -1.
        return listItem instanceof ParentWrapper ? itemList.indexOf(listItem) : -1;
    }

    private void initListeners(BaseDataExpandableParentView2 baseDataExpandableParentView, Object listItem, int adapterPosition) {
        baseDataExpandableParentView.setParentListItemExpandCollapseListener(new BaseDataExpandableParentView2.ParentListItemExpandCollapseListener() {
            @Override
            public boolean onParentListItemExpanded() {
                // The parent's index is looked up when the callback fires rather than fixed at
                // binding time, so rows inserted or removed above it since binding do not shift
                // the target.
                return listItem instanceof ParentWrapper
                        && expandParentListItem((ParentWrapper) listItem, getParentItemIndex(listItem));
            }

            @Override
            public void onParentListItemCollapsed() {
                if (listItem instanceof ParentWrapper) {
                    collapseParentListItem((ParentWrapper) listItem, getParentItemIndex(listItem));
                }
            }
        });
        // Looks up the parent's current adapter position at refresh time.
        baseDataExpandableParentView.setRefreshListener(() -> notifyItemChanged(headersCount() + getParentItemIndex(listItem)));
    }

    @Override
    protected ViewBinder<BaseDataView2, Object> getViewBinder(int viewType) {
        // Every type other than TYPE_PARENT gets the child binder.
        return viewType == TYPE_PARENT ? parentViewBinder : childViewBinder;
    }

    protected void bindParentView(BaseDataView2 view, Object data, int position) {
        BaseDataExpandableParentView2<D, PAL> parentDataView = (BaseDataExpandableParentView2<D, PAL>) view;

        parentDataView.setActionsListener(parentListener);

        initListeners(parentDataView, data, position - headersCount());

        if (parentDataView.shouldItemViewClickToggleExpansion()) {
            parentDataView.setMainItemClickToExpand();
        }

        // Expanded state and displayed data come from the wrapper; a row that is not a wrapper
        // gets listeners but no data.
        if (data instanceof ParentWrapper) {
            ParentWrapper parentWrapper = (ParentWrapper) data;
            parentDataView.setExpanded(parentWrapper.isExpanded());
            parentDataView.displayData((D) parentWrapper.getParentListItem());
        }
    }

    protected void bindChildView(BaseDataView2 view, Object data, int position) {
        BaseDataExpandableChildView2<D, CAL> childDataView = (BaseDataExpandableChildView2<D, CAL>) view;
        childDataView.setActionsListener(childListener);
        // Child rows hold the raw child objects, which are cast to D for display.
        childDataView.displayData((D) data);
    }

    protected int headersCount() {
        // No header rows by default; a subclass returning more shifts every position-to-index
        // conversion and every notification in this class.
        return 0;
    }

    /**
     * Check if child item can be expanded. Default implementation always returns true.
     *
     * @param childData child item data to expand
     * @return boolean value of whether the child item can be expanded
     */
    @SuppressWarnings("unused")
    public boolean canBeExpanded(Object childData) {
        return true;
    }

    @Nullable
    public ParentListItem getChildParentItem(@NonNull Object childItem) {
        ParentListItem parentListItem;

        // Uses the first equal child in itemList and walks back to the nearest ParentWrapper,
        // which heads the group that child sits in; a child not in the list gives index -1, skips
        // the loop and returns null.
        int indexOfChild = itemList.indexOf(childItem);
        for (int i = indexOfChild - 1; i >= 0; --i) {
            if (itemList.get(i) instanceof ParentWrapper) {
                parentListItem = ((ParentWrapper) itemList.get(i)).getParentListItem();
                return parentListItem;
            }
        }

        parentListItem = null;
        return parentListItem;
    }
}
