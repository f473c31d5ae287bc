package com.tortevo.mobile.rewards_ext.ui.view;

import java.util.List;

/**
 * Shipping form for a physical reward.
 */
public interface IShippingView {

    /**
     * Fills the state picker dialog with the given state names.
     */
    void initStatedDialog(List<String> data);
}
