package com.tortevo.mobile.core.presentation.view;

/**
 * A view that switches between its data state and its empty state; the data itself goes through
 * an adapter.
 */
public interface IDisplayingDataView {
    void displayDataState();

    void displayEmptyState();

    /**
     * BaseLoadItemDataView2 answers from a flag that only the two state methods set.
     */
    boolean isDisplayingDataState();
}
