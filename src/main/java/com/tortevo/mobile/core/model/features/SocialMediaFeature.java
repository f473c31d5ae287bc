/*
 * Social media feature with an optional list of entries, each an Inner pair of title and url.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

import java.util.List;

public interface SocialMediaFeature extends Feature {

    @Nullable
    List<Inner> contents();

    interface Inner {

        String title();
        String url();
    }
}
