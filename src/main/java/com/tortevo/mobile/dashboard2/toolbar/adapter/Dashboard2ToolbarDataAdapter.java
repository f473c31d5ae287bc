/*
 * Turns a DashboardToolbarData snapshot into an immutable toolbar view model for the dashboard
 * action bar. It caps the unseen notification count into badge text and takes initials and an
 * avatar URL from the user profile. It also loads the avatar background drawable and gives it a
 * 1dp stroke. Brand feature flags decide whether the notification center and the check-in button
 * are enabled. The context supplies resources and brandConfig supplies the flags, and the result
 * is built through Dashboard2ToolbarViewModel.builder(), which presets the toolbar background
 * color.
 */
package com.tortevo.mobile.dashboard2.toolbar.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.presentation.adapter.Adapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class Dashboard2ToolbarDataAdapter extends Adapter<DashboardToolbarData, Dashboard2ToolbarViewModel> {

    /**
     * Counts above this value show as "99+" instead of the exact number.
     */
    public static final int MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE = 99;
    private final @NonNull
    Context context;

    /**
     * Set once in the constructor and read on every getViewModel call.
     */
    BrandConfig brandConfig;

    @Inject
    public Dashboard2ToolbarDataAdapter(IDataView2<Dashboard2ToolbarViewModel> view,
                                        BrandConfig brandConfig,
                                        @NonNull Context context) {
        super(view);
        this.brandConfig = brandConfig;
        this.context = context;
    }

    @Override
    public Dashboard2ToolbarViewModel getViewModel(DashboardToolbarData data) {
        // Badge text: 150 becomes "99+", 99 stays "99", and 0 becomes "". A negative count passes
        // through unchanged, for example "-1".
        int unseenNotificationsCount = data.unseenNotificationsCount();
        String notificationsCount;
        if(unseenNotificationsCount > MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE){
            notificationsCount = String.valueOf(MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE) + "+";
        } else {
            notificationsCount = unseenNotificationsCount == 0 ? "" : String.valueOf(unseenNotificationsCount);
        }

        // With no profile, avatarUrl stays null and avatarName stays "", so the view shows an
        // empty abbreviation.
        String avatarUrl = null;
        String avatarName = "";
        UserProfile userProfile = data.userProfile();
        if (userProfile != null){
            String firstname = userProfile.getFirstname();
            String lastname = userProfile.getLastname();

            // Takes the first character of each non-empty name: "Ana" and "Lopez" give "AL", and a
            // missing last name gives "A".
            avatarName = (TextUtils.isEmpty(firstname) ? "" : firstname.substring(0, 1)) + (TextUtils.isEmpty(lastname) ? "" : lastname.substring(0, 1));
            avatarUrl = userProfile.getFacebookPhotoUrl();
        }

        // Converts 1dp to pixels and truncates to int: at density 2.0 this is 2, and at 0.75 it is
        // 0.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics());
        // The cast needs this resource to be a GradientDrawable; any other drawable type throws
        // ClassCastException here.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.bg_dasboard_actionbar_avatar);

        background.setStroke(width, ContextCompat.getColor(context, R.color.actionbar_text));

        return Dashboard2ToolbarViewModel.builder()
                       .setNotificationsCountText(notificationsCount)
                       .setIsNotificationCenterEnabled(brandConfig.isNotificationCenterEnabled() && !TextUtils.isEmpty(notificationsCount))
                       .setShouldDisplayCheckIn(brandConfig.isClubCheckinEnabled() || brandConfig.isManualBarcodeEnabled())
                       .setAbbreviationAvatar(avatarName)
                       .setShouldDisplayAbbreviation(TextUtils.isEmpty(avatarUrl))
                       .setAvatarUrl(avatarUrl)
                       .setAvatarBackground(background)
                       .build();
    }
}
