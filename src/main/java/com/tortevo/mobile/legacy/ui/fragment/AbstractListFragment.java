package com.tortevo.mobile.legacy.ui.fragment;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.task.EventBusListener;

/**
 * The legacy name of the list fragment; all behaviour is the core AbstractListFragment's. Legacy
 * lists listen to no task events unless a subclass names some.
 */
@Deprecated
public abstract class AbstractListFragment<T> extends com.tortevo.mobile.core.ui.fragment.AbstractListFragment<T> {

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // No task events by default; a subclass returns its listeners to receive them.
        return null;
    }
}
