package com.tortevo.mobile.core.presentation;

/**
 * Converts a model into the view model a view displays.
 */
public interface ViewModelConverter<M, VM> {
    /**
     * Called on every setData of a DataConversionAdapter, with the data as given, null included.
     */
    VM convert(M model);
}
