/*
 * Starts the screen that matches a refer-a-friend config and then finishes the calling activity.
 * When the config is null or yields no intent, it opens the error screen instead.
 */
package com.tortevo.mobile.refer_friend;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

public class NavigateUtils {

    public static void navigateToReferFriendActivity(@NonNull final Activity activity, @Nullable final ReferFriendConfig referFriendConfig) {
        Preconditions.checkNotNull(activity);
        Intent intent = null;
        if (referFriendConfig != null) {
            intent = IntentFactory.createReferFriendIntent(activity, referFriendConfig);
        }
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            activity.startActivity(ReferFriendErrorActivity.createIntent(activity));
            // Passing zero for both animation resources makes the switch to the error screen
            // happen without a transition.
            activity.overridePendingTransition(0, 0);
        }
        activity.finish();
    }
}
