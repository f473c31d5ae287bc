/*
 * Turns a DashboardSideMenuData snapshot into the side menu's view model: a notification badge and
 * a profile header with initials or a photo. setData passes the same snapshot's feature list on to
 * a separate feature adapter. getViewModel builds the badge text and visibility, and the initials
 * and avatar, from the user profile.
 */
package com.tortevo.mobile.dashboard2.side_menu.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.Adapter;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dashboard2.side_menu.model.DashboardSideMenuData;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import java.util.List;

@ActivityScope
public class Dashboard2SideMenuDataAdapter extends Adapter<DashboardSideMenuData, SideMenuViewModel>{

    /** We limit the amount of notifications to 3 characters: 99+ */
    public static final int MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE = 99;

    BrandConfig brandConfig;
    /**
     * Receives data.features() on every setData call, and setData calls it with no null check.
     */
    IDataAdapter<List<Feature>> featureDataAdapter;

    public Dashboard2SideMenuDataAdapter(IDataView2<SideMenuViewModel> view,
                                         BrandConfig brandConfig,
                                         @NonNull IDataAdapter<List<Feature>> featureDataAdapter){
        super(view);
        this.brandConfig = brandConfig;
        this.featureDataAdapter = featureDataAdapter;
    }

    @Override
    public void setData(DashboardSideMenuData data) {
        // The base call runs first and then the feature list is forwarded, so both parts of the
        // menu are fed from one snapshot; a null data throws when features() is read.
        super.setData(data);
        featureDataAdapter.setData(data.features());
    }

    @Override
    public SideMenuViewModel getViewModel(DashboardSideMenuData data) {
        int notificationCounter = data.unseenNotificationsCount();
        String notifications;
        // Caps the badge text at three characters: 150 unseen gives "99+", 7 gives "7", and 0
        // gives the empty text.
        if (notificationCounter > MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE) {
            notifications = String.valueOf(MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE) + "+";
        } else if (notificationCounter != 0) {
            notifications = String.valueOf(notificationCounter);
        } else {
            notifications = "";
        }

        String abbreviation = "";
        String avatarUrl = null;
        UserProfile userProfile = data.userProfile();
        if (userProfile != null) {
            String firstName = userProfile.getFirstname();
            String lastName = userProfile.getLastname();
            // Initials are the first character of each name that TextUtils.isEmpty reports
            // non-empty, e.g. "Ada" and "Lovelace" give "AL"; with only the last name "Lovelace"
            // the result is "L".
            abbreviation = (TextUtils.isEmpty(firstName) ? "" : firstName.substring(0, 1))
                    + (TextUtils.isEmpty(lastName) ? "" : lastName.substring(0, 1));
            avatarUrl = userProfile.getFacebookPhotoUrl();
        }

        // The badge is shown only when the brand enables the notification center and the counter
        // text is non-empty, so a zero count hides it.
        boolean showNotifications = brandConfig.isNotificationCenterEnabled() && !TextUtils.isEmpty(notifications);
        int notificatiosCount = 0;
        try{
            notificatiosCount = Integer.parseInt(notifications);
        } catch (NumberFormatException ignore){
            // "99+" and the empty text are not numbers; the count stays 0
        }

        // The abbreviation circle is shown only when there is no photo URL (no profile, or an
        // empty URL), so the initials and the photo replace each other.
        return SideMenuViewModel.builder()
                .notificationsViewModel(
                    SideMenuNotificationsViewModel.builder()
                            .notificationsCount(notificatiosCount)
                            .visibility(showNotifications ? View.VISIBLE : View.GONE)
                            .build()
                )
                .profileViewModel(
                    SideMenuProfileViewModel.builder()
                            .firstName(userProfile!=null ? userProfile.getFirstname() : "" )
                            .abbreviationAvatar(abbreviation)
                            .abbreviationVisibility(TextUtils.isEmpty(avatarUrl) ? View.VISIBLE : View.GONE )
                            .iconUrl(avatarUrl)
                            .build()
                )
                .build();
    }
}
