package com.tortevo.mobile.advanced_referrals.loader;

import dagger.internal.Factory;

/**
 * A stateless factory held as a single enum constant; every get() returns a new converter.
 */
public enum ContactsTypeConverter_Factory implements Factory<ContactsTypeConverter> {
    INSTANCE;

    @Override
    public ContactsTypeConverter get() {
        // Not cached: each injection gets its own converter, which holds no state.
        return new ContactsTypeConverter();
    }

    public static Factory<ContactsTypeConverter> create() {
        return INSTANCE;
    }
}
