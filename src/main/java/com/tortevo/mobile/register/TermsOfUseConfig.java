/*
 * Holds terms-of-use display settings, assembled through Builder and fixed once built: a required
 * main link, an optional additional link and a checked flag. build() throws NullPointerException
 * when mainLink was never set, and checked stays false unless set.
 */
package com.tortevo.mobile.register;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;

public class TermsOfUseConfig
{
    @NonNull
    public final Link mainLink;
    @Nullable
    public final Link additionalLink;

    public final boolean checked;

    private TermsOfUseConfig(@NonNull Builder builder)
    {
        // Preconditions.checkNotNull makes a missing main link fail here, at build time.
        mainLink = Preconditions.checkNotNull(builder.mainLink);
        additionalLink = builder.additionalLink;
        checked = builder.checked;
    }

    /**
     * Each setter returns the builder for chaining; unset fields stay null or false.
     */
    public static class Builder
    {
        private Link mainLink;
        private Link additionalLink;
        private boolean checked;

        public Builder mainLink(@NonNull Link link)
        {
            mainLink = link;
            return this;
        }

        public Builder additionalLink(@Nullable Link link)
        {
            additionalLink = link;
            return this;
        }

        public Builder checked(boolean checked)
        {
            this.checked = checked;
            return this;
        }

        public TermsOfUseConfig build()
        {
            return new TermsOfUseConfig(this);
        }
    }
}
