/*
 * Contract for the email lookup screen: it shows the app-name block and the extra terms-of-use
 * text, reports a failure to open the terms, reads the email and checkbox state, and sets those
 * fields along with an optional validation error.
 */
package com.tortevo.mobile.start.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.IdentityProvider;

public interface ILookupByEmailView extends IComponentView {

    void showAppNameBlock(String appName, boolean shouldShowAppNameBlock);

    void showTermsOfUse(IdentityProvider.TermsOfUse termsOfUse, boolean shouldShowTermsOfUse);

    void showTermsAndConditionsError();

    String email();

    boolean isTermsOfUseChecked();

    void setEmail(@Nullable String email, @Nullable ConstraintSatisfactionException exception, boolean errorClick);

    void setTermsOfUse(boolean termsOfUseChecked, @Nullable ConstraintSatisfactionException exception, boolean errorClick);
}
