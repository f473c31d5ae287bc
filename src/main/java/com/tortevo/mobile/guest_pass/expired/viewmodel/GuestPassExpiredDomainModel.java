package com.tortevo.mobile.guest_pass.expired.viewmodel;

import android.support.annotation.Nullable;

/**
 * What the expired guest pass layouts show: the user's name and the club chain to join.
 */
public class GuestPassExpiredDomainModel {

    @Nullable
    private final String userFullName;
    @Nullable
    private final String clubChainName;

    /**
     * Both values are null when no credentials are available, so layouts binding them must handle
     * null.
     */
    public GuestPassExpiredDomainModel(@Nullable String userFullName, @Nullable String clubChainName) {
        this.userFullName = userFullName;
        this.clubChainName = clubChainName;
    }

    @Nullable
    public String userFullName() {
        return userFullName;
    }

    @Nullable
    public String clubChainName() {
        return clubChainName;
    }
}
