package com.tortevo.mobile.legacy.io.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loader that keeps its last result, delivers it again when restarted and loads afresh when the
 * content changed or nothing was loaded yet.
 */
public abstract class AsyncLoader<D> extends AsyncTaskLoader<D> {

    private D data;

    public AsyncLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(D data) {
        if (isReset()) {
            // The loader was reset while the load ran; the result is dropped.
            return;
        }
        this.data = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStartLoading() {
        // A kept result is delivered at once, before any reload, so a restarted screen is not
        // blank.
        if (data != null) {
            deliverResult(data);
        }
        // A loaded null counts as nothing loaded, so a null result is loaded again on every start.
        if (takeContentChanged() || data == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        // This is cleared after the load is cancelled, so the next start loads afresh.
        data = null;
    }
}
