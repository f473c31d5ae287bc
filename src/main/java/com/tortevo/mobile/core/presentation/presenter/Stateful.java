package com.tortevo.mobile.core.presentation.presenter;

import android.os.Parcelable;

/**
 * A presenter whose state is saved with the fragment and handed back after recreation.
 */
public interface Stateful<S extends Parcelable> {
    /**
     * Parcelable, so the state fits in the fragment's saved Bundle.
     */
    S getState();

    void setState(S state);
}
