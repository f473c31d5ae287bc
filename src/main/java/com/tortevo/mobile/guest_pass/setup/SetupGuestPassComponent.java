/*
 * Per-activity Dagger subcomponent built from SetupGuestPassModule, used only to inject
 * SetupGuestPassActivity.
 */
package com.tortevo.mobile.guest_pass.setup;

import com.tortevo.mobile.inject.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {
        SetupGuestPassModule.class
})
public interface SetupGuestPassComponent {
    void inject(SetupGuestPassActivity activity);
}
