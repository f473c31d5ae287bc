package com.tortevo.mobile.core.presentation.adapter;

/**
 * Fills a row view with the data of its position.
 */
public interface ViewBinder<V, D> {
    /**
     * Called on every bind. The view may be recycled from another position, so it must be filled
     * in full.
     */
    void bindData(V view, D data, int position);
}
