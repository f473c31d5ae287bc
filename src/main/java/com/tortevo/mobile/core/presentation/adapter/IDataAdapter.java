package com.tortevo.mobile.core.presentation.adapter;

/**
 * Takes the loaded data and hands it on to the views that show it.
 */
public interface IDataAdapter<D> {
    /**
     * The adapters here show the new data at once, even when it equals the old.
     */
    void setData(D data);

    /**
     * @return the data last set, or null before any
     */
    D getData();
}
