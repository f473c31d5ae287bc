/*
 * Public face of the profile value: abstract accessors plus an abstract Builder base class, with
 * builder() returning the concrete builder.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;

public abstract class SideMenuProfileViewModel {

    public static abstract class Builder {
        /**
         * Presets the placeholder drawable for every builder, which is why build needs only
         * abbreviationVisibility from callers; a later call to placeHolder replaces this default.
         */
        public Builder() {
            placeHolder(R.drawable.ic_ab_add_to_favorites);
        }

        public abstract Builder iconUrl(@Nullable String iconUrl);

        public abstract Builder firstName(@Nullable String firstName);

        public abstract Builder abbreviationAvatar(@Nullable String abbreviationAvatar);

        public abstract Builder abbreviationVisibility(int abbreviationVisibility);

        public abstract Builder placeHolder(@DrawableRes int placeHolder);

        public abstract SideMenuProfileViewModel build();
    }

    /**
     * Each call returns a new builder that already holds the default placeholder.
     */
    public static Builder builder() {
        return new AutoValue_SideMenuProfileViewModel.Builder();
    }

    @Nullable
    public abstract String iconUrl();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String abbreviationAvatar();

    public abstract int abbreviationVisibility();

    @DrawableRes
    public abstract int placeHolder();
}
