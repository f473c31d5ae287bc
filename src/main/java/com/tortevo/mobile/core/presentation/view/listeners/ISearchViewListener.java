package com.tortevo.mobile.core.presentation.view.listeners;

/**
 * Receives every change of the search query text.
 */
public interface ISearchViewListener {
    /**
     * Called on every edit of the text, not only on submit.
     */
    void onQueryTextChange(String query);
}
