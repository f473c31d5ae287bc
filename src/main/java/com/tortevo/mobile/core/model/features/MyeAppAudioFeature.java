/*
 * Audio feature configuration that carries an optional Android package name.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

public interface MyeAppAudioFeature extends Feature {

    @Nullable
    String packageName();
}
