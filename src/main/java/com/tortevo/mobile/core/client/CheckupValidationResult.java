package com.tortevo.mobile.core.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Whether an account exists for an email or member ID, and whether it is a standardized (email)
 * account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckupValidationResult {

    /**
     * Both flags stay false when the response leaves them out; unknown fields are ignored.
     */
    @JsonProperty("exists")
    public boolean exists;

    @JsonProperty("accountStandardized")
    public boolean accountStandardized;
}
