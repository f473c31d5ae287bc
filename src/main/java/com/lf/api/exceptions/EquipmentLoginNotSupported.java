package com.lf.api.exceptions;

/**
 * Thrown when the scanned equipment code does not allow a login from the phone.
 */
public class EquipmentLoginNotSupported extends Exception {

    /**
     * Carries no message or cause; the type alone names the failure.
     */
    public EquipmentLoginNotSupported() {
    }
}
