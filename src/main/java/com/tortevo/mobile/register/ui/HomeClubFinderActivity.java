/*
 * Shows the chain's clubs from a loader, narrows them by a search text and hands the tapped club
 * back to the caller as the activity result. onCreate reads two display flags from the intent,
 * wires the search field and the list, starts loader 0 and launches a task that refreshes the
 * clubs. Each loader delivery replaces companies. showCompanies then rebuilds the adapter's items
 * from companies and the current search text. Loader callbacks and every search edit both go
 * through showCompanies, so the list always matches the latest data and query.
 */
package com.tortevo.mobile.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.legacy.io.loader.CompaniesLoader;
import com.tortevo.mobile.legacy.ui.adapter.HomeClubsListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick a home club from the clubs of the chain; the picked Company is returned
 * under EXTRA_HOME_CLUB with RESULT_OK. The stored club list is shown at once and refreshed from
 * the server.
 */
public class HomeClubFinderActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Company>> {

    public static final String EXTRA_HOME_CLUB = "EXTRA_HOME_CLUB";

    /**
     * Set only by createIntent. onCreate reads both with a default of false, so a plain intent
     * hides the search field and the prompt.
     */
    private static final String EXTRA_SHOW_CLUB_SEARCH = "EXTRA_SHOW_CLUB_SEARCH";
    private static final String EXTRA_SHOW_PICK_PROMPT_MESSAGE = "EXTRA_SHOW_PICK_PROMPT_MESSAGE";

    private HomeClubsListAdapter adapter;
    private EditText searchView;
    /**
     * Starts empty, so a search edit before the first load filters an empty list rather than null.
     */
    private List<Company> companies = new ArrayList<>();

    /**
     * @param shouldShowClubSearch        shows a field that filters the clubs by name
     * @param shouldShowPickPromptMessage shows a message asking the user to pick the home club
     */
    public static Intent createIntent(Context context, boolean shouldShowClubSearch, boolean shouldShowPickPromptMessage) {
        Intent intent = new Intent(context, HomeClubFinderActivity.class);
        intent.putExtra(EXTRA_SHOW_CLUB_SEARCH, shouldShowClubSearch);
        intent.putExtra(EXTRA_SHOW_PICK_PROMPT_MESSAGE, shouldShowPickPromptMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_club_finder);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.home_club_finder_prompt).setVisibility(
                getIntent().getBooleanExtra(EXTRA_SHOW_PICK_PROMPT_MESSAGE, false) ? View.VISIBLE : View.GONE);

        searchView = (EditText) findViewById(R.id.home_club_finder_search);
        // A hidden search field keeps its empty text, so showCompanies then lists every club.
        searchView.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_CLUB_SEARCH, false) ? View.VISIBLE : View.GONE);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters after each change to the text, whether typed or set from code.
                showCompanies();
            }
        });

        adapter = new HomeClubsListAdapter(this);
        ListView listView = (ListView) findViewById(R.id.home_club_finder_list);
        // The empty view also appears when the search matches no club, because the adapter then
        // holds no items.
        listView.setEmptyView(findViewById(R.id.home_club_finder_empty));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds the filtered list, so position indexes the shown clubs, not
                // companies.
                returnHomeClub(adapter.getItem(position));
            }
        });

        getSupportLoaderManager().initLoader(0, null, this);
        // The loader watches the companies table, so the list follows when the task stores the
        // fresh clubs.
        TaskLauncher.initTask(this, new UpdateCompaniesTask(new ConfigDAO(this).getChainAlias(), false), false).launch();
    }

    private void returnHomeClub(Company homeClub) {
        Intent result = new Intent();
        // The cast selects the Serializable overload of putExtra.
        result.putExtra(EXTRA_HOME_CLUB, (Serializable) homeClub);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Shows the clubs whose name contains the search text, ignoring case; all clubs when it is
     * empty.
     */
    private void showCompanies() {
        // Both the query and the names are lowercased with the default locale. For example, "  Gym
        // " becomes "gym", which matches a club named "City GYM North".
        String query = searchView.getText().toString().trim().toLowerCase(Locale.getDefault());
        List<Company> shown = new ArrayList<>();
        for (Company company : companies) {
            String name = company.getDetailedName();
            // A club whose name is null is shown only while the query is empty.
            if (TextUtils.isEmpty(query)
                    || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                shown.add(company);
            }
        }
        adapter.setItems(shown);
    }

    @Override
    public Loader<List<Company>> onCreateLoader(int id, Bundle args) {
        return new CompaniesLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<List<Company>> loader, List<Company> data) {
        // A null result is treated as an empty club list.
        companies = data == null ? new ArrayList<Company>() : data;
        showCompanies();
    }

    @Override
    public void onLoaderReset(Loader<List<Company>> loader) {
        // Drops the reference to the loader's list and clears the shown items.
        companies = new ArrayList<>();
        showCompanies();
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Home Club Finder";
    }
}
