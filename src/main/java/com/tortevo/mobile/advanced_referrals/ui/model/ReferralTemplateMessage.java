/*
 * Describes one configurable referral message: its Type, an optional title and the text. Jackson
 * builds it through create, which hands the values to AutoValue_ReferralTemplateMessage, so a null
 * type or text throws NullPointerException there.
 */
package com.tortevo.mobile.advanced_referrals.ui.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.TextUtils;

@AutoValue
public abstract class ReferralTemplateMessage implements Parcelable {
    /**
     * The accessors are package-private, so code outside this package cannot read a template's
     * fields directly.
     */
    @JsonProperty("type")
    abstract Type type();

    @JsonProperty("title")
    @Nullable
    abstract String title();

    @JsonProperty("text")
    abstract String text();

    @JsonCreator
    public static ReferralTemplateMessage create(@JsonProperty("type") Type type,
                                                 @JsonProperty("title") String title,
                                                 @JsonProperty("text") String text) {
        return new AutoValue_ReferralTemplateMessage(type, title, text);
    }


    public enum Type {
        APP_SCREEN("APP_SCREEN"),
        INVITE_EMAIL("INVITE_EMAIL"),
        INVITE_SMS("INVITE_SMS"),
        SOCIAL_SHARE_FACEBOOK("SOCIAL_SHARE_FACEBOOK"),
        SOCIAL_SHARE_TWITTER("SOCIAL_SHARE_TWITTER");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        /**
         * Matches the code ignoring case. An empty or unknown code becomes APP_SCREEN, so such a
         * template can be used as app screen text if it comes first in the list.
         */
        @JsonCreator
        public static Type fromCode(String type) {
            if (!TextUtils.isEmpty(type)) {
                for (Type item : Type.values()) {
                    if (item.name.equalsIgnoreCase(type)) {
                        return item;
                    }
                }
                return APP_SCREEN;
            }
            return APP_SCREEN;
        }
    }
}
