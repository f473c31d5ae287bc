package com.tortevo.mobile.core.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import timber.log.Timber;

/**
 * Turns a Serializable object into Base64 text for preferences, and back.
 */
public class ObjectSerializer {

    /**
     * A null object gives "", and an object that cannot be written gives null.
     */
    public static String serialize(Serializable object) {
        if (object == null) {
            // Gives "" rather than null so deserialize reads it back as null.
            return "";
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // NO_WRAP keeps the text on one line; deserialize decodes with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Timber.e(e, "[ObjectSerializer.serialize] %s", e.getMessage());
            return null;
        }
    }

    /**
     * Null or empty text, or text that cannot be read back, gives null.
     */
    public static Object deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException for text that is not Base64, hence
            // that catch.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                // A changed or missing class surfaces as an IOException or ClassNotFoundException
                // and gives null.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Timber.e(e, "[ObjectSerializer.deserialize] %s", e.getMessage());
            return null;
        }
    }
}
