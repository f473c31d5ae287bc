package com.tortevo.mobile.change_password;

import dagger.Subcomponent;

/**
 * Built from the activity component; injects the change-password screen.
 */
@Subcomponent(modules = {ChangePasswordModule.class})
public interface ChangePasswordComponent {
    // Fills the activity's injected fields from ChangePasswordModule.
    void inject(ChangePasswordActivity activity);
}
