/*
 * Profile feature configuration holding an optional list of static config strings.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

import java.util.List;

public interface MyProfileFeature extends Feature {

    @Nullable
    List<String> staticConfigs();
}
