/*
 * Holds a partner link record (partner alias, link status, client access token and its expiry) and
 * converts it to and from a JSON string so it can be stored as a preference value. Jackson maps
 * each field through the public key constant declared beside it, so those constants are also the
 * JSON property names. Both conversions use the application component's shared ObjectMapper and
 * return null instead of throwing when Jackson fails, logging only a debug message.
 */
package com.tortevo.mobile.personal_training.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;

import java.io.IOException;

import timber.log.Timber;

public class PartnerClientAccessToken {
    public static final String PARTNER_ALIAS = "partnerAlias";
    @JsonProperty(PARTNER_ALIAS)
    private String partnerAlias;

    public static final String STATUS = "status";
    public static final String STATUS_LINKED = "LINKED";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_UNLINKED = "UNLINKED";
    /**
     * Meant to hold one of the STATUS_* constants, but any string read from JSON is kept as is.
     */
    @JsonProperty(STATUS)
    private String status;

    public static final String CLIENT_ACCESS_TOKEN = "clientAccessToken";
    @JsonProperty(CLIENT_ACCESS_TOKEN)
    private String clientAccessToken;

    public static final String CLIENT_ACCESS_TOKEN_EXPIRES_AT = "clientAccessTokenExpiresAt";
    /**
     * A primitive, so when the JSON omits this property the value stays 0.
     */
    @JsonProperty(CLIENT_ACCESS_TOKEN_EXPIRES_AT)
    private long clientAccessTokenExpiresAt;

    public String getPartnerAlias() {
        return partnerAlias;
    }

    public void setPartnerAlias(String partnerAlias) {
        this.partnerAlias = partnerAlias;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClientAccessToken() {
        return clientAccessToken;
    }

    public void setClientAccessToken(String clientAccessToken) {
        this.clientAccessToken = clientAccessToken;
    }

    public long getClientAccessTokenExpiresAt() {
        return clientAccessTokenExpiresAt;
    }

    public void setClientAccessTokenExpiresAt(long clientAccessTokenExpiresAt) {
        this.clientAccessTokenExpiresAt = clientAccessTokenExpiresAt;
    }

    @Nullable
    public String toPreferenceValue() {
        ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
        String preferenceValue = null;
        try {
            // The output is the string that fromPreferenceValue reads back with the same mapper.
            preferenceValue = objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            // The exception is dropped after logging, so callers see only a null return.
            Timber.d("[PartnerClientAccessToken] Serialize error");
        }
        return preferenceValue;
    }

    @Nullable
    public static PartnerClientAccessToken fromPreferenceValue(String preferenceValue) {
        ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
        PartnerClientAccessToken object = null;
        // Null or empty input skips parsing and returns null, the same result as malformed JSON,
        // so callers cannot tell a missing preference from a corrupt one.
        if (!TextUtils.isEmpty(preferenceValue)) {
            try {
                object = objectMapper.readValue(preferenceValue, PartnerClientAccessToken.class);
            } catch (IOException e) {
                Timber.d("[PartnerClientAccessToken] Deserialize error");
            }
        }
        return object;
    }
}
