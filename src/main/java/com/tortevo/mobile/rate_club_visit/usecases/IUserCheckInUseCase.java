/*
 * Contract for reporting the time elapsed since the last check-in.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

public interface IUserCheckInUseCase {

    long getTimeFromLastCheckIn();
}
