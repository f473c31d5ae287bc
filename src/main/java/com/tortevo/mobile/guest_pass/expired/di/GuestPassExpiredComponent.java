/*
 * Fragment-scoped subcomponent that builds its bindings from GuestPassExpiredModule and injects a
 * GuestPassExpiredFragment.
 */
package com.tortevo.mobile.guest_pass.expired.di;

import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = GuestPassExpiredModule.class)
public interface GuestPassExpiredComponent {
    void inject(GuestPassExpiredFragment fragment);
}
