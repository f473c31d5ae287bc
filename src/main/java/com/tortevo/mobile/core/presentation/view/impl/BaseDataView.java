package com.tortevo.mobile.core.presentation.view.impl;

import com.tortevo.mobile.core.presentation.view.IDataView;

@Deprecated
public abstract class BaseDataView<D, L> extends BaseDataView2<D, L> implements IDataView<D> {

    protected D data;

    public BaseDataView() {
    }

    public BaseDataView(int layoutId) {
        super(layoutId);
    }

    @Override
    public void displayData(D data) {
        // Data is stored before the check, so a null input makes isDisplayingData false.
        this.data = data;
        if (shouldDisplayData(data)) {
            displayDataState(data);
        } else {
            displayEmptyState();
        }
    }

    @Override
    public boolean isDisplayingData() {
        return data != null;
    }

    /**
     * Called when there is no data to display. Here it's up to implementation to show
     * that data is empty
     */
    public void displayEmptyState() {}

    /**
     * @return data != null by default, may be overridden by subclasses
     */
    protected boolean shouldDisplayData(D data) {
        // Overrides can treat some non-null data, such as an empty list, as empty.
        // isDisplayingData still reports true for it.
        return data != null;
    }

    /**
     * Displays the provided data.
     */
    protected abstract void displayDataState(D data);
}
