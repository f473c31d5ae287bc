/*
 * Declares the single injection entry point, filling RegisterActivityMVP's injected members.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.RegisterActivityMVP;

public interface StandardizedRegistrationComponent {

    void inject(RegisterActivityMVP view);

}
