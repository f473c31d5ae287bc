package com.exacttarget.etpushsdk.util;

import android.util.Base64;

/**
 * Cipher text with its IV and MAC; its string form is "iv:mac:cipherText", each part Base64.
 */
public class CipherTextIvMac {

    private final byte[] cipherText;
    private final byte[] iv;
    private final byte[] mac;

    public CipherTextIvMac(byte[] cipherText, byte[] iv, byte[] mac) {
        this.cipherText = cipherText;
        this.iv = iv;
        this.mac = mac;
    }

    /**
     * @param base64IvAndCipherText the string form made by {@link #toString()}
     * @throws IllegalArgumentException if the text does not have three parts
     */
    public CipherTextIvMac(String base64IvAndCipherText) {
        // Base64 never produces ':', so a valid string splits into exactly three parts. The byte
        // lengths of the parts are not checked.
        String[] parts = base64IvAndCipherText.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Cannot parse iv:mac:ciphertext");
        }
        // Each part is decoded in NO_WRAP mode, matching toString, and invalid Base64 throws
        // IllegalArgumentException.
        iv = Base64.decode(parts[0], Base64.NO_WRAP);
        mac = Base64.decode(parts[1], Base64.NO_WRAP);
        cipherText = Base64.decode(parts[2], Base64.NO_WRAP);
    }

    public byte[] getCipherText() {
        return cipherText;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getMac() {
        return mac;
    }

    /**
     * The bytes the MAC covers: the IV followed by the cipher text.
     */
    static byte[] ivCipherConcat(byte[] iv, byte[] cipherText) {
        byte[] combined = new byte[iv.length + cipherText.length];
        System.arraycopy(iv, 0, combined, 0, iv.length);
        System.arraycopy(cipherText, 0, combined, iv.length, cipherText.length);
        return combined;
    }

    @Override
    public String toString() {
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(mac, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }
}
