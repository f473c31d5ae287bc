package com.tortevo.mobile.rate_club_visit.usecases;

/**
 * No result is returned, so callers cannot tell whether anything changed.
 */
public interface IUpdateNotificationsUseCase {

    /**
     * Marks the rate club visit notifications read and seen and clears the unread system
     * notification.
     */
    void execute();
}
