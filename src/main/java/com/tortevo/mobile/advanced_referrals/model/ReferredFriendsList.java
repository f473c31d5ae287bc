package com.tortevo.mobile.advanced_referrals.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;

import java.io.IOException;
import java.util.List;

/**
 * The friends invited in one advanced referral, sent as a single JSON body.
 */
public class ReferredFriendsList {

    @JsonProperty("friends")
    private final List<ReferredFriendAdvanced> friends;

    public ReferredFriendsList(List<ReferredFriendAdvanced> friends) {
        this.friends = friends;
    }

    /**
     * The request body: {"friends": [{"firstName", "lastName", "emails", "phones"}, ...]}.
     */
    public String createJson() throws IOException {
        // The private field is written because @JsonProperty marks it, under the key friends; a
        // null list is written as null.
        return new ObjectMapper().writeValueAsString(this);
    }
}
