/*
 * Holds display-ready values for one notification row: text, an icon URL, and Android resource ids
 * for the colors and the background drawable. NotificationToNotificationVMConverter fills it, and
 * NotificationItemView reads it, resolving the color ids through the context. The expand label
 * strings are fixed resources rather than per-instance fields.
 */
package com.tortevo.mobile.notificationcenter.ui.viewmodel;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;

public class NotificationViewModel {
    private String id;
    private String title;
    private String icon;
    /**
     * Color fields hold resource ids, not ARGB values; an unset field stays 0, which is never a
     * valid resource id.
     */
    @ColorRes
    private int titleColor;
    private String message;
    @ColorRes
    private int expandTextColor;
    @ColorRes
    private int messageColor;
    @ColorRes
    private int dateColor;

    private String dateText;
    /**
     * Written through setBackgroundColor, although it holds a drawable resource id.
     */
    @DrawableRes
    private int backgroundDrawable;

    public int getMessageColor() {
        return messageColor;
    }

    public int getDateColor() {
        return dateColor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @ColorRes
    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(@ColorRes int titleColor) {
        this.titleColor = titleColor;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @ColorRes
    public int getExpandTextColor() {
        return expandTextColor;
    }

    public void setExpandTextColor(@ColorRes int expandTextColor) {
        this.expandTextColor = expandTextColor;
    }

    public void setDateColor(@ColorRes int color) {
        this.dateColor = color;
    }

    public void setMessageColor(@ColorRes int color) {
        this.messageColor = color;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    @DrawableRes
    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    /**
     * Writes backgroundDrawable; the annotation and the field take a drawable id, whatever the
     * setter's name says.
     */
    public void setBackgroundColor(@DrawableRes int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    /**
     * The same for every instance; NotificationItemView shows it while the message is expanded.
     */
    @StringRes
    public int getExpandedText() {
        return R.string.notification_read_less;
    }

    @StringRes
    public int getCollapsedText() {
        return R.string.notification_read_more;
    }
}
