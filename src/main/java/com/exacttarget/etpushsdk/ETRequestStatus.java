package com.exacttarget.etpushsdk;

/**
 * The outcome of an SDK request: the SDK's own status (0 ok, 1 user recoverable, 2 unrecoverable)
 * and the Google Play Services status code.
 */
public class ETRequestStatus {

    /**
     * Codes that were never set stay 0, which the class comment lists as ok.
     */
    private int etPushSdkStatusCode;
    private String etPushSdkStatusMessage;
    private int googlePlayServiceStatusCode;

    public void setEtPushSdkStatusCode(int etPushSdkStatusCode) {
        this.etPushSdkStatusCode = etPushSdkStatusCode;
    }

    public void setEtPushSdkStatusMessage(String etPushSdkStatusMessage) {
        this.etPushSdkStatusMessage = etPushSdkStatusMessage;
    }

    public void setGooglePlayServiceStatusCode(int googlePlayServiceStatusCode) {
        this.googlePlayServiceStatusCode = googlePlayServiceStatusCode;
    }

    @Override
    public String toString() {
        return "ETRequestStatus{sdk=" + etPushSdkStatusCode + ", message=" + etPushSdkStatusMessage
                + ", playServices=" + googlePlayServiceStatusCode + "}";
    }
}
