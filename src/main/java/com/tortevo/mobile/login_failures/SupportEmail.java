/*
 * Builds a support email about a sign-in failure and turns it into an Intent through
 * AppUtils.sendEmail. The Builder collects a subject, an optional tag, a truncation length, a user
 * message and ordered label/value pairs. build() formats the subject, appends device and app
 * fields from SupportEmailDataFormatter, renders the body and reads the recipient address from
 * ConfigDAO. A SupportEmail only holds these finished values, which cannot be reassigned.
 */
package com.tortevo.mobile.login_failures;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class SupportEmail {

    private final String subject;
    private final String body;
    private final String email;
    private final Context context;

    private SupportEmail(
            Context context,
            String email,
            String subject,
            String body
    ) {
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    /**
     * Creates the email Intent from the stored recipient, subject and body; starting it is left to
     * the caller.
     */
    public Intent send() {
        return AppUtils.sendEmail(context, email, subject, body);
    }

    public String getEmail() {
        return email;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    /**
     * Kinds of sign-in flow. Each holds a string resource id that getFlowName resolves through a
     * Context, and that name becomes the flow-type value in the body.
     */
    public enum FlowType {
        STANDARDIZED(R.string.sign_in_failure_email_flow_type_standardized),
        ABC(R.string.sign_in_failure_email_flow_type_abc),
        CLASSIC(R.string.sign_in_failure_email_flow_type_classic);

        private final int flowName;

        FlowType(@StringRes int flowName) {
            this.flowName = flowName;
        }

        public String getFlowName(Context context) {
            return context.getString(flowName);
        }
    }

    public static class Builder {

        /**
         * Placed verbatim at the start of the body, ahead of every label/value line.
         */
        String userMessage;
        private final Context context;
        /**
         * Passed unchanged to StringUtils.ellipsize as the length bound; it stays 0 unless
         * setSubjectEllipsize is called.
         */
        private int subjectEllipsize = 0;
        private final SupportEmailDataFormatter emailDataFormatter;
        private String subjectTag;
        private String subject;
        /**
         * A LinkedHashMap keeps insertion order, so body lines appear in the order fields were
         * added. Putting an existing label again replaces its value but keeps its first position.
         */
        private Map<String, String> userData= new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context;
            emailDataFormatter = new SupportEmailDataFormatter(TortevoApplication.getComponent().systemDataUseCase());
        }

        public Builder setSubjectTag(String subjectTag) {
            this.subjectTag = subjectTag;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setSubjectEllipsize(int subjectEllipsize) {
            this.subjectEllipsize = subjectEllipsize;
            return this;
        }

        public Builder setUserMessage(String userMessage) {
            this.userMessage = userMessage;
            return this;
        }

        /**
         * These setters resolve a localized label and store it through addUserData, so they follow
         * the same ordering and overwrite rules.
         */
        public Builder setAppName(String appName) {
            return addUserData(context.getString(R.string.sign_in_failure_email_field_app_name),
                    appName);
        }

        public Builder setAuthFlowType(FlowType flowType) {
            return addUserData(context.getString(R.string.sign_in_failure_email_field_flow_type),
                    flowType.getFlowName(context));
        }

        public Builder setErrorDescription(String errorDescription) {
            return addUserData(context.getString(R.string.sign_in_failure_email_field_error_description),
                    errorDescription);
        }

        public Builder setBeErrorMessage(String beErrorMessage) {
            return addUserData(context.getString(R.string.sign_in_failure_email_field_error_message),
                    beErrorMessage);
        }

        public Builder addUserData(String field, String value) {
            userData.put(field, value);
            return this;
        }

        /**
         * The default fields are added after all caller data, so they come last in the body and
         * overwrite any caller entry with the same label. Calling build() again re-puts the same
         * five keys, so no lines are duplicated.
         */
        public SupportEmail build() {
            String subject = buildSubject();
            addBodyDefaultFields();
            String body = buildBody();
            String email = buildEmail();
            return new SupportEmail(context,email, subject, body);
        }

        @NonNull
        private String buildSubject() {
            // The subject is ellipsized before the tag is added, so the tag does not count toward
            // the bound. For example, tag "Login" gives "[Login]: " followed by the shortened
            // subject.
            String ellipsizedSubject = StringUtils.ellipsize(subject,subjectEllipsize,0);
            if (!TextUtils.isEmpty(subjectTag)){
                ellipsizedSubject = "[" + subjectTag + "]: " + ellipsizedSubject;
            }
            return ellipsizedSubject;
        }

        @NonNull
        private String buildBody() {
            // A custom Collector starts from userMessage, appends each entry as "label: value\n",
            // then adds one final newline. For example, message "Hi\n" plus the entry App name→Foo
            // gives "Hi\nApp name: Foo\n\n". No separator is inserted between userMessage and the
            // first field.
            return Stream.of(userData.entrySet()).collect(new Collector<Map.Entry<String, String>, StringBuilder, String>() {
                @Override
                public Supplier<StringBuilder> supplier() {
                    return  () -> new StringBuilder().append(userMessage);
                }

                @Override
                public BiConsumer<StringBuilder, Map.Entry<String, String>> accumulator() {
                    return (stringBuilder, entry) -> stringBuilder.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
                }

                @Override
                public Function<StringBuilder, String> finisher() {
                    return new Function<StringBuilder, String>() {
                        @Override
                        public String apply(StringBuilder value) {
                            return value.append("\n").toString();
                        }
                    };
                }
            });
        }

        @NonNull
        private String buildEmail() {
            // The recipient comes from dynamic config through a new ConfigDAO on each build rather
            // than from the builder.
            return new ConfigDAO(context).getLoginFailureSupportEmail();
        }

        /**
         * Adds device name, OS, app version, time zone and source version, each labelled from
         * string resources.
         */
        private void addBodyDefaultFields() {
            userData.put(context.getString(R.string.need_help_device_full_name),emailDataFormatter.getDeviceFullName());
            userData.put(context.getString(R.string.need_help_os_version),emailDataFormatter.getOSName());
            userData.put(context.getString(R.string.need_help_app_version),emailDataFormatter.getAppVersion());
            userData.put(context.getString(R.string.need_help_device_time_zone),emailDataFormatter.getDeviceTimeZone());
            userData.put(context.getString(R.string.need_help_source_version),emailDataFormatter.getAppSourceVersion());
        }
    }
}
