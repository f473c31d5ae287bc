/*
 * Names the login identity providers and converts them to and from their JSON string. Only
 * LIFE_FITNESS carries terms of use; the other constants leave termsOfUse null.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.tortevo.mobile.R;

public enum  IdentityProvider {
    LIFE_FITNESS("LifeFitness", new TermsOfUse(R.string.identity_provider_lfconnect_terms_of_use, "https://www.lfconnect.com/web/tos.jsp")),
    ORANGE_THEORY("OrangeTheory"),
    CLUB_READY("ClubReady"),
    OTHER("");

    /**
     * Pairs a string resource label with the address of the terms-of-use page.
     */
    public static class TermsOfUse {
        @NonNull
        @StringRes
        public final Integer labelResId;
        @NonNull
        public final String url;

        TermsOfUse(@NonNull @StringRes Integer labelResId, @NonNull String url) {
            this.labelResId = labelResId;
            this.url = url;
        }
    }

    @NonNull
    public final String serializedValue;
    @Nullable
    public final TermsOfUse termsOfUse;

    IdentityProvider(String serializedValue) {
        this(serializedValue, null);
    }

    IdentityProvider(@NonNull String serializedValue, @Nullable TermsOfUse termsOfUse) {
        this.serializedValue = serializedValue;
        this.termsOfUse = termsOfUse;
    }

    @NonNull
    @JsonCreator
    public static IdentityProvider fromValue(String val) {
        // Scans every constant in turn; null or any unmatched name gives OTHER, and an empty
        // string matches OTHER's own value.
        for (IdentityProvider provider : IdentityProvider.values()) {
            if (provider.serializedValue.equals(val)) {
                return provider;
            }
        }
        return OTHER;
    }

    @NonNull
    @JsonValue
    public String getSerializedValue() {
        // OTHER serializes as an empty string, which fromValue reads back as OTHER.
        return serializedValue;
    }
}
