/*
 * Wraps the referral message configuration and turns it into the app screen text and the messages
 * sent by Facebook, Twitter, SMS and email. The configuration is a Type, a list of
 * ReferralTemplateMessage and an optional external URL. The inner Helper, reached through
 * helper(), picks the first template of the wanted type and fills its <link> and <first_name>
 * tags. When no usable template exists it falls back to string resources formatted with the brand
 * name.
 */
package com.tortevo.mobile.advanced_referrals.ui.model;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.StyledText;
import com.tortevo.mobile.core.util.TextUtils;

import java.util.List;

public abstract class ReferralDynamicMessages implements Parcelable {

    /**
     * Placeholders inside template text. <link> becomes the referral URL or nothing, and
     * <first_name> becomes the first name from UserCredentials.
     */
    private static final String TAG_LINK = "<link>";
    private static final String TAG_FIRST_NAME = "<first_name>";

    @JsonProperty("type")
    public abstract Type type();

    @JsonProperty("templates")
    public abstract List<ReferralTemplateMessage> templates();

    @JsonProperty("externalUrl")
    @Nullable
    public abstract String externalUrl();

    @JsonCreator
    public static ReferralDynamicMessages create(@JsonProperty("type") Type type,
                                                 @JsonProperty("templates") List<ReferralTemplateMessage> templateMessages,
                                                 @JsonProperty("externalUrl") @Nullable String externalUrl) {
        return new AutoValue_ReferralDynamicMessages(type, templateMessages, externalUrl);
    }

    /**
     * Not part of equals, hashCode or the Parcel. A branch URL set on this Helper is therefore
     * absent on an instance rebuilt from a Parcel.
     */
    private Helper helper;

    /**
     * Creates the Helper on the first call and returns the same one afterwards, so a URL passed to
     * setBranchReferralUrl stays visible to later helper() calls.
     */
    public Helper helper() {
        if(helper == null) {
            helper = new Helper();
        }
        return helper;
    }

    public enum Type {
        NO_DETAILS("NO_DETAILS"),
        EXTERNAL_URL("EXTERNAL_URL");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        /**
         * Matches the JSON code ignoring case, for example "external_url" gives EXTERNAL_URL. An
         * empty or unknown code gives NO_DETAILS instead of failing.
         */
        @JsonCreator
        public static Type fromCode(String type) {
            if (!TextUtils.isEmpty(type)) {
                for (Type item : Type.values()) {
                    if (item.name.equalsIgnoreCase(type)) {
                        return item;
                    }
                }
                return NO_DETAILS;
            }
            return NO_DETAILS;
        }
    }

    /**
     * A non-static inner class, so its methods read type(), externalUrl() and templates() of the
     * owning object.
     */
    public class Helper {

        private String branchReferralUrl;

        public void setBranchReferralUrl(String branchReferralUrl) {
            this.branchReferralUrl = branchReferralUrl;
        }

        /**
         * For NO_DETAILS the URL comes from setBranchReferralUrl, so that setter must run before
         * any text with the link is built. For EXTERNAL_URL it is externalUrl(). A value
         * TextUtils.isEmpty reports as empty becomes "", so callers can concatenate it.
         */
        @NonNull
        public String getReferralUrl() {
            String url = (type() == ReferralDynamicMessages.Type.NO_DETAILS)
                    ? branchReferralUrl
                    : externalUrl();

            return TextUtils.isEmpty(url)
                    ? ""
                    : url;
        }

        /**
         * Template text is parsed as HTML. With no APP_SCREEN template, or with empty text, a
         * StyledText holding the default resource string is returned instead.
         */
        @NonNull
        public Spanned getAppScreenText(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.APP_SCREEN);
            if(template != null && !TextUtils.isEmpty(template.text())) {
                return Html.fromHtml(template.text());
            }

            StyledText text = new StyledText();
            text.append(context.getString(R.string.advanced_referrals_give_a_friend_gp));
            return text;
        }

        /**
         * Only a null title triggers the fallback, so an empty template title is returned as is,
         * unlike in the Facebook title check.
         */
        @NonNull
        public String getAppScreenTitle(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.APP_SCREEN);
            if(template != null && template.title() != null) {
                return template.title();
            }

            return context.getString(R.string.title_refer_friend);
        }

        @NonNull
        public String getFacebookTitle(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.SOCIAL_SHARE_FACEBOOK);
            if (template != null && !TextUtils.isEmpty(template.title())) {
                return template.title();
            }

            return context.getString(R.string.invite_friends_facebook_title, getChainName(context));
        }

        /**
         * The <link> tag is removed rather than filled, so this description carries no URL.
         */
        @NonNull
        public String getFacebookDescription(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.SOCIAL_SHARE_FACEBOOK);
            if (template != null && !TextUtils.isEmpty(template.text())) {
                return template.text().replace(TAG_LINK, "");
            }

            return context.getString(R.string.invite_friends_facebook_msg, getChainName(context));
        }

        /**
         * Removes <link> and appends a space and the URL. For example, text "Join <link>today"
         * with URL "u" becomes "Join today u". With no URL the message ends in a space.
         */
        @NonNull
        public String getFacebookMessengerText(@NonNull Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.SOCIAL_SHARE_FACEBOOK);
            String message;
            if (template != null && TextUtils.notEmpty(template.text())) {
                message = template.text().replace(TAG_LINK, "") + " " + getReferralUrl();
            } else {
                message = context.getString(R.string.invite_friends_facebook_msg, getChainName(context)) + " " + getReferralUrl();

            }
            return message;
        }

        /**
         * Here <link> is replaced by the URL in place. The fallback resource takes the brand name
         * and the URL as format arguments.
         */
        @NonNull
        public String getTwitterDescription(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.SOCIAL_SHARE_TWITTER);
            if (template != null && !TextUtils.isEmpty(template.text())) {
                return template.text().replace(TAG_LINK, getReferralUrl());
            }

            return context.getString(R.string.invite_friends_twitter_msg, getChainName(context), getReferralUrl());
        }

        /**
         * Fills both tags. When no first name is known, <first_name> is replaced by an empty
         * string.
         */
        @NonNull
        public String getSmsInviteMessage(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.INVITE_SMS);
            if (template != null && !TextUtils.isEmpty(template.text())) {
                return template.text().replace(TAG_LINK, getReferralUrl())
                        .replace(TAG_FIRST_NAME, getFirstName());
            }

            return context.getString(R.string.invite_friends_advanced_sms_text, getChainName(context), getReferralUrl());
        }

        @NonNull
        public String getEmailInviteMessage(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.INVITE_EMAIL);
            if (template != null && !TextUtils.isEmpty(template.text())) {
                return template.text().replace(TAG_LINK, getReferralUrl())
                        .replace(TAG_FIRST_NAME, getFirstName());
            }

            return context.getString(R.string.invite_friends_advanced_email_invite_text, getChainName(context), getReferralUrl(), getFirstName());
        }

        /**
         * Like the app screen title, this checks only for a null title, then fills both tags in
         * the subject.
         */
        @NonNull
        public String getEmailInviteSubject(Context context) {
            ReferralTemplateMessage template = getTemplateMessageByType(ReferralTemplateMessage.Type.INVITE_EMAIL);
            if (template != null && template.title() != null) {
                return template.title().replace(TAG_LINK, getReferralUrl())
                        .replace(TAG_FIRST_NAME, getFirstName());
            }

            return context.getString(R.string.invite_friends_advanced_email_invite_subject, getChainName(context));
        }

        /**
         * Returns the first template of the given type in list order, so a later one of the same
         * type is ignored. Returns null when none matches.
         */
        @Nullable
        private ReferralTemplateMessage getTemplateMessageByType(@NonNull ReferralTemplateMessage.Type type) {
            if (templates() != null) {
                for (ReferralTemplateMessage templateMessage : templates()) {
                    if (templateMessage.type() == type) {
                        return templateMessage;
                    }
                }
            }
            return null;
        }

        private String getChainName(Context context) {
            return PreferenceUtils.getBrandFullName(context);
        }

        /**
         * Gives "" when there are no credentials or no first name, so replace never receives null.
         */
        private String getFirstName() {
            UserCredentials userCredentials = TortevoApplication.getComponent().userCredentials();
            return userCredentials != null
                    ? !com.tortevo.mobile.core.util.TextUtils.isEmpty(userCredentials.getFirstName())
                    ? userCredentials.getFirstName()
                    : ""
                    : "";
        }
    }

}
