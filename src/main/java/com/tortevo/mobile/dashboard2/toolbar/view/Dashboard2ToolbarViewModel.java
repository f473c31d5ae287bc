/*
 * Declares the immutable toolbar state and the builder contract that the data adapter fills in.
 * AutoValue_Dashboard2ToolbarViewModel implements these accessors and checks the required
 * properties. Callers start from builder(), which presets the background color.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.R;

@AutoValue
public abstract class Dashboard2ToolbarViewModel {

    /**
     * Presets the background, so callers such as the data adapter need not set it. A later
     * setBackground call replaces this value.
     */
    public static Builder builder(){
        return new AutoValue_Dashboard2ToolbarViewModel.Builder()
                .setBackground(R.color.dashboard_action_bar_background);
    }

    public abstract boolean shouldDisplayCheckIn();
    public abstract boolean isNotificationCenterEnabled();
    public abstract String notificationsCountText();
    @ColorRes
    public abstract int background();

    @Nullable
    public abstract String abbreviationAvatar();
    public abstract boolean shouldDisplayAbbreviation();

    @Nullable
    public abstract String avatarUrl();
    @NonNull
    public abstract Drawable avatarBackground();

    /**
     * Every property except abbreviationAvatar and avatarUrl must be set before build(); otherwise
     * build() throws IllegalStateException.
     */
    @AutoValue.Builder
    public interface Builder{
        Builder setShouldDisplayCheckIn(boolean shouldDisplayCheckIn);
        Builder setIsNotificationCenterEnabled(boolean isNotificationCenterEnabled);
        Builder setNotificationsCountText(String notificationsCountText);
        Builder setBackground(@ColorRes int background);
        Builder setAbbreviationAvatar(@Nullable String abbreviationAvatar);
        Builder setShouldDisplayAbbreviation(boolean shouldDisplayAbbreviation);
        Builder setAvatarUrl(@Nullable String avatarUrl);
        Builder setAvatarBackground(@NonNull Drawable avatarBackground);
        Dashboard2ToolbarViewModel build();
    }
}
