package com.tortevo.mobile.inject.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the flag telling whether the app runs inside an instrumentation test.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInstrumentationTest {
}
