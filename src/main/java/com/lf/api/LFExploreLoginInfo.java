package com.lf.api;

/**
 * An Explore console's login QR code.
 */
class LFExploreLoginInfo extends LFQR {
    /**
     * True only when the code's o parameter is exactly "1".
     */
    public boolean isOnline;
    public String bluetoothClassicMac;
}
