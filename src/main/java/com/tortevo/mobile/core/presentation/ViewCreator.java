package com.tortevo.mobile.core.presentation;

/**
 * Creates the item view for a list row of the given view type.
 */
public interface ViewCreator<V> {
    /**
     * Called once per new row holder, with the view type the recycler asks for.
     */
    V createView(int viewType);
}
