package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.RegisterActivityMVP;

/**
 * Component for the xid registration flow; injects the MVP register activity.
 */
public interface XidRegistrationComponent {

    /**
     * Fills the activity's injected fields; call this before they are used.
     */
    void inject(RegisterActivityMVP view);
}
