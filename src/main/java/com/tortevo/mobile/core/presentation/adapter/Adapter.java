package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * Turns each data set into a view model and displays it on one view.
 */
public abstract class Adapter<D, VM> implements IDataAdapter<D> {

    protected final IDataView2<VM> view;
    protected D data;

    public Adapter(IDataView2<VM> view) {
        this.view = view;
    }

    @Override
    public void setData(D data) {
        // Stored before the view is updated, so getData already returns the new data while the
        // view redraws.
        this.data = data;
        view.displayData(getViewModel(data));
    }

    @Override
    public D getData() {
        return data;
    }

    protected abstract VM getViewModel(D data);
}
