package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import java.util.List;

/**
 * An item of an expandable list that shows its children below it while expanded.
 *
 * @param <C> type of the children
 */
public interface ParentListItem<C> {

    /**
     * The rows inserted below this item when it expands; null inserts none.
     */
    List<C> getChildItemList();
}
