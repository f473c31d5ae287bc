package com.tortevo.mobile.core.presentation.fragments;

import android.os.Bundle;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter2;
import com.tortevo.mobile.core.presentation.view.BaseView;

import javax.inject.Inject;

/**
 * Fragment of a data-loading screen whose presenter hands the loaded data to an injected adapter.
 *
 * @param <A> adapter that shows the data
 * @param <D> data the presenter loads
 */
public abstract class BaseDataFragment2<V extends BaseView, P extends BaseLoadDataPresenter2<D, ?>, A extends IDataAdapter<D>, D>
        extends BaseFragment<V, P> {

    /**
     * Injected before onActivityCreated, which hands it to the presenter.
     */
    @Inject protected A adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The adapter is in place before the base class binds the view, since binding the view
        // already subscribes the presenter to its data.
        getMVPPresenter().setDataAdapter(adapter);
        super.onActivityCreated(savedInstanceState);
    }
}
