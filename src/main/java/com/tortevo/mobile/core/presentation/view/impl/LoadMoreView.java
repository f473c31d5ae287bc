/*
 * Data view that only shows the loading layout and ignores any data handed to it.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import com.tortevo.mobile.R;

public class LoadMoreView extends BaseDataView {

    public LoadMoreView() {
        super(R.layout.view_loading_data);
    }

    @Override
    protected void displayDataState(Object data) {

    }
}
