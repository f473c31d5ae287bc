/*
 * Declares the injection entry points for the base authorization activity and the locked-features
 * activity.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.core.ui.BaseAuthorizationActivity;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;

public interface AuthorizationComponent {

    void inject(BaseAuthorizationActivity activity);

    void inject(LockedFeaturesActivity activity);

}
