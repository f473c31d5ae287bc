package com.tortevo.mobile.force_update.view;

import com.tortevo.mobile.core.presentation.view.IComponentView;

public interface IForceUpdateView extends IComponentView {

}
