package com.tortevo.mobile.advanced_referrals.ui.tabbed.view;

/**
 * A view that shows the view model it is given.
 */
public interface IBindingView<VM> {

    /**
     * Called with each new view model to show.
     */
    void bindData(VM viewModel);
}
