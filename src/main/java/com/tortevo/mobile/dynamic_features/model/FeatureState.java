/*
 * Compile-time int constraint that allows only VISIBLE (0) or LOCKED (1), the same two states as
 * ConfigItem.StateType.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FeatureState.VISIBLE, FeatureState.LOCKED})
public @interface FeatureState {
    int VISIBLE = 0;
    int LOCKED = 1;
}
