package com.tortevo.mobile.guest_pass.signup;

import android.support.annotation.NonNull;

import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule;
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;

import dagger.Module;

/**
 * The guest pass sign-up of a user signed in as a guest uses the setup screen's bindings.
 */
@Module
public class GuestPassSignUpModule extends SetupGuestPassModule {

    /**
     * Takes the same navigation and arguments as the setup module, so sign-up gets the setup
     * screen's bindings unchanged.
     */
    public GuestPassSignUpModule(@NonNull ISetupGuestPassNavigation navigation, @NonNull SetupGuestPassActivity.Arguments arguments) {
        super(navigation, arguments);
    }
}
