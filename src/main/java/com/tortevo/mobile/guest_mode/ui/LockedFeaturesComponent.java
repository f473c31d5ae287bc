/*
 * Declares the one injection target, LockedFeaturesFragment, for the locked-features graph.
 */
package com.tortevo.mobile.guest_mode.ui;

public interface LockedFeaturesComponent {
    void inject(LockedFeaturesFragment fragment);
}
