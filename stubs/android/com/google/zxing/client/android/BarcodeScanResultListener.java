/*
 * Stand-in for the zxing camera scanner's BarcodeScanResultListener, which no registry serves:
 * only the callbacks the app implements.
 */
package com.google.zxing.client.android;

import com.google.zxing.client.result.ParsedResult;

public interface BarcodeScanResultListener {

    /**
     * A scan ended; result is null when nothing could be read.
     */
    void onBarcodeScanFinished(ParsedResult result);

    void onBarcodeScanCancelled();
}
