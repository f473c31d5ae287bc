/*
 * Common shape of every configured feature: identity, type key, optional icon and title, display
 * group, state, ordering and span.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Generic feature
 */
public interface Feature {

    String id();

    @NonNull
    String type();

    @Nullable
    String icon();

    @Nullable
    String title();

    @NonNull
    @FeatureGroup
    String group();

    @NonNull
    State state();

    int order();

    int span();

}
