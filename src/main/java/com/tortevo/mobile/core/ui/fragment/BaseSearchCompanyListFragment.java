package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.adapter.BaseLocationAdapter;
import com.tortevo.mobile.core.ui.adapter.CompanySortedAdapter;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.legacy.ui.loader.CompaniesLoader;

import java.util.List;

/**
 * List of the chain's clubs with a search field in the action bar: the text typed there is looked
 * for in the club name, city, address, state and zip code. The stored clubs are shown at once and
 * refreshed from the server; subclasses decide what picking a club does.
 */
public abstract class BaseSearchCompanyListFragment extends AbstractArrayBasedListFragment<Company>
        implements BaseLocationAdapter.AsyncFavoritesActionsHandler {

    protected boolean isPersonal;

    /**
     * Always trimmed and never null. It starts empty, so the first load lists every club.
     */
    private String query = "";

    /**
     * The host must be an AppCompatActivity or the cast fails. Without a support action bar there
     * is no search field and the list stays unfiltered.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            setupActionBarSearch(actionBar);
        }
    }

    /**
     * Puts a search field in place of the title.
     */
    protected void setupActionBarSearch(ActionBar actionBar) {
        SearchView searchView = new SearchView(actionBar.getThemedContext());
        // Shows the field open and ready for typing, not as a search icon.
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.search_club_hint));
        // Shows the query this fragment still filters by, so a rebuilt field matches the list.
        searchView.setQuery(query, false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Filtering already follows every change, so submit adds nothing; returning false
                // leaves it to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                setQuery(text);
                return true;
            }
        });
        ActionBarUtils.tintSearchViewIcons(actionBar.getThemedContext(), searchView);
        actionBar.setCustomView(searchView, new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Null counts as empty, and text that differs only in outer spaces does not reload: typing
     * "gym " after "gym" keeps the list.
     */
    private void setQuery(String text) {
        String newQuery = text == null ? "" : text.trim();
        if (!newQuery.equals(query)) {
            query = newQuery;
            // Restart, not init, so onCreateLoader builds the loader again with the new query.
            getLoaderManager().restartLoader(LIST_DATA_LOADER_ID, null, this);
        }
    }

    @Override
    protected SingleTypeAdapter<Company> getArrayAdapter() {
        // The adapter gets this fragment as its favorites handler, which turns every toggle down.
        return new CompanySortedAdapter(getActivity(), this);
    }

    @Override
    public Loader<List<Company>> onCreateLoader(int id, Bundle args) {
        // A blank query matches every club.
        return new CompaniesLoader(getActivity(), new String[]{query},
                CompaniesLoader.LoadFilterType.BY_NAME,
                CompaniesLoader.LoadFilterType.BY_CITY,
                CompaniesLoader.LoadFilterType.BY_ADDRESS,
                CompaniesLoader.LoadFilterType.BY_STATE,
                CompaniesLoader.LoadFilterType.BY_ZIP);
    }

    @Override
    protected boolean postLoadDataTask(boolean forceLoad) {
        // The loader watches the companies table, so the list follows when the task stores the
        // fresh clubs.
        return TaskLauncher.initTask(getActivity(),
                new UpdateCompaniesTask(new ConfigDAO(getActivity()).getChainAlias(), false), forceLoad).launch();
    }

    /**
     * Kept in a field so every call of getEventBusListeners returns the same listener. The update
     * task's start and finish events drive the list's loading state.
     */
    private final UpdateCompaniesTask.Listener updateCompaniesListener = new UpdateCompaniesTask.Listener() {
        @Override
        public void onEventMainThread(UpdateCompaniesTask.StartedEvent event) {
            loadDataStarted();
        }

        @Override
        public void onEventMainThread(UpdateCompaniesTask.FinishedEvent event) {
            loadDataFinished(event);
        }
    };

    @Override
    public EventBusListener[] getEventBusListeners() {
        return new EventBusListener[]{updateCompaniesListener};
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Footer rows (loading and no-data views) come after the clubs and pick nothing.
        if (adapter != null && position < adapter.getCount()) {
            onCompanySelected(adapter.getItem(position));
        }
    }

    protected abstract void onCompanySelected(Company company);

    /**
     * Clubs cannot be added to the favorites from the search, so no toggle is ever running.
     */
    @Override
    public boolean favoriteToggleIsInProgress(String companyUuid) {
        return false;
    }

    /**
     * Returning false means the toggle is not started.
     */
    @Override
    public boolean addToFavoritesToggle(Company company) {
        return false;
    }
}
