/*
 * Declares one server call that fetches the club's referral messages, failing with a server or I/O
 * error.
 */
package com.tortevo.mobile.core.client;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;

/**
 * Referral messages configured for the user's club.
 */
public interface ReferralApi {

    ReferralDynamicMessages getReferralCustomMessages() throws TortevoException, IOException;
}
