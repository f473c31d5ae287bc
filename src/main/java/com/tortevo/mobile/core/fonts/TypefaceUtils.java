/*
 * Maps a font family name and a text style to a bundled font file under assets/fonts, loads that
 * file as a Typeface and applies it to a TextView. setTextViewFont runs resolveTypefacePath and
 * then getTypeFace. Loaded typefaces are kept in a static map keyed by path for the life of the
 * process, so later requests for the same path reuse the loaded object.
 */
package com.tortevo.mobile.core.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceUtils {

    private static final String FONT_LIGHT = "fonts/light.otf";
    private static final String FONT_LIGHT_BOLD = "fonts/light_bold.otf";
    private static final String FONT_LIGHT_ITALIC = "fonts/light_italic.otf";
    private static final String FONT_REGULAR = "fonts/regular.otf";
    private static final String FONT_REGULAR_BOLD = "fonts/regular_bold.otf";
    private static final String FONT_REGULAR_ITALIC = "fonts/regular_italic.otf";
    private static final String FONT_MEDIUM = "fonts/medium.otf";
    private static final String FONT_MEDIUM_BOLD = "fonts/medium_bold.otf";
    private static final String FONT_MEDIUM_ITALIC = "fonts/medium_italic.otf";
    private static final String FONT_CONDENSED = "fonts/condensed.otf";
    private static final String FONT_CONDENSED_BOLD = "fonts/condensed_bold.otf";
    private static final String FONT_CONDENSED_ITALIC = "fonts/condensed_italic.otf";
    private static final String BOLD = "bold";
    private static final String ITALIC = "italic";

    /**
     * Keyed by asset path; entries are never removed.
     */
    private static final Map<String, Typeface> cachedFonts = new HashMap<>();

    private TypefaceUtils() {
        // prevent instantiation
    }

    public static void setTextViewFont(TextView textView, String fontFamily, String textStyle) throws Exception {
        String fontPath = resolveTypefacePath(fontFamily, textStyle);
        Typeface typeFace = getTypeFace(textView.getContext(), fontPath);
        // The style is already built into the chosen file, so the view is set to NORMAL rather
        // than having Android apply bold or italic on top.
        textView.setTypeface(typeFace, Typeface.NORMAL);
    }

    /**
     * The family picks medium, light or condensed, and any other value, including null, picks
     * regular. Within a family, exactly "bold" or "italic" picks that variant, and anything else
     * picks the plain file. For example, ("sans-serif-light", "bold") gives
     * "fonts/light_bold.otf", while ("serif", "bold|italic") gives "fonts/regular.otf".
     */
    public static String resolveTypefacePath(String fontFamily, String textStyle) {
        String fontPath;
        if ("sans-serif-medium".equals(fontFamily)) {
            if (BOLD.equals(textStyle)) {
                fontPath = FONT_MEDIUM_BOLD;
            } else if (ITALIC.equals(textStyle)) {
                fontPath = FONT_MEDIUM_ITALIC;
            } else {
                fontPath = FONT_MEDIUM;
            }
        } else if ("sans-serif-light".equals(fontFamily)) {
            if (BOLD.equals(textStyle)) {
                fontPath = FONT_LIGHT_BOLD;
            } else if (ITALIC.equals(textStyle)) {
                fontPath = FONT_LIGHT_ITALIC;
            } else {
                fontPath = FONT_LIGHT;
            }
        } else if ("sans-serif-condensed".equals(fontFamily)) {
            if (BOLD.equals(textStyle)) {
                fontPath = FONT_CONDENSED_BOLD;
            } else if (ITALIC.equals(textStyle)) {
                fontPath = FONT_CONDENSED_ITALIC;
            } else {
                fontPath = FONT_CONDENSED;
            }
        } else {
            if (BOLD.equals(textStyle)) {
                fontPath = FONT_REGULAR_BOLD;
            } else if (ITALIC.equals(textStyle)) {
                fontPath = FONT_REGULAR_ITALIC;
            } else {
                fontPath = FONT_REGULAR;
            }
        }
        return fontPath;
    }

    public static Typeface getTypeFace(Context context, String font) throws Exception {
        Typeface typeFace;
        // A path seen before is served from the cache. Otherwise the file is loaded from the
        // context's assets and then stored. A failed load propagates as an exception, and nothing
        // is cached for that path.
        if (cachedFonts.containsKey(font)) {
            typeFace = cachedFonts.get(font);
        } else {
            typeFace = Typeface.createFromAsset(context.getAssets(), font);
            cachedFonts.put(font, typeFace);
        }
        return typeFace;
    }

}
