package com.tortevo.mobile.guest_pass;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;

/**
 * Base of the guest part's tests (guest pass, guest mode, referrals): the app from the manifest
 * against the local backend, whose data a test sets up or reads.
 */
public abstract class GuestTestCase extends AppTestCase {

    /** The data of this class's local backend (to set up a case, or to read what a request stored). */
    protected static Store store() {
        return backend.store();
    }
}
