/*
 * Username and password pair; equals and hashCode both use the two fields, so equal pairs hash
 * alike.
 */
package com.tortevo.mobile.authorize;

import android.support.annotation.NonNull;

public class TestUser {

    public final String username;
    public final String password;

    public TestUser(@NonNull String username, @NonNull String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // TestUser.
        if (o == null || getClass() != o.getClass()) return false;

        TestUser testUser = (TestUser) o;

        return username.equals(testUser.username) && password.equals(testUser.password);
    }

    @Override
    public int hashCode() {
        int result = username.hashCode();
        result = 31 * result + password.hashCode();
        return result;
    }
}
