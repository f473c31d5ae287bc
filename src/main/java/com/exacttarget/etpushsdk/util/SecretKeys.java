package com.exacttarget.etpushsdk.util;

import javax.crypto.SecretKey;

/**
 * The pair of keys used by {@link AesCbcWithIntegrity}: one for AES-CBC, one for the HMAC.
 */
public class SecretKeys {

    /**
     * The two keys are stored as given; nothing here checks them for null.
     */
    private final SecretKey confidentialityKey;
    private final SecretKey integrityKey;

    public SecretKeys(SecretKey confidentialityKey, SecretKey integrityKey) {
        this.confidentialityKey = confidentialityKey;
        this.integrityKey = integrityKey;
    }

    public SecretKey getConfidentialityKey() {
        return confidentialityKey;
    }

    public SecretKey getIntegrityKey() {
        return integrityKey;
    }
}
