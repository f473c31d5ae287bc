package com.lf.api;

/**
 * An Integrity console's login QR code.
 */
class LFQRBellusLoginInfo extends LFQR {
    /**
     * Null when the code has no s parameter.
     */
    public String serial;
}
