/*
 * The fragment inflates its layout, binds the list, the empty view and the optional progress view,
 * and starts its loader with itself as the callbacks once the activity exists. Until that loader
 * delivers, only the progress is visible. Each delivery does one of two things: it shows an error
 * text when a ThrowableLoader holds an exception, or it hands the data to the adapter, switches
 * between the list and the empty view, and records in stateHelper whether the data was empty.
 * Resume and a visible hint both go through syncDataAndCheckConnectionIfVisibleToUser, while pause
 * and a hidden hint unregister the listeners.
 */
package com.tortevo.mobile.legacy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.fragment.FragmentStateHelper;
import com.tortevo.mobile.legacy.io.loader.ThrowableLoader;
import com.tortevo.mobile.legacy.ui.adapter.SingleTypeStickyHeaderAdapter;

import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * List of items with sticky section headers, filled by a loader. The layout must hold a
 * StickyListHeadersListView with id android.R.id.list and a TextView with id android.R.id.empty;
 * a view with id android.R.id.progress, if present, shows until the first load ends. Event bus
 * listeners are registered while the fragment is resumed and visible.
 */
@Deprecated
public abstract class StickyHeaderItemListFragment<E> extends Fragment implements LoaderManager.LoaderCallbacks<List<E>> {

    /**
     * The id passed to initLoader in onActivityCreated; this fragment's LoaderManager holds only
     * this one list loader.
     */
    protected static final int LIST_LOADER_ID = 0;

    /**
     * Records resume, pause, the visible hint and whether the last load was empty;
     * isFragmentVisibleToUser and isDataEmpty read these records.
     */
    protected FragmentStateHelper stateHelper = new FragmentStateHelper();

    /**
     * Starts as an empty list, so createAdapter in onViewCreated gets a non-null list before any
     * load has finished. onLoadFinished replaces it and never sets it to null.
     */
    protected List<E> items = Collections.emptyList();

    private StickyListHeadersListView listView;
    private TextView emptyView;
    @Nullable
    private View progressView;
    /**
     * Created once per view in onViewCreated and kept until the view is created again.
     */
    private SingleTypeStickyHeaderAdapter<E> adapter;

    private final EventBusManager eventBusManager = EventBusManager.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticky_header_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (StickyListHeadersListView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        progressView = view.findViewById(android.R.id.progress);

        // When the view is recreated after a load, the new adapter starts from the items that were
        // already loaded.
        adapter = createAdapter(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Passes the sticky list view instead of the AdapterView that fired the click, so
                // subclasses get the list type they set up.
                onListItemClick(listView, itemView, position, id);
            }
        });

        // Nothing is shown but the progress until the loader delivers.
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        setProgressShown(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader is started here rather than in onViewCreated, because the loader manager is
        // used once the activity exists; for this fragment, onLoadFinished relies on listView
        // being set, which happens in onViewCreated.
        getLoaderManager().initLoader(LIST_LOADER_ID, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateHelper.trackOnResume();
        // The resume is recorded first, so the visibility check inside the sync sees the state of
        // this resume.
        syncDataAndCheckConnectionIfVisibleToUser();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the same listeners that syncDataAndCheckConnectionIfVisibleToUser
        // registered; the default is null.
        eventBusManager.unregisterListeners(getEventBusListeners());
        stateHelper.trackOnPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        stateHelper.trackUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            syncDataAndCheckConnectionIfVisibleToUser();
        } else if (getActivity() != null) {
            eventBusManager.unregisterListeners(getEventBusListeners());
        }
    }

    /**
     * The adapter of the list; the given items are the ones loaded so far.
     */
    protected abstract SingleTypeStickyHeaderAdapter<E> createAdapter(List<E> items);

    /**
     * Listens for task events while the fragment is visible; none by default.
     */
    @Nullable
    protected EventBusListener[] getEventBusListeners() {
        return null;
    }

    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        if (stateHelper.isFragmentVisibleToUser()) {
            // Listeners are registered before the connection check, so any task the activity
            // starts while checking reaches them.
            eventBusManager.registerListeners(getEventBusListeners());
            checkConnectionIfVisibleToUser();
        }
    }

    /**
     * Asks the activity to check the connection when nothing is shown.
     */
    protected void checkConnectionIfVisibleToUser() {
        // All three must hold: the fragment is visible, the last load was empty, and the host is a
        // BaseActivity. Any other host is never asked to check.
        if (stateHelper.isFragmentVisibleToUser() && stateHelper.isDataEmpty() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).checkConnection();
        }
    }

    @Override
    public void onLoadFinished(Loader<List<E>> loader, List<E> data) {
        // A delivery that arrives after the fragment has lost its activity, or before
        // onViewCreated has set listView, is ignored.
        if (getActivity() == null || listView == null) {
            return;
        }
        // The progress is hidden on every accepted delivery, whether it carries an error or data.
        setProgressShown(false);

        // Only a ThrowableLoader can report a failure here; any other loader is taken to have
        // succeeded.
        Exception exception = loader instanceof ThrowableLoader ? ((ThrowableLoader) loader).clearException() : null;
        if (exception != null) {
            // On an error, items and the adapter keep their previous contents, and only the empty
            // view shows the message.
            showError(getErrorMessage(exception));
            return;
        }

        // A null result counts as an empty list, so the adapter never gets null and the empty path
        // is taken.
        items = data != null ? data : Collections.<E>emptyList();
        adapter.setItems(items);
        if (items.isEmpty()) {
            showEmptyView();
            // Emptiness is recorded before the connection check, because that check requires
            // isDataEmpty to be true.
            stateHelper.trackDataLoaded(true);
            checkConnectionIfVisibleToUser();
        } else {
            hideEmptyView();
            stateHelper.trackDataLoaded(false);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<E>> loader) {
    }

    /**
     * Called when a row is tapped; does nothing by default.
     */
    public void onListItemClick(StickyListHeadersListView l, View v, int position, long id) {
    }

    public StickyListHeadersListView getListView() {
        return listView;
    }

    public SingleTypeStickyHeaderAdapter<E> getListAdapter() {
        return adapter;
    }

    /**
     * The message shown in place of the list when loading failed.
     */
    @StringRes
    protected int getErrorMessage(Exception exception) {
        // The same message is returned for every exception type; override to tell them apart.
        return R.string.sticky_list_load_error;
    }

    protected void showError(@StringRes int errorMessage) {
        setEmptyText(errorMessage);
        showEmptyView();
    }

    protected void setEmptyText(@StringRes int message) {
        if (emptyView != null) {
            emptyView.setText(message);
        }
    }

    protected StickyHeaderItemListFragment<E> showEmptyView() {
        // Requires onViewCreated to have run, because listView and emptyView are used without a
        // null check.
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        return this;
    }

    protected StickyHeaderItemListFragment<E> hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        return this;
    }

    private void setProgressShown(boolean shown) {
        if (progressView != null) {
            progressView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
