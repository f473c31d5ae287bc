package com.tortevo.mobile.core.presentation.view;

/**
 * A search action view of the toolbar.
 */
public interface IToolbarSearchView {
    /**
     * @return true when an expanded search view was collapsed
     */
    boolean collapseSearchView();
}
