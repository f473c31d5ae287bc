/*
 * Groups the per-flavour resources and keys a LoginPresenter needs: dialog texts, the report
 * template, analytics event and parameter names, the support email flow type and the nested
 * BaseLoginArguments.
 */
package com.tortevo.mobile.login.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.login_failures.SupportEmail;

@AutoValue
public abstract class LoginArguments {


    /**
     * Passed to the send-email screen when the user reports a sign-in failure.
     */
    @StringRes
    public abstract int getReportSignInTemplate();

    @StringRes
    public abstract int getNoSuchUserDialogTitle();

    @StringRes
    public abstract int getNoSuchUserDialogMessage();

    @NonNull
    public abstract AnalyticsEvent.Type getForgotPassAnalyticsEventType();

    /**
     * Key of the sign-in attempt analytics parameter. Its value records only whether the login
     * field was non-empty.
     */
    public abstract String getAnalyticsNameParam();

    public abstract String getAnalyticsPasswordParam();

    /**
     * @see SupportEmail
     */
    @NonNull
    public abstract SupportEmail.FlowType getFlowType();

    /**
     * This is protected, but LoginPresenter and its subclasses pass it to every no-such-user
     * dialog.
     */
    @StringRes
    protected abstract int getResetPasswordButtonTextRes();

    @NonNull
    public abstract BaseLoginArguments getBaseLoginArguments();

    /**
     * No property is nullable. AutoValue therefore makes build fail unless every setter has been
     * called with a value.
     */
    public static Builder builder() {
        return new AutoValue_LoginArguments.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder setReportSignInTemplate(@StringRes int res);

        Builder setNoSuchUserDialogTitle(@StringRes int res);

        Builder setNoSuchUserDialogMessage(@StringRes int res);

        Builder setForgotPassAnalyticsEventType(AnalyticsEvent.Type type);

        Builder setAnalyticsNameParam(String param);

        Builder setAnalyticsPasswordParam(String param);

        Builder setFlowType(SupportEmail.FlowType flowType);

        Builder setResetPasswordButtonTextRes(@StringRes int res);

        Builder setBaseLoginArguments(@NonNull BaseLoginArguments baseLoginArguments);

        LoginArguments build();
    }
}
