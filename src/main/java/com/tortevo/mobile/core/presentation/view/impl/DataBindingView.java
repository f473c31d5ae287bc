package com.tortevo.mobile.core.presentation.view.impl;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * A view made of one data-binding layout: the actions listener goes to the layout's "listener"
 * variable and the displayed view model to its "viewModel" variable.
 */
public class DataBindingView<VM, L> extends BaseComponentView<L> implements IDataView2<VM> {

    /** Binding variable ids of the layouts: "listener" and "viewModel". */
    private static final int VARIABLE_LISTENER = 2;
    /**
     * These values must equal the generated binding ids of the layouts; with any other id
     * setVariable returns false and the value is dropped.
     */
    private static final int VARIABLE_VIEW_MODEL = 6;

    protected ViewDataBinding binding;

    public DataBindingView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        binding = DataBindingUtil.bind(rootView);
        // A listener set before binding had nowhere to go, so it is applied now.
        binding.setVariable(VARIABLE_LISTENER, getActionsListener());
    }

    @Override
    public void releaseViewComponents() {
        if (binding != null) {
            binding.unbind();
            // Cleared so that setActionsListener after release skips the binding.
            binding = null;
        }
        super.releaseViewComponents();
    }

    @Override
    public void setActionsListener(L actionsListener) {
        super.setActionsListener(actionsListener);
        if (binding != null) {
            binding.setVariable(VARIABLE_LISTENER, actionsListener);
        }
    }

    @Override
    public void displayData(VM data) {
        // Valid only between initViewComponents and releaseViewComponents, while binding is set.
        binding.setVariable(VARIABLE_VIEW_MODEL, data);
    }
}
