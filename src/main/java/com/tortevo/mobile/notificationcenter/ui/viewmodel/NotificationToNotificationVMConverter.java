/*
 * Turns a Notification into a NotificationViewModel for one list row. Read and unread
 * notifications map to different title, message, date and background resources. The title falls
 * back to a feature string or a default string. The icon becomes a server image URL chosen by
 * screen density, and the date text comes from the injected DateDifFormatter. Only resource ids
 * are stored here, and the row view resolves the colors later.
 */
package com.tortevo.mobile.notificationcenter.ui.viewmodel;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.notificationcenter.model.Notification;

public class NotificationToNotificationVMConverter implements ViewModelConverter<Notification, NotificationViewModel> {
    private Context context;
    private DateDifFormatter dateFormatter;

    public NotificationToNotificationVMConverter(@NonNull Context context, @NonNull DateDifFormatter dateFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
    }


    @Override
    public NotificationViewModel convert(@NonNull final Notification src) {
        // Double-brace initialization, which creates an anonymous NotificationViewModel subclass
        // whose initializer block calls the setters.
        return new NotificationViewModel() {{
            setId(src.getId());
            setTitle(title(src));
            setTitleColor(titleColor(src));
            // Every notification gets the same expand label color.
            setExpandTextColor(R.color.main);
            setMessage(src.getMessage());
            setMessageColor(messageColor(src));
            setIcon(iconPath(src));
            setDateText(dateText(src));
            setDateColor(dateColor(src));
            // Passes a drawable resource id despite the setter's name; getBackgroundDrawable
            // returns it.
            setBackgroundColor(backgroundDrawable(src));
        }};
    }

    @Nullable
    private String iconPath(@NonNull Notification src) {
        Features feature = feature(src);
        // Null when no enabled feature matches or the icon name is empty, which leaves the row
        // showing its placeholder drawable.
        return feature != null ? this.getIconPath(src.getFeatureIcon()) : null;
    }

    @NonNull
    private String title(@NonNull Notification src) {
        Features feature = feature(src);
        String titleText;
        // Without a matching feature the default title is used even if the notification has its
        // own title. With one, an empty title falls back to the feature's title string.
        if (feature != null)
            titleText = TextUtils.isEmpty(src.getTitle()) ? context.getString(FeatureConfigsV1.getFeatureTitle(feature.getServerCode())) : src.getTitle();
        else
            titleText = context.getString(R.string.notification_default_title);

        // The regex "\\n" matches a newline character, so "Line one\nLine two" becomes "Line one
        // Line two".
        if (titleText != null)
            titleText = titleText.replaceAll("\\n", " ");

        return titleText;
    }

    @ColorRes
    private static int titleColor(@NonNull Notification src) {
        return src.isRead() ? R.color.black_half_transparent
                : R.color.black_light_transparent;
    }

    @ColorRes
    private static int dateColor(@NonNull Notification src) {
        return src.isRead() ? R.color.black_26 : R.color.silver;
    }

    @ColorRes
    private static int messageColor(@NonNull Notification src) {
        return src.isRead() ? R.color.brownish_grey_50 : R.color.brownish_grey;
    }

    private String dateText(@NonNull Notification src) {
        // Formatting of the processed-at value is delegated entirely to DateDifFormatter together
        // with the context.
        return dateFormatter.format(context, src.getProcessedAt());
    }

    @DrawableRes
    private static int backgroundDrawable(@NonNull Notification src) {
        return src.isRead() ? R.drawable.bg_notification_item_read :
                R.drawable.bg_notification_item;
    }

    @Nullable
    private static Features feature(@NonNull Notification src) {
        // A null result makes iconPath return null and makes title use the default string.
        return Features.byServerCodeIfEnabled(src.getFeatureName());
    }

    @Nullable
    private String getIconPath(@Nullable String icon) {
        // For icon "bell" and a density name D, this yields the base URL followed by
        // "/img/notificationCenterIcons/D/bell.png".
        return TextUtils.isEmpty(icon) ? null : TortevoUrl.getBase() + "/img/notificationCenterIcons/" + UIUtils.getScreenDpiName(context) + "/" + icon + ".png";
    }
}
