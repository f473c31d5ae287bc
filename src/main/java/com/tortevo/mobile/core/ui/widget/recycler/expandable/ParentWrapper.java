/*
 * Pairs a ParentListItem with an expanded flag that starts false, so the adapter can track open
 * and closed groups in its flat row list; children are read straight from the wrapped item.
 */
package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import com.google.common.base.Objects;

import java.util.List;

public class ParentWrapper<D> {
    private ParentListItem parentListItem;
    private boolean expanded;

    public ParentWrapper(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
        expanded = false;
    }

    public ParentListItem getParentListItem() {
        return parentListItem;
    }

    @SuppressWarnings("unused")
    public void setParentListItem(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @SuppressWarnings("unchecked")
    public List<D> getChildItemList() {
        return (List<D>) parentListItem.getChildItemList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParentWrapper<?> that = (ParentWrapper<?>) o;
        // Equality and hashCode use only the wrapped item, never the expanded flag, so list
        // lookups find a wrapper whatever its state; Guava's Objects.equal also accepts a null
        // item.
        return Objects.equal(parentListItem, that.parentListItem);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(parentListItem);
    }
}
