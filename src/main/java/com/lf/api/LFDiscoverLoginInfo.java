/*
 * Package-private LFQR subtype carrying four public login fields.
 */
package com.lf.api;

class LFDiscoverLoginInfo extends LFQR {
    public String securityId;
    public boolean isOnline;
    public String bluetoothClassicMac;
    public String bodySerial;
}
