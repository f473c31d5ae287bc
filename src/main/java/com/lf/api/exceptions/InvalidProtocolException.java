/*
 * Checked exception with no message or cause; any method that throws it must declare or catch it.
 */
package com.lf.api.exceptions;

public class InvalidProtocolException extends Exception {

    public InvalidProtocolException() {
    }
}
