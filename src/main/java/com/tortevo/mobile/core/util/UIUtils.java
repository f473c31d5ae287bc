/*
 * Static helpers for Android views: typed view and fragment lookup, turning placeholder text in a
 * TextView into clickable links, checking and toggling cut-off text, naming the screen density
 * bucket used in image urls, and styling a TabLayout. For links, clickify first replaces every
 * placeholder in the view's text. spanText then walks the occurrences recursively and attaches one
 * ClickSpan per replaced range. The view gets the new text only when at least one occurrence was
 * found.
 */
package com.tortevo.mobile.core.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;

public class UIUtils {

    public static final int COLLAPSED_TEXT_LINES_COUNT = 1;

    private UIUtils() {}

    /**
     * The mask keeps the RGB bytes and the shifted alpha fills the top byte; & binds tighter than
     * |, so no parentheses are needed. Only the low eight bits of alpha survive the shift, e.g.
     * color 0xFF112233 with alpha 0x88 gives 0x88112233.
     */
    public static int setColorAlpha(final int color, final int alpha) {
        return color & 0x00ffffff | alpha << 24;
    }

    /**
     * The cast to T is erased at runtime, so a wrong T fails with ClassCastException where the
     * caller assigns the result, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View v, int id) {
        return (T)v.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(Activity activity, int id) {
        return (T)activity.findViewById(id);
    }

    public static <T extends Fragment> T findFragmentByTag(FragmentActivity activity, String tag) {
        return findFragmentByTag(activity.getSupportFragmentManager(), tag);
    }

    @SuppressWarnings({"BC_UNCONFIRMED_CAST_OF_RETURN_VALUE", "unchecked"})
    public static <T extends Fragment> T findFragmentByTag(FragmentManager fragmentManager, String tag) {
        return (T) fragmentManager.findFragmentByTag(tag);
    }

    /**
     * The text is read through toString, so spans already on it are dropped. Example: "Read {t} or
     * {t}" with placeholder "{t}" and link "Terms" becomes "Read Terms or Terms" with clickable
     * ranges 5–10 and 14–19.
     */
    public static void clickify(TextView view, final String placeHolder, CharSequence linkText, View.OnClickListener clickListener) {
        String text = view.getText().toString();
        SpannableString span = SpannableString.valueOf(text.replace(placeHolder, linkText));

        if (spanText(placeHolder, linkText, clickListener, text, span, 0)) {

            view.setText(span);

            // ClickableSpan clicks are delivered only through a LinkMovementMethod, so one is
            // installed unless the view already has one.
            MovementMethod m = view.getMovementMethod();
            if ((m == null) || !(m instanceof LinkMovementMethod)) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Each call finds the next placeholder at or after startPos in text, which is rewritten one
     * occurrence at a time, marks the replacement in span, and recurses from the end of the
     * inserted link, so a link text containing the placeholder is not matched again. The first
     * call's result tells whether any occurrence exists.
     */
    private static boolean spanText(final String placeHolder, CharSequence linkText, View.OnClickListener clickListener, String text, SpannableString span, int startPos) {

        // A fresh span per occurrence is needed because setting the same span object again on a
        // Spannable moves it instead of adding a second range.
        ClickSpan clickAction = new ClickSpan(clickListener);

        int startPlaceHolder = text.indexOf(placeHolder, startPos);

        if (startPlaceHolder == -1) {
            return false;
        } else {

            // Only this occurrence is rewritten, so offsets up to here match the fully replaced
            // text that span holds.
            text = text.substring(0, startPlaceHolder) + linkText + text.substring(startPlaceHolder + placeHolder.length());
            int endPlaceHolder = startPlaceHolder + linkText.length();

            span.setSpan(clickAction, startPlaceHolder, endPlaceHolder, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanText(placeHolder, linkText, clickListener, text, span, endPlaceHolder);

            return true;
        }
    }

    /**
     * Clears the selection LinkMovementMethod places around a touched link, then forwards the
     * click; the cast expects a TextView with Spannable text, as clickify sets up.
     */
    public static class ClickSpan extends ClickableSpan {

        private final View.OnClickListener listener;

        public ClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            Selection.removeSelection(((Spannable)((TextView)widget).getText()));
            listener.onClick(widget);
        }
    }

    public static boolean isEllipsized(final TextView textView) {
        return isEllipsized(textView, textView.getLineCount() - 1);
    }

    public static boolean isEllipsized(final TextView textView, int maxLine) {
        boolean isEllipsized = false;

        Layout textViewLayout = textView.getLayout();

        if (textViewLayout != null) {

            int linesCount = textViewLayout.getLineCount();

            if (linesCount > 0) {

                int lastLineIndex = linesCount - 1;

                if (maxLine >= linesCount) {
                    maxLine = lastLineIndex;
                }

                int offset = textViewLayout.getEllipsisCount(maxLine);

                if (offset > 0) {
                    isEllipsized = true;
                }
            }
        }

        return isEllipsized;
    }

    public static void expandTextView(@NonNull final TextView textView) {
        setMaxLines(textView, Integer.MAX_VALUE);
    }

    public static void collapseTextView(@NonNull final TextView textView) {
        setMaxLines(textView, COLLAPSED_TEXT_LINES_COUNT);
    }

    /**
     * Single-line mode is on exactly when maxLines is 1, so collapsing turns it on and expanding
     * turns it off.
     */
    private static void setMaxLines(@NonNull TextView textView, int maxLines) {
        textView.setMaxLines(maxLines);
        textView.setSingleLine(maxLines == 1);
    }

    /**
     * Only the four listed densities get their own name; every other densityDpi, lower, higher or
     * in between, maps to "xxxhdpi". Example: 240 (DENSITY_HIGH) gives "hdpi".
     */
    public static String getScreenDpiName(Context ctx) {
        String dpiName;

        int screenDensity = ctx.getResources().getDisplayMetrics().densityDpi;

        switch (screenDensity) {
            case DisplayMetrics.DENSITY_MEDIUM:
                dpiName = "mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                dpiName = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                dpiName = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                dpiName = "xxhdpi";
                break;
            default:
                dpiName = "xxxhdpi";
                break;
        }

        return dpiName;
    }

    public static String getAbsoluteDensityPath(Context context, String path) {
        return TortevoUrl.getBase() + path + "?" + getScreenDpiName(context);

    }

    /**
     * Selected tabs keep the full resource color; the others use the same color with alpha 0x88
     * (136 of 255).
     */
    public static void configureTabTextColor(TabLayout tabLayout) {
        final int tabSelectedTextColor = ContextCompat.getColor(tabLayout.getContext(), R.color.tab_text);
        final int tabTextColor = UIUtils.setColorAlpha(tabSelectedTextColor, 0x88);
        tabLayout.setTabTextColors(tabTextColor, tabSelectedTextColor);
    }

    public static void setTabLayoutScrollable(TabLayout tabLayout, boolean isScrollable) {
        if (isScrollable) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }
}
