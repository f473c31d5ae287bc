package com.tortevo.mobile.core.presentation.view;

/**
 * A view that displays data and tells whether it holds any.
 */
@Deprecated
public interface IDataView<D> {
    void displayData(D data);

    /**
     * Tells whether data is shown now, not whether data was ever received.
     */
    boolean isDisplayingData();
}
