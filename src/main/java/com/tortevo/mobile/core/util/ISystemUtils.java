/*
 * Puts network state, the current time and clipboard writes behind one interface.
 */
package com.tortevo.mobile.core.util;

public interface ISystemUtils
{
    boolean isConnectedToNetwork();

    long currentTime();

    void saveToClipboard(String label, String text);
}
