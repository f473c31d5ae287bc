/*
 * Loads the favorite companies from CompanyStorageDAO on a worker thread, caches the last
 * delivered list and reloads when the companies content URI changes. The first start registers an
 * observer; later starts reuse the cached list unless a change was recorded. Reset clears the
 * cache, cancels loading and unregisters the observer.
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

public class FavoriteCompaniesLoader extends AsyncTaskLoader<List<Company>> {

    private List<Company> result;
    private FavoriteCompaniesContentObserver contentObserver;

    public FavoriteCompaniesLoader(Context context) {
        super(context);
    }

    @Override
    public List<Company> loadInBackground() {
        CompanyStorageDAO companyDAO = new CompanyStorageDAO(getContext());
        return companyDAO.getFavoriteCompanies();
    }

    @Override
    protected void onStartLoading() {
        if (contentObserver == null) {
            // A main-looper handler makes onChange, and so onContentChanged, run on the thread
            // that owns the loader.
            contentObserver = new FavoriteCompaniesContentObserver(new Handler(Looper.getMainLooper()));
            // Watches the whole companies URI and its descendants, so a change to any company
            // reloads the favorites.
            getContext().getContentResolver().registerContentObserver(StorageContract.Companies.CONTENT_URI, true, contentObserver);
        }

        // A change recorded while stopped is consumed here and causes one fresh load instead of
        // redelivering stale data.
        if (result != null && !takeContentChanged()) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void deliverResult(List<Company> data) {
        result = data;
        super.deliverResult(data);
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Cleared before stopping, so a later start cannot redeliver the old list.
        result = null;

        stopLoading();

        if (contentObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }


    /**
     * Forwards every notification to onContentChanged of the enclosing loader.
     */
    private class FavoriteCompaniesContentObserver extends ContentObserver {

        public FavoriteCompaniesContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            onContentChanged();
        }
    }
}
