package com.tortevo.mobile.rewards_ext.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Description of the rewards program; only its terms and conditions text is used.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardsTerms {

    /**
     * Stays null when the response has no "termsAndConditions" key; other keys are ignored.
     */
    @JsonProperty("termsAndConditions")
    private String termsAndConditions;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }
}
