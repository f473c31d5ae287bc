/*
 * Fetches the referral message templates with one authenticated GET to a fixed path and maps the
 * JSON body into ReferralDynamicMessages with the injected ObjectMapper.
 */
package com.tortevo.mobile.core.api;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.ReferralApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

public class ReferralClient implements ReferralApi {
    private static final String PATH_TEMPLATE_MESSAGES = "/np/advanced-referral-configs";
    private UserCredentials credentials;
    private ObjectMapper mapper;

    /**
     * Leaves credentials and mapper null; getReferralCustomMessages needs a mapper, so clients
     * that make requests come from the two-argument constructor.
     */
    public ReferralClient() {
    }

    public ReferralClient(@Nullable UserCredentials credentials, ObjectMapper mapper) {
        this.credentials = credentials;
        this.mapper = mapper;
    }

    /**
     * @throws TortevoException if HTTP call failed
     * @throws IOException       if HTTP call failed
     */
    @Override
    public ReferralDynamicMessages getReferralCustomMessages() throws TortevoException, IOException {
            // The path has no user segment, so every user requests the same resource; credentials
            // only authenticate the call.
            String response = new Call()
                    .acceptJson()
                    .credentials(credentials)
                    .url(TortevoUrl.withPath(PATH_TEMPLATE_MESSAGES))
                    .executeGet()
                    .verify()
                    .getBody();
            // Jackson mapping errors surface as IOException, which matches the declared throws.
            return mapper.readValue(response, ReferralDynamicMessages.class);
    }
}
