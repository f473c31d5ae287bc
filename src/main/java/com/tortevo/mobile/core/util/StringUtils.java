/*
 * Static string helpers: locale-aware number parsing and formatting, emptiness and digit checks,
 * ordinals, SHA-1 hex digests, trimming of strings and spannables, HTML link handling, ellipsizing
 * and null-safe fallbacks. Every number method goes through one shared DecimalFormat that init
 * builds for a locale. That field stays null until init runs, so init must be called before
 * isInRange, formatDouble or any parseTo method. Parse failures are logged through Timber and
 * turned into false or zero instead of being thrown.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public class StringUtils {

    /**
     * Zero span flags, used when the HTML links are re-attached in linkifyHtml.
     */
    private static final int FLAGS_NONE = 0;

    /**
     * Shared by all number methods and replaced on each init. Its pattern groups thousands, keeps
     * at most two fraction digits and uses the locale's separators.
     */
    private static NumberFormat doubleFormatter;

    /**
     * The check is inclusive and parses with the locale formatter, so with a German locale "7,5"
     * reads as 7.5 and lies within 1..10. Null or unparseable text gives false, and only a
     * ParseException is logged.
     */
    public static boolean isInRange(final String valueText, int min, int max) {
        boolean rangeCheckCorrect = false;

        try {
            if (null != valueText) {
                float value = doubleFormatter.parse(valueText).floatValue();

                if (value >= min && value <= max) {
                    rangeCheckCorrect = true;
                }
            }
        } catch (NumberFormatException e) {
            // Ignore, check returns false
        } catch (ParseException e) {
            Timber.e(e, "Text parse error");
        }

        return rangeCheckCorrect;
    }

    public static String formatDouble(double doubleValue) {
        // With an English locale, 1234.567 becomes "1,234.57".
        return doubleFormatter.format(doubleValue);
    }

    /**
     * Parses with the locale formatter and truncates, so "12.9" gives 12. NumberFormat.parse reads
     * only a leading number, so "12cm" also gives 12. Text with no leading number is logged and
     * gives 0.
     */
    public static int parseToInt(final String valueText) {
        int height = 0;
        try {
            height = doubleFormatter.parse(valueText).intValue();
        } catch (ParseException e) {
            Timber.e(e, "Text parse error");
        }
        return height;
    }

    /**
     * Works like parseToInt but keeps the fraction. A failed parse returns 0, the same as a parsed
     * zero.
     */
    public static float parseToFloat(String value) {
        float floatValue = 0;
        try {
            floatValue = doubleFormatter.parse(value).floatValue();
        } catch (ParseException e) {
            Timber.e(e, "Parse to Float failed");
        }
        return floatValue;
    }

    public static double parseToDouble(String value) {
        double doubleValue = 0;
        try {
            doubleValue = doubleFormatter.parse(value).doubleValue();
        } catch (ParseException e) {
            Timber.e(e, "Parse to Double failed");
        }
        return doubleValue;
    }

    public static String toSingleLine(final String input) {
        // The single-line transformation replaces line-break characters so a multi-line value
        // shows on one line. Null becomes an empty string.
        return input == null ? "" : SingleLineTransformationMethod.getInstance().getTransformation(input, null).toString();
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isTrimmedEmpty(String string) {
        // Whitespace-only text counts as empty here, unlike in isEmpty.
        return string == null || string.trim().isEmpty();
    }

    /**
     * <p>Checks if the String contains only unicode digits.
     * A decimal point is not a unicode digit and returns false.</p>
     * <p/>
     * <p>{@code null} will return {@code false}.
     * An empty String ("") will return {@code false}.</p>
     * <p/>
     * <pre>
     * StringUtils.isNumeric(null)   = false
     * StringUtils.isNumeric("")     = false
     * StringUtils.isNumeric("  ")   = false
     * StringUtils.isNumeric("123")  = true
     * StringUtils.isNumeric("12 3") = false
     * StringUtils.isNumeric("ab2c") = false
     * StringUtils.isNumeric("12-3") = false
     * StringUtils.isNumeric("12.3") = false
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if only contains digits, and is non-null
     */
    public static boolean isNumeric(CharSequence cs) {
        if (cs == null || cs.length() == 0) {
            return false;
        }
        int sz = cs.length();
        for (int i = 0; i < sz; i++) {
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The suffix is picked by the last digit, with 11 to 13 of every hundred forced to "th". For
     * example, 23 gives "23rd", 112 gives "112th" and 101 gives "101st".
     */
    public static String ordinal(int i) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];
        }
    }

    public static String toSha1(final String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        byte[] bytes = sha1.digest(input.getBytes("UTF-8"));

        char[] DIGITS = {
                '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'
        };

        // Each digest byte becomes two hex characters, so a 20-byte SHA-1 yields 40 lowercase
        // characters.
        final char[] out = new char[bytes.length << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < bytes.length; i++) {

            // The high nibble comes first: byte 0xA3 yields 'a' then '3'. Masking before the
            // unsigned shift keeps the sign extension of negative bytes out of the index.
            out[j++] = DIGITS[(0xF0 & bytes[i]) >>> 4];

            out[j++] = DIGITS[0x0F & bytes[i]];
        }

        return new String(out);
    }

    /**
     * Strips trimSymbol from both ends: "--ab-" with '-' gives "ab", and "---" gives "". When
     * nothing is removed, the same instance is returned.
     */
    public static String trim(String source, char trimSymbol) {
        boolean sourceChanged = false;
        int start = 0;
        int end = source.length() - 1;
        int oldEnd = end;

        while (start <= end && source.charAt(start) == trimSymbol) {
            start++;
        }

        // The end scan stops at start, so the two scans never cross when every character is the
        // symbol.
        while (end >= start && source.charAt(end) == trimSymbol) {
            end--;
        }

        if (start != 0 || end != oldEnd) {
            sourceChanged = true;
        }

        return (sourceChanged) ? source.substring(start, end + 1) : source;
    }


    /**
     * Upper-cases the first character and lower-cases the rest, so "hELLO" becomes "Hello".
     * Strings of length zero or one are simply upper-cased.
     */
    public static String capitalizeFirstLetter(String source) {
        return source == null ? null : source.length() <= 1 ? source.toUpperCase() :
                Character.toUpperCase(source.charAt(0)) +
                        source.substring(1).toLowerCase();
    }

    /**
     * Replaces the shared formatter with one using this locale's decimal and grouping symbols.
     */
    public static void init(Locale locale) {
        DecimalFormatSymbols ds = new DecimalFormatSymbols(locale);
        doubleFormatter = new DecimalFormat("###,###,###.##", ds);
    }

    public static Spannable linkifyHtml(final String html, int linkifyMask) {
        Spannable buffer = null;

        if (html != null) {
            Spanned text = Html.fromHtml(html, null, new HtmlTagHandler());
            // Links written as HTML anchors are collected before Linkify runs, because
            // Linkify.addLinks removes existing URLSpans from the buffer. The loop below puts them
            // back at their original ranges, next to the newly detected links. Null html returns
            // null.
            URLSpan[] currentSpans = text.getSpans(0, text.length(), URLSpan.class);

            buffer = new SpannableString(text);
            Linkify.addLinks(buffer, linkifyMask);

            for (URLSpan span : currentSpans) {
                int end = text.getSpanEnd(span);
                int start = text.getSpanStart(span);
                buffer.setSpan(span, start, end, FLAGS_NONE);
            }
        }

        return buffer;
    }

    public static CharSequence getTextToDisplay(String textNonHtml, String textHtml) {
        // Non-empty HTML wins and gets web-URL detection only. Otherwise the plain text is
        // returned unchanged.
        return !android.text.TextUtils.isEmpty(textHtml) ? linkifyHtml(textHtml, Linkify.WEB_URLS) : textNonHtml;
    }

    /**
     * Keeps the head and the tail around one ellipsis character. For example, "abcdefghij" with
     * maxCharacters 6 and 2 characters after gives "abc" + "…" + "ij", exactly 6 characters.
     */
    public static String ellipsize(String input, int maxCharacters, int charactersAfterEllipsis) {
        String ellipsis = "\u2026";
        // Invalid sizes are logged, and the input comes back unchanged.
        if (maxCharacters < ellipsis.length()) {
            Timber.e("maxCharacters must be at least %1$d because the ellipsis already take up %1$d characters", ellipsis.length());
        } else if ((maxCharacters - ellipsis.length()) < charactersAfterEllipsis) {
            Timber.e("charactersAfterEllipsis must be less than maxCharacters");
        } else if (input != null && input.length() >= maxCharacters) {
            return input.substring(0, maxCharacters - ellipsis.length() - charactersAfterEllipsis) + ellipsis +
                    input.substring((input.length() - charactersAfterEllipsis));
        }
        return input;
    }

    @NonNull
    public static String withNullFallback(@Nullable String string, @NonNull String fallback) {
        return string != null ? string : fallback;
    }

    @NonNull
    public static String withNullEmptyFallback(@Nullable String string) {
        return withNullFallback(string, "");
    }

    /**
     * Only lowercase letters fail the check, so digits, symbols and an empty string all count as
     * all capital.
     */
    public static boolean isAllCapital (String text) {
        for (int i=0; i<text.length(); i++) {
            if (Character.isLowerCase(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    //Trims characters from spannable
    @NonNull
    public static CharSequence trimSpannable(@NonNull SpannableStringBuilder spannable, @NonNull Character ...c){
        int start = 0;
        int end = spannable.length() -1;
        Set<Character> trimSet = new HashSet<>(Arrays.asList(c));

        if (spannable.length() > 0) {
            //find starting index for subSequence
            while( start < spannable.length() && trimSet.contains(spannable.charAt(start))){
                start++;
            }
            // When every character matches, a new empty builder is returned at once, so the end
            // scan is never reached.
            if(start == spannable.length()){
                return new SpannableStringBuilder("");
            }
            //find ending index for subSequence
            while( end >= 0 && trimSet.contains(spannable.charAt(end))){
                end--;
            }
        }
        // For an empty input, start 0 and end -1 give an empty subsequence.
        return spannable.subSequence(start, end+1);
    }

    @NonNull
    public static CharSequence trimSpannable(@NonNull SpannableStringBuilder spannable){
        // The default trim set is newlines and spaces.
        return trimSpannable(spannable, '\n', ' ');
    }

    /**
     * Null sorts before any non-null string, and two nulls are equal. Otherwise the natural String
     * order applies.
     */
    public static int compareToNullSafe(String one, String two) {
        if ((one == null) ^ (two == null)) {
            return (one == null) ? -1 : 1;
        }

        if (one == null && two == null) {
            return 0;
        }

        return one.compareTo(two);
    }
}
