/*
 * Immutable value holding the two colour state lists a dashboard tab uses, one for its label text
 * and one for its icon, and built only through the AutoValue builder below.
 */
package com.tortevo.mobile.dashboard2.view;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Dashboard2TabViewModel {

    @NonNull
    public abstract ColorStateList textColorStateList();
    @NonNull
    public abstract ColorStateList iconColorStateList();

    /**
     * AutoValue makes build() fail if either list was left unset.
     */
    public static Builder builder() {
        return new AutoValue_Dashboard2TabViewModel.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder textColorStateList(@NonNull ColorStateList textColorStateList);
        Builder iconColorStateList(@NonNull ColorStateList iconColorStateList);

        Dashboard2TabViewModel build();
    }
}
