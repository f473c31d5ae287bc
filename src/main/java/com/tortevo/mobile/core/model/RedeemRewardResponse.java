package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer to a reward redemption; success is all the app reads from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RedeemRewardResponse {
}
