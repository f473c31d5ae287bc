package com.lf.api.exceptions;

/**
 * Thrown when the equipment is not connected to the service, so it cannot be reached.
 */
public class EquipmentOfflineException extends Exception {

    /**
     * Carries no message or cause; the type alone names the failure.
     */
    public EquipmentOfflineException() {
    }
}
