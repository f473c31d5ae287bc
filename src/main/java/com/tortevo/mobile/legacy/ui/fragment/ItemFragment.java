package com.tortevo.mobile.legacy.ui.fragment;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.task.EventBusListener;

/**
 * The legacy name of the single-item fragment; all behaviour is the core ItemFragment's. Legacy
 * item screens listen to no task events unless a subclass names some.
 */
@Deprecated
public abstract class ItemFragment<E> extends com.tortevo.mobile.core.ui.fragment.ItemFragment<E> {

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return null;
    }
}
