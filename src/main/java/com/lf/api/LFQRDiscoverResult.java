package com.lf.api;

/**
 * A Discover console's QR code that carries the result of the workout just finished.
 */
class LFQRDiscoverResult extends LFQR {
    /**
     * The raw JSON from the r parameter, not yet parsed.
     */
    public String qrResultString;
}
