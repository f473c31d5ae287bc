/*
 * Declares a second activity-scoped injector with the same RegisterActivityMVP inject method as
 * AbcRegistrationComponent.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.register.RegisterActivityMVP;

@ActivityScope
public interface MigrateToAbcComponent {

    void inject(RegisterActivityMVP views);
}
