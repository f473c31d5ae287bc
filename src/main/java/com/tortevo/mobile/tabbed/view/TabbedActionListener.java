package com.tortevo.mobile.tabbed.view;

/**
 * Told which page of a tabbed view is selected.
 */
public interface TabbedActionListener {
    /**
     * Called with the index of the newly selected page.
     */
    void onPageSelected(int position);
}
