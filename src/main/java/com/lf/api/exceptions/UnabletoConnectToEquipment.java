package com.lf.api.exceptions;

/**
 * Thrown when the service cannot find or reach the equipment.
 */
public class UnabletoConnectToEquipment extends Exception {

    /**
     * The message goes to Exception unchanged, so null gives a null message.
     */
    public UnabletoConnectToEquipment(String message) {
        super(message);
    }
}
