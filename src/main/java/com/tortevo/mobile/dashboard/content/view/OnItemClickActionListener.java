package com.tortevo.mobile.dashboard.content.view;

/**
 * Told when a list item is tapped; each item gets its own listener, so no data is passed.
 */
public interface OnItemClickActionListener {
    /**
     * Called once for each tap on the item that owns this listener.
     */
    void onItemClicked();
}
