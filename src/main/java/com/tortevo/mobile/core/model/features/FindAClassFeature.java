/*
 * Class search feature configuration carrying an optional class type.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

public interface FindAClassFeature extends Feature {

    @Nullable String classType();
}
