package com.tortevo.mobile.core.permissions.intefaces;

/**
 * Implemented by a screen that asks for the phone permission itself when a use case needs it.
 */
public interface IPhonePermission {

    /**
     * Starts the phone permission request from the implementing screen.
     */
    void checkPhonePermission();
}
