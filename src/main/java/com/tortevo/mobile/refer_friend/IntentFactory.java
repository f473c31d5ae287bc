/*
 * Maps a refer-a-friend configuration to the Intent of the screen that handles its type, returning
 * null when no screen fits.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import timber.log.Timber;

public class IntentFactory {
    @Nullable
    public static Intent createReferFriendIntent(@NonNull Context context, @NonNull ReferFriendConfig referFriendConfig) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(referFriendConfig);

        Intent intent = null;
        // MAIL opens ReferFriendExtActivity, PERKVILLE opens ReferFriendActivity and EXTERNAL_URL
        // opens a web view on the configured URL; a type with no case here leaves intent null.
        switch (referFriendConfig.type) {
            case MAIL:
                intent = ReferFriendExtActivity.createIntent(context);
                break;
            case PERKVILLE:
                intent = ReferFriendActivity.createIntent(context);
                break;
            case EXTERNAL_URL:
                String url = referFriendConfig.externalUrl;

                // A null or empty URL cannot be loaded, so the config is logged as an error and
                // null is returned for the caller to fall back on.
                if (!TextUtils.isEmpty(url)) {
                    intent = ReferFriendWebViewActivity.createIntent(context, url);
                } else {
                    Timber.e("Invalid " + referFriendConfig + " cannot be opened.");
                }
                break;
        }

        return intent;
    }
}
