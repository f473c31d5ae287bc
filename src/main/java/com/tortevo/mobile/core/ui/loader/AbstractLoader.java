package com.tortevo.mobile.core.ui.loader;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.AsyncTaskLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loader helper.
 * <p/>
 * Adds a content observer for the provided content uris and then cache any loaded data,
 * destroying the cached objects and unregistering the content observer once the loader has been
 * reset.
 */
public abstract class AbstractLoader<T> extends AsyncTaskLoader<T> {

    protected T result;

    private final Uri[] contentUris;
    protected AbstractContentObserver contentObserver;

    private AtomicBoolean loading = new AtomicBoolean();

    public AbstractLoader(Context context, Uri... forUris) {
        super(context);
        this.contentUris = forUris;
    }

    @Override
    protected void onStartLoading() {
        // Registers only once per observer lifetime; onReset clears it so the next start registers
        // again.
        if (contentObserver == null) {
            contentObserver = getContentObserver();
            if (contentUris != null) {
                for (Uri contentUri : contentUris) {
                    getContext().getContentResolver().registerContentObserver(contentUri, true, contentObserver);
                }
            }
        }

        // Reuses the cached result unless the observer flagged a change since the last load.
        if ((result != null) && !takeContentChanged()) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    protected T onLoadInBackground() {
        try {
            // Reset in finally so isLoading reports false even when the load throws.
            loading.set(true);
            return super.onLoadInBackground();
        } finally {
            loading.set(false);
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void deliverResult(T data) {
        // Caches every delivered result so a restart can redeliver it without reloading.
        result = data;
        super.deliverResult(data);
    }

    @Override
    protected void onReset() {
        super.onReset();

        result = null;
        // Clears the cache before unregistering, so the next start always forces a fresh load.
        stopLoading();

        if (contentObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }

    public boolean isLoading() {
        return loading.get();
    }

    protected AbstractContentObserver getContentObserver() {
        // The main thread's handler: onChange reloads through the loader, whose state only the main
        // thread may touch (a write's notification comes from the writing thread).
        return new AbstractContentObserver<>(new Handler(Looper.getMainLooper()));
    }

    public class AbstractContentObserver<G> extends ContentObserver {

        public AbstractContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Marks the loader's content as changed, which reloads if started or defers to the
            // next start.
            onContentChanged();
        }
    }
}
