package com.tortevo.mobile.core.presentation;

/**
 * Creates every item view from one view class through its public no-argument constructor,
 * whatever the view type.
 */
public class DefaultViewCreator<V> implements ViewCreator<V> {

    private final Class<? extends V> viewClass;

    public DefaultViewCreator(Class<? extends V> viewClass) {
        this.viewClass = viewClass;
    }

    @Override
    public V createView(int viewType) {
        try {
            // Needs an accessible no-argument constructor. Class.newInstance passes on any
            // exception the constructor throws, checked ones included, without wrapping.
            return viewClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + viewClass.getName(), e);
        }
    }
}
