/*
 * Base for registration page views that passes its layout resource to the base component view and
 * supplies shared behaviour: long toasts for the reset-password confirmation and for a failure to
 * open the terms, and input preformatting delegated to the plugin.
 */
package com.tortevo.mobile.register.view;

import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public abstract class RegistrationPageView<L, FD, FE>
        extends BaseComponentView<L>
        implements IRegistrationPageView<FD, FE> {

    /**
     * Package-private and set once by the constructor; a null plugin would make preformatInput
     * throw a NullPointerException.
     */
    PreformatInputPlugin preformatInputPlugin;

    public RegistrationPageView(final int layoutResourceId, final PreformatInputPlugin preformatInputPlugin) {
        super(layoutResourceId);
        this.preformatInputPlugin = preformatInputPlugin;
    }

    @Override
    public void showResetPasswordConfirmation() {
        Toaster.show(R.string.reset_passcode_confirmation, Toast.LENGTH_LONG);
    }

    @Override
    public void preformatInput(){
        preformatInputPlugin.preformatInput(getViewContext());
    }

    @Override
    public void showTermsAndConditionsError() {
        Toaster.show(R.string.error_open_terms_failed, Toast.LENGTH_LONG);
    }
}
