package com.exacttarget.etpushsdk;

/**
 * Told the outcome of {@link ETPush#configureSdk(ETPushConfig, ETPushConfigureSdkListener)}.
 */
public interface ETPushConfigureSdkListener {

    /**
     * Receives the new instance and the Google Play Services check result.
     */
    void onETPushConfigurationSuccess(ETPush etPush, ETRequestStatus etRequestStatus);

    void onETPushConfigurationFailed(ETException e);
}
