/*
 * Loads companies matching the given filter values on a worker thread through CompanyStorageDAO,
 * caches the last delivered list, and reloads when the companies content URI reports a change. The
 * first onStartLoading registers a content observer once, then either redelivers the cached list
 * or forces a load. A change notification calls onContentChanged, which reloads at once while
 * started or records the change so the next start reloads. onReset drops the cache and unregisters
 * the observer, so a later start registers a new observer and loads fresh.
 */
package com.tortevo.mobile.legacy.ui.loader;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.AsyncTaskLoader;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import java.util.List;

public class CompaniesLoader extends AsyncTaskLoader<List<Company>> {

    /**
     * Kinds of filter passed alongside the filter values to getCompaniesByFilter; how each kind is
     * applied is decided by the DAO.
     */
    public enum LoadFilterType {
        BY_STATE,
        BY_NAME,
        BY_EXT_MAPPING,
        BY_CITY,
        BY_ADDRESS,
        BY_ZIP
    }

    /**
     * Holds loadFilters exactly as given and passes them for whichever filter types were supplied,
     * not only for BY_STATE.
     */
    private final String[] stateAbbreviations;
    private LoadFilterType[] loadFilterTypes;
    /**
     * Last delivered list, redelivered on restart until a content change or a reset clears the way
     * for a new load.
     */
    private List<Company> result;
    private CompaniesContentObserver contentObserver;

    public CompaniesLoader(Context context, String[] loadFilters, LoadFilterType... loadFilerTypes) {
        super(context);

        // Only the filter values are checked; the types array is stored and passed to the DAO
        // without a null check.
        if (loadFilters == null) {
            throw new IllegalArgumentException("Search parameter loadFilters cannot be null");
        }

        this.stateAbbreviations = loadFilters;
        this.loadFilterTypes = loadFilerTypes;
    }

    @Override
    public List<Company> loadInBackground() {
        // A new DAO is created for each load, on the loader's worker thread.
        CompanyStorageDAO companyDAO = new CompanyStorageDAO(getContext());
        return companyDAO.getCompaniesByFilter(stateAbbreviations, loadFilterTypes);
    }

    @Override
    protected void onStartLoading() {
        if (contentObserver == null) {
            // The main thread's handler, so that onChange reloads on the thread that owns the loader.
            contentObserver = new CompaniesContentObserver(new Handler(Looper.getMainLooper()));
            registerObserver(contentObserver);
        }

        // takeContentChanged also clears the flag, so a change recorded while stopped causes
        // exactly one reload on the next start.
        if (result != null && !takeContentChanged()) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    /**
     * Being protected, this can be overridden to register differently; notifyForDescendants is
     * true, so changes to URIs under the companies URI also trigger onChange.
     */
    protected void registerObserver(CompaniesContentObserver contentObserver) {
        getContext().getContentResolver().registerContentObserver(StorageContract.Companies.CONTENT_URI, true, contentObserver);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels any running load but keeps the cached result and leaves the observer
        // registered, so changes while stopped are still recorded.
        cancelLoad();
    }

    @Override
    public void deliverResult(List<Company> data) {
        // Cached before delivery, including an empty list or null; a null cache makes the next
        // start load again.
        result = data;
        super.deliverResult(data);
    }

    @Override
    protected void onReset() {
        super.onReset();

        result = null;

        // Cancels any load still in progress after the cache is cleared, so a reset loader holds
        // no result.
        stopLoading();

        if (contentObserver != null) {
            // Pairs with the single registration in onStartLoading; the null check covers a reset
            // that happens before any start.
            getContext().getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }

    /**
     * Turns every change notification, whether a self-change or not, into onContentChanged on the
     * owning loader.
     */
    public class CompaniesContentObserver extends ContentObserver {

        public CompaniesContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            onContentChanged();
        }
    }
}
