/*
 * Declares the injection entry point that fills ForceUpdateActivity's injected members, under
 * FragmentScope.
 */
package com.tortevo.mobile.force_update.di;

import com.tortevo.mobile.force_update.ForceUpdateActivity;
import com.tortevo.mobile.inject.scopes.FragmentScope;

@FragmentScope
public interface ForceUpdateComponent {

    void inject(ForceUpdateActivity activity);
}
