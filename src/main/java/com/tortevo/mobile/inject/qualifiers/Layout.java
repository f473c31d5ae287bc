package com.tortevo.mobile.inject.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the layout resource id a view is inflated from.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Layout {
}
