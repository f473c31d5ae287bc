package com.tortevo.mobile.guest_pass.expired.usecases;

import com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel;

/**
 * Data of the expired guest pass screen.
 */
public interface IGuestPassExpiredUseCase {

    /**
     * May be called many times; the presenter calls it on every view attach.
     */
    GuestPassExpiredDomainModel getDomainModel();
}
