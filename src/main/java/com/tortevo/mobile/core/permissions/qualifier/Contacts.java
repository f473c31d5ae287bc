package com.tortevo.mobile.core.permissions.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the PermissionUseCase of the contacts-reading permission.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Contacts {
}
