/*
 * Adds a search field to the toolbar of a data fragment. onCreate asks for an options menu, and
 * onCreateOptionsMenu inflates it. It then wraps the search item's action view in a
 * ToolbarSearchView whose listener forwards each text change to onQueryTextChange.
 * onDestroyOptionsMenu releases that view. The search view lives only between menu creation and
 * menu destruction.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadDataView;
import com.tortevo.mobile.core.presentation.view.impl.ToolbarSearchView;
import com.tortevo.mobile.core.presentation.view.listeners.ISearchViewListener;

/**
 * Data fragment with a search action in the toolbar; every change of the query text goes to
 * onQueryTextChange.
 */
@Deprecated
public abstract class BaseDataSearchFragment<V extends BaseLoadDataView, P extends BaseLoadDataPresenter> extends BaseDataFragment<V, P> {

    @Nullable
    private ToolbarSearchView<ISearchViewListener> searchView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_data_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_data_search);
        // A new search view is made on each menu creation, with the hint the subclass returns at
        // that moment.
        searchView = new ToolbarSearchView<>(getSearchHint());
        searchView.setActionsListener(this::onQueryTextChange);
        searchView.initViewComponents(MenuItemCompat.getActionView(searchItem));
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onDestroyOptionsMenu() {
        // Null when the menu was never created or has already been destroyed.
        if (searchView != null) {
            searchView.releaseViewComponents();
            searchView = null;
        }
        super.onDestroyOptionsMenu();
    }

    /**
     * @return the hint shown in the empty search field
     */
    protected abstract String getSearchHint();

    protected abstract void onQueryTextChange(String newText);
}
