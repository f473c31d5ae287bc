package com.tortevo.mobile.core.presentation;

import com.tortevo.mobile.core.ConverterFactory;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates every item view from one view class whose public constructor takes the converter
 * factory the view converts its data with.
 */
public class DefaultConvertedViewCreator<V> implements ViewCreator<V> {

    private final Class<? extends V> viewClass;
    private final ConverterFactory converterFactory;

    public DefaultConvertedViewCreator(Class<? extends V> viewClass, ConverterFactory converterFactory) {
        this.viewClass = viewClass;
        this.converterFactory = converterFactory;
    }

    @Override
    public V createView(int viewType) {
        try {
            // Reflection runs on every call. The class needs a public constructor taking exactly
            // one ConverterFactory, and viewType is ignored.
            return viewClass.getConstructor(ConverterFactory.class).newInstance(converterFactory);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // Any reflection failure, including an exception thrown inside the constructor,
            // becomes an unchecked IllegalStateException that keeps the cause.
            throw new IllegalStateException("Cannot create " + viewClass.getName(), e);
        }
    }
}
