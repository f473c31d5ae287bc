package com.tortevo.mobile.app_rating.ui.presenter;

/**
 * Actions the liked view forwards to its presenter.
 */
public interface IAppRatingLikedActionListener {
    /**
     * The user agreed to rate the app on the market.
     */
    void rateOnMarket();

    /**
     * The user chose to be asked again later.
     */
    void postpone();
}
