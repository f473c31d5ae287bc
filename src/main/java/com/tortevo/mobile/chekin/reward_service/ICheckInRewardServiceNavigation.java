/*
 * Callback through which the presenter ends the check-in flow; the service implements it by
 * stopping itself.
 */
package com.tortevo.mobile.chekin.reward_service;

public interface ICheckInRewardServiceNavigation {
    void finish();
}
