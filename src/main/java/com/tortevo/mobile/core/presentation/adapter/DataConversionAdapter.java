/*
 * Gives Adapter its view model by handing the data to the converter, so each setData runs the
 * converter once on the new data and the view displays the result.
 */
package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * An adapter whose view model comes from a converter.
 */
public class DataConversionAdapter<D, VM> extends Adapter<D, VM> {

    private final ViewModelConverter<D, VM> converter;

    public DataConversionAdapter(IDataView2<VM> view, ViewModelConverter<D, VM> converter) {
        super(view);
        this.converter = converter;
    }

    @Override
    protected VM getViewModel(D data) {
        return converter.convert(data);
    }
}
