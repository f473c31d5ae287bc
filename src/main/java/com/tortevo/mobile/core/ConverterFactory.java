package com.tortevo.mobile.core;

import com.tortevo.mobile.core.presentation.ViewModelConverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of {@link ViewModelConverter} instances.
 */
@Deprecated
public class ConverterFactory {

    /**
     * Registry packed in map.
     */
    final Map<Class, Map<Class, ViewModelConverter>> mapperRegistry = new HashMap<>();

    private ConverterFactory() {}

    /**
     * Appends new converter to the {@link #mapperRegistry}.
     *
     * @param from
     *      Converter source data.
     * @param to
     *      Converter destination data.
     * @param converterClass
     *      Converter data.
     */
    public <M, VM> void register(Class<M> from, Class<VM> to, Class<? extends ViewModelConverter<M, VM>> converterClass) {
        try {
            // Needs a public no-argument constructor; if instantiation fails the stack trace is
            // printed and nothing is registered.
            register(from, to, converterClass.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends new converter to the {@link #mapperRegistry}.
     *
     * @param from
     *      Converter source data.
     * @param to
     *      Converter destination data.
     * @param converter
     *      Converter data.
     */
    public <M, VM> void register(Class<M> from, Class<VM> to, ViewModelConverter<M, VM> converter) {
        if(from == null) {
            throw new IllegalArgumentException("from shouldn't be 'null'.");
        }

        if(to == null) {
            throw new IllegalArgumentException("to shouldn't be 'null'.");
        }

        if(converter == null) {
            throw new IllegalArgumentException("converter shouldn't be 'null'.");
        }

        // registration of the new mapper
        Map<Class, ViewModelConverter> converterMap = mapperRegistry.get(from);
        if(converterMap == null) {
            converterMap = new HashMap<>();
            mapperRegistry.put(from, converterMap);
        }
        // Registering a pair that already exists replaces the earlier converter.
        converterMap.put(to, converter);
    }

    /**
     * Removes converter from registry by source and destination classes.
     *
     * @param from
     *      Converter source data.
     * @param to
     *      Converter destination data.
     */
    public <M, VM> void unregister(Class<M> from, Class<VM> to) {
        Map<Class, ViewModelConverter> converterMap = mapperRegistry.get(from);
        if(converterMap != null) {
            converterMap.remove(to);
            // Empty inner maps are dropped so that resolve sees no entry for that source class.
            if(converterMap.size() == 0) {
                mapperRegistry.remove(from);
            }
        }
    }

    /**
     * Searches through whole {@link #mapperRegistry}, finds appropriate converter,
     * and returns it.
     *
     * @param from
     *      Converter source data.
     * @param to
     *      Converter destination data.
     * @param <M>
     *      Converter type of source data.
     * @param <VM>
     *      Converter type of destination data.
     * @return
     *      Specific converter instance.
     */
    public <M, VM> ViewModelConverter<M, VM> resolve(Class<M> from, Class<VM> to) {
        if(from == null) {
            throw new IllegalArgumentException("from shouldn't be 'null'.");
        }

        if(to == null) {
            throw new IllegalArgumentException("to shouldn't be 'null'.");
        }

        // An unknown source class throws NullPointerException here; an unknown destination returns
        // null.
        return mapperRegistry.get(from).get(to);
    }

    /**
     * Resolves the converter for the value's class and converts the value with it.
     * Returns null if {@code value} is null.
     *
     * @param value
     *      Converter source data.
     * @param valueClass
     *      Converter destination data class.
     * @param <M>
     *      Converter type of source data.
     * @param <VM>
     *      Converter type of destination data.
     * @return
     *      Converted value or {@code null} value.
     */
    public <M, VM> VM convert(M value, Class<VM> valueClass) {
        if(value == null) {
            return null;
        } else {
            // The lookup uses the value's exact runtime class, so converters registered for a
            // superclass or an interface are not found.
            return resolve((Class<M>) value.getClass(), valueClass).convert(value);
        }
    }

    public static ConverterFactory getInstance() {
        // Created lazily by the holder class the first time it is used.
        return Singleton.INSTANCE;
    }

    private static final class Singleton {
        public static final ConverterFactory INSTANCE = new ConverterFactory();
    }

}
