package com.tortevo.mobile.guest_pass.expired.di;

import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment;
import com.tortevo.mobile.inject.scopes.FragmentScope;

/**
 * Scoped to one fragment's life; values it caches are not shared across fragments.
 */
@FragmentScope
public interface GuestPassExpiredComponent {
    void inject(GuestPassExpiredFragment fragment);
}
