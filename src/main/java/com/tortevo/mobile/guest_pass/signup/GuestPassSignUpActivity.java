package com.tortevo.mobile.guest_pass.signup;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * Guest pass sign-up opened from the guest pass feature by a user signed in as a guest: the setup
 * form with nothing prefilled, starting with the choice of a club.
 */
public class GuestPassSignUpActivity extends SetupGuestPassActivity {

    /**
     * No extras are added; the intent only names this activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, GuestPassSignUpActivity.class);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // The activity builds its own component from GuestPassSignUpModule with itself and its
        // arguments, then injects this instance through it.
        activityComponent.addGuestPassSignUpComponent(new GuestPassSignUpModule(this, getArguments())).inject(this);
    }
}
