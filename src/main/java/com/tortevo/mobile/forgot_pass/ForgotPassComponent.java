package com.tortevo.mobile.forgot_pass;

import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;

import dagger.Subcomponent;

/**
 * Built from the activity component with the module of the chosen forgot-password flow.
 */
@Subcomponent(modules = {ForgotPassModule.class})
public interface ForgotPassComponent {
    // Fills the activity's injected fields from ForgotPassModule's bindings.
    void inject(ForgotPasscodeActivity activity);
}
