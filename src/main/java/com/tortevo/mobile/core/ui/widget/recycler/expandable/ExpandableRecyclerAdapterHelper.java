package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the flat row list of an expandable adapter.
 */
public final class ExpandableRecyclerAdapterHelper {

    private ExpandableRecyclerAdapterHelper() {
    }

    /**
     * One collapsed ParentWrapper per parent item, in the given order; a null list gives no rows.
     */
    public static List<Object> generateParentChildItemList(List<? extends ParentListItem> parentItemList) {
        // Children are not added here; each parent starts collapsed and expanding inserts its
        // children later.
        List<Object> parentWrapperList = new ArrayList<>();
        if (parentItemList != null) {
            for (ParentListItem parentListItem : parentItemList) {
                parentWrapperList.add(new ParentWrapper(parentListItem));
            }
        }
        return parentWrapperList;
    }
}
