package com.tortevo.mobile.app_rating.processor;

/**
 * Decides from the collected statistics whether the rating request may be shown now.
 */
public interface IAppRatingStatisticsVerificator {
    /**
     * Returns true if the collected statistics allow showing the request.
     */
    boolean verify();
}
