package com.tortevo.mobile.app_rating.usecases;

/**
 * Tells whether the app rating flow is offered.
 */
public interface IAppRatingFeatureUseCase {
    /**
     * False means the rating flow is not offered at all.
     */
    boolean isFeatureEnabled();
}
