package com.tortevo.mobile.core.client.interceptors;

import java.util.Locale;

/**
 * Keeps header values printable ASCII, as HTTP headers require.
 */
public final class UnicodeUtils {

    private UnicodeUtils() {
    }

    /**
     * Characters outside printable ASCII become "\\uXXXX" escapes, e.g. "Caf\u00e9" gives "Caf\\u00e9";
     * null gives null.
     */
    public static String escapeUnicode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Control characters, DEL and everything above ASCII are escaped, so a header value
            // never holds a line break.
            if (c >= 0x20 && c < 0x7f) {
                sb.append(c);
            } else {
                // Each UTF-16 unit is escaped on its own, so a surrogate pair gives two escapes.
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
