package com.tortevo.mobile.core.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Whether an email already belongs to an account, and whether signing in needs a home club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExerciserValidationResult {

    public enum Status {
        EXISTING_ACCOUNT,
        NEW_ACCOUNT
    }

    /**
     * Null when the response carries no status.
     */
    @JsonProperty("status")
    public Status status;

    /**
     * False when the response leaves the field out.
     */
    @JsonProperty("homeClubRequired")
    public boolean homeClubRequired;
}
