/*
 * Tabbed deals screen that shows a fixed view model as soon as its components exist. The
 * constructor stores the model, and initViewComponents switches to the data state and renders it
 * after the base setup.
 */
package com.tortevo.mobile.deals.view;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;
import com.tortevo.mobile.tabbed.view.TabbedView;

public class DealsTabView extends TabbedView<BaseTabbedPresenter> {
    private final TabbedViewModel defaultViewModel;

    public DealsTabView(@Layout @LayoutRes int layout, TabbedViewModel defaultViewModel) {
        super(layout);
        this.defaultViewModel = defaultViewModel;
    }

    @Override
    public void initViewComponents(View contentView) {
        super.initViewComponents(contentView);
        // Base setup runs first, so the state switch and displayData act on components it has
        // already initialised.
        displayDataState();
        displayData(defaultViewModel);
    }
}
