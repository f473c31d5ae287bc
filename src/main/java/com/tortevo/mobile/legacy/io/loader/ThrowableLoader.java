/*
 * Runs a subclass's loadData and, on any exception, logs it, keeps it and returns the fallback
 * value given at construction. Callers read the error with getException, or take and reset it with
 * clearException.
 */
package com.tortevo.mobile.legacy.io.loader;

import android.content.Context;

import timber.log.Timber;

public abstract class ThrowableLoader<D> extends AsyncLoader<D> {

	private final D data;
	private Exception exception;

	public ThrowableLoader(Context context, D data) {
		super(context);
		this.data = data;
	}

	@Override
	public final D loadInBackground() {
		exception = null;
		try {
			return loadData();
		} catch (Exception e) {
			Timber.e(e, "Exception loading data : " + e.getMessage());
			exception = e;
			return data;
		}
	}

	public abstract D loadData() throws Exception;

	public Exception getException() {
		return exception;
	}

	public Exception clearException() {
		Exception throwable = exception;
		exception = null;
		return throwable;
	}
}
