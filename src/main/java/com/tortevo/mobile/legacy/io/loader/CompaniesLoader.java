/*
 * Loads the company list through CompanyStorageDAO on a background thread and keeps the last
 * delivered list. The first start registers a content observer on the companies URI, so any change
 * there flags the loader to query again. Reset drops the kept list and unregisters the observer,
 * and the next start registers it afresh.
 */
package com.tortevo.mobile.legacy.io.loader;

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

	private ContentObserver contentObserver;

	private List<Company> result;

	public CompaniesLoader(Context context) {
		super(context);
	}

	@Override
	public List<Company> loadInBackground() {
		CompanyStorageDAO dao = new CompanyStorageDAO(getContext());
		return dao.getCompanies();
	}

	@Override
	protected void onStartLoading() {
		if (contentObserver == null) {
			// The observer is registered once and kept until reset; the main thread's handler runs
			// onChange on the thread that owns the loader.
			contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
				@Override
				public void onChange(boolean selfChange) {
					super.onChange(selfChange);
					// onContentChanged reloads at once while the loader is started; otherwise it
					// only sets the flag that onStartLoading reads.
					onContentChanged();
				}
			};
			getContext().getContentResolver().registerContentObserver(StorageContract.Companies.CONTENT_URI, true, contentObserver);
		}

		// takeContentChanged also clears that flag, so a kept list is redelivered only when
		// nothing changed since it was loaded.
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

		result = null;

		stopLoading();

		if (contentObserver != null) {
			getContext().getContentResolver().unregisterContentObserver(contentObserver);
			contentObserver = null;
		}
	}
}
