package com.tortevo.mobile.core.task;

/**
 * Marker for objects registered on EventBusManager; sub-interfaces declare the onEvent methods.
 */
public interface EventBusListener {
}
