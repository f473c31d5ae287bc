/*
 * Public face of the root side-menu value, exposing the profile and notifications parts through
 * non-null accessors and a Builder obtained from builder().
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

import android.support.annotation.NonNull;

public abstract class SideMenuViewModel {

    public interface Builder {
        public Builder profileViewModel(@NonNull SideMenuProfileViewModel profileViewModel);

        public Builder notificationsViewModel(@NonNull SideMenuNotificationsViewModel notificationsViewModel);

        public SideMenuViewModel build();
    }

    /**
     * Both parts must be set before build, or it throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_SideMenuViewModel.Builder();
    }

    @NonNull
    public abstract SideMenuProfileViewModel profileViewModel();

    @NonNull
    public abstract SideMenuNotificationsViewModel notificationsViewModel();
}
