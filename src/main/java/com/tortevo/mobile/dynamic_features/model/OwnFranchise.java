/*
 * Runtime-visible marker annotation with no members, found via reflection.
 */
package com.tortevo.mobile.dynamic_features.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OwnFranchise {}
