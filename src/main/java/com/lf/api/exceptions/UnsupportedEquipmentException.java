package com.lf.api.exceptions;

/**
 * Thrown when the scanned code does not belong to supported equipment.
 */
public class UnsupportedEquipmentException extends Exception {

    /**
     * Carries no message or cause; the type alone names the failure.
     */
    public UnsupportedEquipmentException() {
    }
}
