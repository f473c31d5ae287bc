package com.exacttarget.etpushsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.text.NumberFormat;

/**
 * Helper for storing SharedPreferences values in AES-CBC encrypted-then-MAC format.
 * <p/>
 * The keys are derived from a password and a salt that is generated once and kept in the
 * {@link android.content.SharedPreferences}.
 */
public class SecurePreferences extends AesCbcWithIntegrity {
	private static String installSalt = null;
	private static SharedPreferences preferences = null;
	private static SecretKeys secretKeys = null;
	/**
	 * @param context      ApplicationContext
	 * @param key          the key
	 * @param cleartextVal clear text version of the value to store
	 */
	public static void store(final Context context, final String key, final String cleartextVal) {
		SharedPreferences prefs = getPreferences(context);
		String theValue = cleartextVal;

		try {
			// If encryption throws, nothing is stored and any previously stored value is kept.
			theValue = encryptValue(context, cleartextVal);
		} catch (Exception e) {
			Logger.error("~!ua", e.getMessage(), e);
			return;
		}

		// commit() writes synchronously; callers on the main thread block on disk I/O.
		prefs.edit().putString(key, theValue).commit();
	}

	/**
	 * Retrieve a cleartext value from encrypted storage
	 * @param context      Application context
	 * @param key          SharedPreferences key
	 * @param outDefault   value returned when nothing usable is stored
	 * @return the cleartext string stored in preferences, or outDefault if there is none or it is the text "null"
	 */
	public static String getStringOrDefault(final Context context, final String key, final String outDefault) throws GeneralSecurityException, UnsupportedEncodingException {
		SharedPreferences prefs = getPreferences(context);

		final String cipherTextString = prefs.getString(key, null);
		String outVal = null;
		if (cipherTextString != null) {
            // Decryption failures propagate to the caller instead of returning outDefault.
            String temp = decryptValue(context, cipherTextString);
			// A stored literal "null" in any case is treated as absent, so the text "null" cannot
			// be round-tripped as a real value.
			outVal = temp.equalsIgnoreCase("null")?null:temp;
		}

		return outVal != null ? outVal : outDefault;
	}

	/**
	 * Convenience method to generate a CipherTextIvMac string from encrypting the given cleartext
	 * @param context
	 * @param clearText text to be encrypted.
	 * @return the CipherTextIvMac string representing the encrypted text, or the text unchanged when no password is configured.
	 * @throws GeneralSecurityException
	 * @throws UnsupportedEncodingException
	 */
	public static String encryptValue (final Context context, final String clearText) throws GeneralSecurityException, UnsupportedEncodingException {

		String cryptString = clearText;
		if (clearText == null) {
			cryptString = null;
		} else if (!TextUtils.isEmpty(AppConfig.getEncryptionPassword())) {

			// Encryption is skipped entirely when no password is configured, so storage format
			// depends on AppConfig at write time and must match at read time.
			cryptString = encrypt(clearText, getSecretKeys(context)).toString();
		}

		return cryptString;
	}

	/**
	 * Convenience method to pass a CipherTextIvMac string to get a cleartext string
	 * @param context
	 * @param cipherText text to be decrypted.
	 * @return the cleartext string, or the text unchanged when no password is configured
	 * @throws GeneralSecurityException
	 * @throws UnsupportedEncodingException
	 */
	public static String decryptValue (final Context context, final String cipherText) throws GeneralSecurityException, UnsupportedEncodingException {
		String clearText = cipherText;
		if (cipherText == null) {
			clearText = null;
		} else if (!TextUtils.isEmpty(AppConfig.getEncryptionPassword())) {

			clearText = decryptString(new CipherTextIvMac(cipherText), getSecretKeys(context));
		}

        return clearText;
	}

    /**
     * Gets or creates a salt.<br/>
     * The first time this runs a random salt is generated and saved into preferences.
     * <p/>
     * The cached value is derived from the stored salt by skipping a number of leading characters,
     * computed from a configuration value and a constant, and hashing the rest.
     *
     * @param preferences The shared preference, where we have access to stored values
     * @return The salt value
     */
    private static synchronized String getInstallSalt(final SharedPreferences preferences) throws GeneralSecurityException{

		// The cached value is the hashed salt, not the stored raw salt; reset() clears it so it is
		// recomputed.
		if(installSalt == null) {
			String ide = "install_date_enc";

			installSalt = preferences.getString(ide, null);

			if (installSalt == null) {
				installSalt = saltString(generateSalt());
				// apply() writes asynchronously; the in-memory value is used immediately
				// regardless.
				preferences.edit().putString(ide, installSalt).apply();
			}
			String field = Hasher.hash(AppConfig.getSaltSeed() + "29200FA5-DF79-4C3F-BC0F-E2FF3CE6199A");
			int nb = 200;
			try {
				// NumberFormat.parse reads only the leading numeric part of the hash; if the hash
				// does not start with a digit this throws and nb stays 200.
				nb = NumberFormat.getInstance().parse(field).intValue();
			} catch (Exception e) {
				// ignore
			}

			String num = String.valueOf(nb);
			// Only the first digit is used, so between 0 and 9 characters are skipped; with the
			// default 200 that is 2 characters. A negative parse result gives "-" here and
			// Integer.valueOf throws.
			String sub = num.substring(0, 1);
			int numberOfChars = Integer.valueOf(sub);
			String skip = installSalt.substring(numberOfChars);
			installSalt = Hasher.hash(skip);
		}

		return installSalt;
    }

    private static synchronized SharedPreferences getPreferences(final Context context) {
		if(preferences == null) {
			preferences = context.getSharedPreferences("ETPush", Context.MODE_PRIVATE);
		}

        return preferences;
    }

	private static synchronized SecretKeys getSecretKeys(final Context context) throws GeneralSecurityException{
		if(secretKeys == null) {
			// Keys depend on the password and the salt; changing either makes previously stored
			// ciphertext undecryptable.
			secretKeys = generateKeyFromPassword(AppConfig.getEncryptionPassword(), getInstallSalt(getPreferences(context)));
		}

		return secretKeys;
	}

	/**
	 * Clear internal state of entire class
	 */
	public static void reset() {
        Logger.debug("~!ua", "Resetting internal encryption state ...");
		installSalt = null;
		preferences = null;
		secretKeys = null;
        Logger.debug("~!ua", "Encryption state reset.");
	}
}
