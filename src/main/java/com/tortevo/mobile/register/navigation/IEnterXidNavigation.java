package com.tortevo.mobile.register.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;

/**
 * Moves from the xid page of the xid flow to the next page.
 */
public interface IEnterXidNavigation extends BaseNavigation {

    /**
     * Moves on with the given xid, which must not be null.
     */
    void goNext(@NonNull String xid);
}
