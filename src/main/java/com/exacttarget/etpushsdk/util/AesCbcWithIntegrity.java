/*
 * Derives an AES key and an HMAC key from one password and salt; encrypt then produces random-IV
 * cipher text with a MAC, and decryptString checks that MAC before decrypting. Salts come from
 * generateSalt and become Base64 text through saltString, the same encoding
 * generateKeyFromPassword decodes, so a salt must pass through saltString before key derivation.
 * Both sides must derive keys from the same password and salt for a MAC to match.
 */
package com.exacttarget.etpushsdk.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in CBC mode with PKCS5 padding, then an HMAC-SHA256 over IV and cipher text
 * (encrypt-then-MAC). Keys come from a password and a salt through PBKDF2.
 */
public class AesCbcWithIntegrity {

    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String CIPHER = "AES";
    private static final String HMAC_ALGORITHM = "HmacSHA256";
    private static final String PBE_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final int AES_KEY_LENGTH_BITS = 128;
    private static final int HMAC_KEY_LENGTH_BITS = 256;
    private static final int IV_LENGTH_BYTES = 16;
    private static final int PBE_ITERATION_COUNT = 10000;
    /**
     * 128 bits gives a 16-byte salt.
     */
    private static final int PBE_SALT_LENGTH_BITS = AES_KEY_LENGTH_BITS;
    private static final String UTF8 = "UTF-8";

    public static SecretKeys generateKeyFromPassword(String password, String salt) throws GeneralSecurityException {
        byte[] saltBytes = Base64.decode(salt, Base64.NO_WRAP);
        // One PBKDF2 call yields 128 + 256 = 384 bits, that is 48 bytes, split below into the two
        // keys.
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), saltBytes,
                PBE_ITERATION_COUNT, AES_KEY_LENGTH_BITS + HMAC_KEY_LENGTH_BITS);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(PBE_ALGORITHM);
        byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();

        // Bytes 0 to 15 become the AES key and bytes 16 to 47 the HMAC key, so the two keys share
        // no bytes.
        byte[] confidentialityKeyBytes = Arrays.copyOfRange(keyBytes, 0, AES_KEY_LENGTH_BITS / 8);
        byte[] integrityKeyBytes = Arrays.copyOfRange(keyBytes, AES_KEY_LENGTH_BITS / 8,
                AES_KEY_LENGTH_BITS / 8 + HMAC_KEY_LENGTH_BITS / 8);
        SecretKey confidentialityKey = new SecretKeySpec(confidentialityKeyBytes, CIPHER);
        SecretKey integrityKey = new SecretKeySpec(integrityKeyBytes, HMAC_ALGORITHM);
        return new SecretKeys(confidentialityKey, integrityKey);
    }

    public static String saltString(byte[] salt) {
        return Base64.encodeToString(salt, Base64.NO_WRAP);
    }

    public static byte[] generateSalt() throws GeneralSecurityException {
        return randomBytes(PBE_SALT_LENGTH_BITS / 8);
    }

    public static CipherTextIvMac encrypt(String plaintext, SecretKeys secretKeys)
            throws UnsupportedEncodingException, GeneralSecurityException {
        // A fresh 16-byte IV per call makes equal plaintexts encrypt to different results.
        byte[] iv = randomBytes(IV_LENGTH_BYTES);
        Cipher aesCipherForEncryption = Cipher.getInstance(CIPHER_TRANSFORMATION);
        aesCipherForEncryption.init(Cipher.ENCRYPT_MODE, secretKeys.getConfidentialityKey(), new IvParameterSpec(iv));
        // the cipher may pick its own IV; use the one it reports
        iv = aesCipherForEncryption.getIV();
        // PKCS5 padding rounds up to whole 16-byte blocks: 5 bytes of UTF-8 give 16 bytes of
        // cipher text, and exactly 16 bytes give 32.
        byte[] byteCipherText = aesCipherForEncryption.doFinal(plaintext.getBytes(UTF8));
        // The MAC covers the IV as well, so a changed IV fails the check just as changed cipher
        // text does.
        byte[] ivCipherConcat = CipherTextIvMac.ivCipherConcat(iv, byteCipherText);
        byte[] integrityMac = generateMac(ivCipherConcat, secretKeys.getIntegrityKey());
        return new CipherTextIvMac(byteCipherText, iv, integrityMac);
    }

    public static String decryptString(CipherTextIvMac civ, SecretKeys secretKeys)
            throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] ivCipherConcat = CipherTextIvMac.ivCipherConcat(civ.getIv(), civ.getCipherText());
        byte[] computedMac = generateMac(ivCipherConcat, secretKeys.getIntegrityKey());
        // Checking first rejects altered data before it reaches the cipher, and a wrong key fails
        // here rather than as a padding error.
        if (!MessageDigest.isEqual(computedMac, civ.getMac())) {
            throw new GeneralSecurityException("MAC stored in civ does not match computed MAC.");
        }
        Cipher aesCipherForDecryption = Cipher.getInstance(CIPHER_TRANSFORMATION);
        aesCipherForDecryption.init(Cipher.DECRYPT_MODE, secretKeys.getConfidentialityKey(), new IvParameterSpec(civ.getIv()));
        // UTF-8 matches the encoding used in encrypt.
        return new String(aesCipherForDecryption.doFinal(civ.getCipherText()), UTF8);
    }

    private static byte[] generateMac(byte[] byteCipherText, SecretKey integrityKey) throws GeneralSecurityException {
        Mac sha256Hmac = Mac.getInstance(HMAC_ALGORITHM);
        sha256Hmac.init(integrityKey);
        return sha256Hmac.doFinal(byteCipherText);
    }

    private static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        // SecureRandom seeds itself, so a new instance per call needs no shared state.
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
