/*
 * Immutable value for optional club member details, namely first and last name, member id and home
 * club, each of which may be null. Values are set through the nested Builder, whose build()
 * produces the instance.
 */
package com.tortevo.mobile.register.presenter;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.Company;

@AutoValue
public abstract class ClubMemberArguments {

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String memberId();

    @Nullable
    public abstract Company homeClub();

    /**
     * Returns a fresh builder each time. Since every property is nullable, build() may be called
     * without setting any of them.
     */
    public static Builder builder(){
        return new AutoValue_ClubMemberArguments.Builder();
    }

    @AutoValue.Builder
    public interface Builder {

        Builder firstName(@Nullable String firstName);

        Builder lastName(@Nullable String lastName);

        Builder memberId(@Nullable String memberId);

        Builder homeClub(@Nullable Company homeClub);

        ClubMemberArguments build();
    }
}
