package com.tortevo.mobile.rewards_ext.ui.view;

/**
 * Text of the hint row shown above a rewards list.
 */
public class RewardsHeaderViewModel {

    /**
     * Returned unchanged as the data item of the header row.
     */
    private final String headerText;

    public RewardsHeaderViewModel(String headerText) {
        this.headerText = headerText;
    }

    public String getHeaderText() {
        return headerText;
    }
}
