/*
 * Holds arguments for a feature, currently one optional NFC message. LoginPresenter forwards it
 * unchanged to the registration screen.
 */
package com.tortevo.mobile.login.presenter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FeatureArguments implements Parcelable {
    @Nullable
    public abstract String getNfcMessage();

    public static Builder builder() {
        return new $AutoValue_FeatureArguments.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder setNfcMessage(@Nullable String nfcMessage);

        FeatureArguments build();
    }
}
