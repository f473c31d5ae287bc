/*
 * Immutable value holding four optional member details: member id, first name, last name and home
 * club. It is built through builder(), and AutoValue supplies value-based equals, hashCode and
 * toString. Because every property is nullable, build() succeeds even when no setter was called.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClubMemberFormData {

    @Nullable
    public abstract String memberId();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String homeClub();

    @AutoValue.Builder
    public interface Builder {

        Builder memberId(@Nullable String value);

        Builder firstName(@Nullable String value);

        Builder lastName(@Nullable String value);

        Builder homeClub(@Nullable String value);

        ClubMemberFormData build();
    }

    public static Builder builder() {
        return new AutoValue_ClubMemberFormData.Builder();
    }
}
