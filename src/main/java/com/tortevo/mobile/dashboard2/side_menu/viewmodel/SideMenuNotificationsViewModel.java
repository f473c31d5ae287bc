package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

/**
 * Notifications entry of the side menu: its visibility (a View visibility constant) and the
 * unread count.
 */
public abstract class SideMenuNotificationsViewModel {

    /**
     * AutoValue builder: no defaults, so leaving either int unset fails at build.
     */
    public interface Builder {
        public Builder visibility(int visibility);

        public Builder notificationsCount(int notificationsCount);

        public SideMenuNotificationsViewModel build();
    }

    /**
     * Both properties must be set before build, or it throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_SideMenuNotificationsViewModel.Builder();
    }

    public abstract int visibility();

    /**
     * Taken as given; the builder does no range check, so zero or negative passes through.
     */
    public abstract int notificationsCount();
}
