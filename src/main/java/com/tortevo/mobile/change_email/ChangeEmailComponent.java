package com.tortevo.mobile.change_email;

import dagger.Subcomponent;

/**
 * Built from the activity component; injects the change-email screen.
 */
@Subcomponent(modules = {ChangeEmailModule.class})
public interface ChangeEmailComponent {
    // Fills the activity's injected fields; must run before the presenter is used.
    void inject(ChangeEmailActivity activity);
}
