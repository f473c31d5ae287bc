/*
 * Extends the club-member contract with identity-provider checks for terms of use, validation text
 * and step skipping.
 */
package com.tortevo.mobile.register.usecases;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.IdentityProvider;

import java.util.Map;

public interface IStandardizedRegistrationUseCase extends IClubMemberUseCase {

    IdentityProvider.TermsOfUse getTermsOfUse();

    String identityProviderValidationMessage();

    boolean isLifeFitnessIdentity();

    boolean shouldHideBarcodeInput();

    boolean shouldSkipHomeClubSelectionStep();
    
    boolean isSignUpGuestPassEnabled();
	
    /**
     * Takes the form as key-value pairs plus the analytics events for step-one success and
     * failure.
     */
    int registerClubMember(Map<String, String> registrationFormData, AnalyticsEvent analyticsStepOnePassedType, AnalyticsEvent analyticsStepOneFailedType);
	
}
