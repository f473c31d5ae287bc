package com.tortevo.mobile.guest_mode.model;

/**
 * Agreement id and club id split out of the full agreement number shown by the join-now page.
 */
public class ExternalAgreementData {
    /**
     * Set once at construction with no checks, so either value may be null.
     */
    public final String externalId;
    public final String externalClubId;

    public ExternalAgreementData(String externalId, String externalClubId) {
        this.externalId = externalId;
        this.externalClubId = externalClubId;
    }
}
