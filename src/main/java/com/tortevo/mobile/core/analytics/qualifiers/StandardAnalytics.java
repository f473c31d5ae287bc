package com.tortevo.mobile.core.analytics.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The analytics tracker that reports to the configured analytics services.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface StandardAnalytics { }
