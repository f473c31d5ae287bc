package com.tortevo.mobile.inject.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the annotation stays visible by reflection after compilation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
