package com.tortevo.mobile.dashboard2.content.adapter;

import android.view.ViewGroup;

/**
 * Works out the height of a dashboard tile from the list it is laid out in.
 */
public interface IItemHeightProvider {
    /**
     * Called with the list the tile sits in, so the height can follow that list's size.
     */
    int countItemHeight(ViewGroup parent);
}
