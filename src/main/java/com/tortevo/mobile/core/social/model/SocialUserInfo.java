/*
 * Abstract value type for a user profile taken from a social network, tagged with the network it
 * came from. builder() returns the concrete builder, and Helper derives checks from the accessors.
 */
package com.tortevo.mobile.core.social.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.TextUtils;

public abstract class SocialUserInfo {

    /**
     * Created on the first helper() call and reused afterwards. It is not one of the values that
     * equals or hashCode compare.
     */
    private Helper helper;

    public enum Source {
        FACEBOOK, TWITTER
    }

    public static Builder builder() {
        return new AutoValue_SocialUserInfo.Builder();
    }

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String email();

    @NonNull
    public abstract Source source();

    public Helper helper() {
        if (helper == null) {
            helper = new Helper();
        }
        return helper;
    }

    public static abstract class Builder {
        public abstract Builder firstName(@Nullable String value);
        public abstract Builder lastName(@Nullable String value);
        public abstract Builder email(@Nullable String value);
        /**
         * A null is accepted here, but build() then throws IllegalStateException.
         */
        public abstract Builder source(@Nullable Source source);

        public abstract SocialUserInfo build();
    }

    public class Helper {
        /**
         * True when at least one of first name, last name or email is non-empty. A profile with
         * only an email counts as valid; one where all three are empty does not.
         */
        public boolean isValid() {
            return !(TextUtils.isEmpty(firstName())
                    && TextUtils.isEmpty(lastName())
                    && TextUtils.isEmpty(email()));
        }
    }
}
