/*
 * Builds an OAuth-style Authorization header from a consumer key and secret, adding a random nonce
 * and a timestamp in seconds. generateNonce keeps every issued value in a static set, so no nonce
 * repeats within the process.
 */
package com.lf.api;

import android.util.Base64;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Random;

public class Oauth implements Serializable{
    /**
     * Shared by all generateNonce calls and only ever added to, so it grows by one entry per
     * header built.
     */
    private static HashSet<Long> usedNonce=new HashSet<Long>();
    String consumerKey;
    String consumerSecret;
   /**
    * Encodes the UTF-8 bytes; the catch falls back to the platform default charset.
    */
   public static String encodeBase64String(String consumerSecret) {
        try {

            return Base64.encodeToString(consumerSecret.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            return Base64.encodeToString(consumerSecret.getBytes(), Base64.NO_WRAP);

        }
    }

    static String createSignInHeaderString(String consumerKey, String consumerSecret) {
        String header = "OAuth ";
        // A 13-digit millisecond value keeps its first 10 digits, which drops the last three and
        // leaves whole seconds.
        String timeStamp=String.valueOf(Calendar.getInstance().getTimeInMillis()).substring(0,10);
        header += "oauth_consumer_key=\"" + consumerKey + "\"";
        header += ",oauth_nonce=\"" + generateNonce() + "\"";
        header += ",oauth_timestamp=\"" + timeStamp + "\"";
        // The signature field holds the Base64 of the secret itself; its closing quote is appended
        // after trim.
        header += ",oauth_signature=\"" + encodeBase64String(consumerSecret);
        header=header.trim();
        header =header+ "\"";
        return header;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    private static Random RANDOM=new Random();

    /**
     * Draws again until the value has not been issued before, then records it before returning.
     */
    public static long generateNonce(){
        long nonce=RANDOM.nextLong();
        while (usedNonce.contains(nonce)){
            nonce=RANDOM.nextLong();
        }

        usedNonce.add(nonce);

        return nonce;
    }
}
