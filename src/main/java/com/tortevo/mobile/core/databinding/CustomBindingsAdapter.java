/*
 * Static binding adapters that push values from data-binding expressions onto Android views: input
 * filters, adapter entries, transformation methods, Picasso-loaded images, icon text, styled stat
 * text, background colors, alpha and tints. Many of them do nothing when given null, an empty list
 * or a zero resource, which leaves whatever the view already had. The image and icon methods
 * instead hide the view when the URL is empty.
 */
package com.tortevo.mobile.core.databinding;

import android.content.res.ColorStateList;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.transofrmation.CircleTransform;
import com.tortevo.mobile.core.ui.widget.ColorImageView;
import com.tortevo.mobile.core.ui.widget.TextIconView;
import com.tortevo.mobile.core.util.DrawableUtils;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.TextUtils;

import java.util.List;

public class CustomBindingsAdapter {

    public static void setFilters(TextView textView, @Nullable List<InputFilter> inputFilters) {
        // A null or empty list keeps the view's current filters instead of clearing them.
        if (inputFilters != null && !inputFilters.isEmpty()) {
            textView.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
        }
    }

    public static void setEntries(AutoCompleteTextView view, @Nullable List<String> entries) {
        if (entries != null && !entries.isEmpty()) {
            // The field shows entries with simple_list_item_1 and the drop-down rows use the
            // spinner drop-down layout. With no entries, the existing adapter stays.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(),
                    android.R.layout.simple_list_item_1, entries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            view.setAdapter(adapter);
        }
    }

    public static void setEntries(Spinner spinner, @Nullable List<String> entries) {
        if (entries != null && !entries.isEmpty()) {
            // Same layouts and empty-list rule as the AutoCompleteTextView variant.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                    android.R.layout.simple_list_item_1, entries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
    }

    public static void setTransformationMethod(TextView view, @Nullable TransformationMethod transformationMethod) {
        if (transformationMethod != null) {
            view.setTransformationMethod(transformationMethod);
        }
    }

    public static void displayIcon(ImageView view, @Nullable String imageUrl, @DrawableRes int placeholderResource) {
        // The view is hidden for a null or empty URL and shown otherwise. A zero
        // placeholderResource falls back to bg_transparent for both the loading and the error
        // image.
        view.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        if (!android.text.TextUtils.isEmpty(imageUrl)) {
            PicassoUtils.with(view.getContext())
                    .load(imageUrl)
                    .placeholder(placeholderResource != 0 ? placeholderResource : R.drawable.bg_transparent)
                    .error(placeholderResource == 0 ? R.drawable.bg_transparent : placeholderResource)
                    .into(view);
        }
    }

    public static void displayAvatar(ImageView view, @Nullable String avatarUrl) {
        view.setVisibility(TextUtils.isEmpty(avatarUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Avatars are cropped by CircleTransform and show a transparent background while
            // loading or on error.
            PicassoUtils.with(view.getContext())
                    .load(avatarUrl)
                    .error(R.drawable.bg_transparent)
                    .placeholder(R.drawable.bg_transparent)
                    .transform(new CircleTransform())
                    .into(view);
        }
    }

    public static void displayIcon(TextView view, @Nullable String iconUrl) {
        view.setVisibility(TextUtils.isEmpty(iconUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            // The string is set as the view's text rather than loaded as an image.
            view.setText(iconUrl);
        }
    }

    public static void displayIconResource(ImageView view, @DrawableRes int imageRes) {
        view.setImageResource(imageRes);
    }

    public static void displayIcon(TextIconView view, @Nullable String iconUrl) {
        view.setVisibility(TextUtils.isEmpty(iconUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            view.setText(iconUrl);
        }
    }

    public static void tintColor(ImageView view, int color) {
        DrawableUtils.tintDrawable(view.getDrawable(), color);
    }

    public static void displayStats(TextView view, @Nullable String stat, @Nullable String statTitle) {
        // With stat "12" and statTitle "Days", the text is "12\nDays" and both spans cover indexes
        // 0 to 2, so only the value gets the dashboard color and size. A null title leaves "12\n",
        // and a null stat leaves the view unchanged.
        if (stat != null) {
            final SpannableString spannableText =
                    new SpannableString(stat + (statTitle == null ? "\n" : "\n" + statTitle));
            final int statValueEndIndex = stat.length();
            spannableText.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.dashboard_item_value_color)),
                    0, statValueEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final int statsTextSize = view.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dashboard2_item_stat_size);
            spannableText.setSpan(new AbsoluteSizeSpan(statsTextSize),
                    0, statValueEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableText);
        }
    }

    public static void backgroundColor(View view, @ColorRes int colorRes) {
        // Zero means no color, leaving the background as it was.
        if (colorRes != 0) {
            view.setBackgroundColor(view.getResources().getColor(colorRes));
        }
    }

    public static void backgroundColor(TextView view, float alpha) {
        final ColorStateList colorStateList = view.getTextColors();
        // alpha is expected in 0..1 and becomes 0..255 by truncation, so 0.5 gives 127. The result
        // is applied both to the text colors and to the background, which must not be null.
        final int alphaInt = (int) (255 * alpha);
        view.setTextColor(colorStateList.withAlpha(alphaInt));
        view.getBackground().setAlpha(alphaInt);
    }

    public static void tintColorImageView(ColorImageView view, int color) {
        // A single entry with an empty state set matches every state, so the color applies
        // whatever state the view is in.
        final ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{color});
        view.setTint(colorStateList);
    }

    public static void tintColorImageView(ColorImageView view, ColorStateList colorStateList) {
        view.setTint(colorStateList);
    }

}
