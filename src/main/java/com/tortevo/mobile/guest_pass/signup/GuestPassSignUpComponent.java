/*
 * Dagger subcomponent, scoped per activity, that injects GuestPassSignUpActivity with
 * GuestPassSignUpModule's bindings.
 */
package com.tortevo.mobile.guest_pass.signup;

import com.tortevo.mobile.inject.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {
        GuestPassSignUpModule.class
})
public interface GuestPassSignUpComponent {
    void inject(GuestPassSignUpActivity activity);
}
