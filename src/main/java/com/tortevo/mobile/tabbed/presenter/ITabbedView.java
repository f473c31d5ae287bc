/*
 * Marks the tabbed screen's view as both a component view and a data-displaying view.
 */
package com.tortevo.mobile.tabbed.presenter;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IDisplayingDataView;

public interface ITabbedView extends IComponentView, IDisplayingDataView {
}
