package com.tortevo.mobile.inject.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the context of the current screen (the activity), to be used for views and dialogs.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewContext {
}
