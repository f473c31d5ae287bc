/*
 * A SpannableStringBuilder whose append methods return StyledText, so styled pieces can be
 * chained. Each helper appends its text and attaches spans covering exactly that piece. Spans use
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later never inherits an earlier style.
 */
package com.tortevo.mobile.core.util;

import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.view.View;

public class StyledText extends SpannableStringBuilder {

    /**
     * Null or empty text is skipped together with its spans. All spans share the new text's range:
     * appending "Hi" after "Say " places them on 4..6.
     */
    public StyledText append(@Nullable CharSequence toAppend, @Nullable Object ...spans) {
        if (!android.text.TextUtils.isEmpty(toAppend)) {
            append(toAppend);
            if (spans != null) {
                int end = length();
                for (Object span : spans) {
                    setSpan(span, end - toAppend.length(), end, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return this;
    }

    @Override
    public StyledText append(char text) {
        super.append(text);
        return this;
    }

    @Override
    public StyledText append(CharSequence text) {
        if (text != null) {
            super.append(text);
        }
        return this;
    }

    /**
     * The span covers only the single character just appended.
     */
    public StyledText append(char text, Object span) {
        append(text);
        if (span != null) {
            int end = length();
            setSpan(span, end - 1, end, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public StyledText bold(CharSequence text) {
        return append(text, new StyleSpan(Typeface.BOLD));
    }

    public StyledText background(CharSequence text, int color) {
        return append(text, new BackgroundColorSpan(color));
    }

    public StyledText foreground(CharSequence text, int color) {
        return append(text, new ForegroundColorSpan(color));
    }

    public StyledText foreground(char text, int color) {
        return append(text, new ForegroundColorSpan(color));
    }

    public StyledText monospace(CharSequence text) {
        return append(text, new TypefaceSpan("monospace"));
    }

    /**
     * The link's URL is the title text, but a click calls the listener instead of the default
     * URLSpan handling. The listener is called without a null check, so it must not be null.
     */
    public StyledText url(CharSequence title, final View.OnClickListener listener) {
        return append(title, new URLSpan(title.toString()) {

            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        });
    }

    /**
     * Clickable and colored in one step. Unlike url, a null listener makes the click do nothing.
     */
    public StyledText foregroundColorUrl(@Nullable CharSequence title, @ColorInt @NonNull int color, @Nullable final View.OnClickListener listener) {
        return append(title,
                new URLSpan(String.valueOf(title)) {

                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                    }
                },
                new ForegroundColorSpan(color));
    }

    /**
     * A plain URLSpan, so a click uses the default handling of the title as a URL.
     */
    public StyledText url(CharSequence title) {
        return append(title, new URLSpan(title.toString()));
    }
}
