/*
 * Declares an activity-scoped injector whose only method fills the dependencies of a
 * RegisterActivityMVP instance.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.register.RegisterActivityMVP;

@ActivityScope
public interface AbcRegistrationComponent {

    void inject(RegisterActivityMVP views);
}
