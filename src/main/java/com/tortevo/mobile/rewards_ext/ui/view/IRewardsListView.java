package com.tortevo.mobile.rewards_ext.ui.view;

/**
 * Rewards list screens: the list can be redrawn and shows one of the no-internet, no-data (loading)
 * and empty placeholders.
 */
public interface IRewardsListView {

    void notifyDataSetChanged();

    void showNoInternetView();

    void hideNoInternetView();

    /**
     * The no-data view also serves as the loading placeholder.
     */
    void showNoDataView();

    void hideNoDataView();

    void showEmptyView();

    void hideEmptyView();
}
