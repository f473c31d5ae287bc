package com.tortevo.mobile.core.util.extensions;

import android.support.annotation.NonNull;

/**
 * Base of a helper that adds behaviour to an object it holds, such as an activity or a fragment.
 */
public abstract class ExtensionBase<T> {

    @NonNull
    private final T instanceExtended;

    /**
     * The extended object is fixed at construction and never replaced.
     */
    public ExtensionBase(@NonNull T instanceExtended) {
        this.instanceExtended = instanceExtended;
    }

    @NonNull
    public T getInstanceExtended() {
        return instanceExtended;
    }
}
