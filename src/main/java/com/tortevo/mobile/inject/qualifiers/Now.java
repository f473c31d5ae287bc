package com.tortevo.mobile.inject.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks object representing now.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Now { }
