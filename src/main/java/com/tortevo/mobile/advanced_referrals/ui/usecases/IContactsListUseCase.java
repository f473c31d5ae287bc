package com.tortevo.mobile.advanced_referrals.ui.usecases;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

/**
 * Loads the device contacts and sends invites to the chosen ones by e-mail or SMS.
 */
public interface IContactsListUseCase<D> extends ILoadDataObservableUseCase<D> {

    /**
     * Invites go to every address in the array, with the given dynamic messages.
     */
    void sendEmailInvites(String[] emails, ReferralDynamicMessages dynamicMessages);

    void sendSmsInvites(String[] phones, ReferralDynamicMessages dynamicMessages);

    /**
     * Opens the settings where the contacts permission can be granted.
     */
    void enablePermissions();
}
