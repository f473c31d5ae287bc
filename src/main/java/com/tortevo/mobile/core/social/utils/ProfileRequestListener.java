package com.tortevo.mobile.core.social.utils;

import com.tortevo.mobile.core.social.model.SocialUserInfo;

/**
 * Receives the profile read from a social network.
 */
public interface ProfileRequestListener {

    /**
     * Only success is reported here; there is no failure callback.
     */
    void onCompleted(SocialUserInfo userInfo);
}
