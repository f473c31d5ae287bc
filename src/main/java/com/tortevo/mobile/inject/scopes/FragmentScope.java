/*
 * Runtime-retained javax.inject scope annotation, separate from ActivityScope; the component that
 * declares it sets its lifetime.
 */
package com.tortevo.mobile.inject.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
