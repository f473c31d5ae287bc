package com.tortevo.mobile.core.presentation.view;

/**
 * A view that displays a view model.
 */
public interface IDataView2<VM> {
    /**
     * BaseLoadItemDataView2 only stores the model here. Showing it is left to subclasses.
     */
    void displayData(VM data);
}
