/*
 * Registration page with a single xid field. It inflates its layout, binds the shared
 * RegistrationViewModel, reports the field's value to the action listener on focus changes, and
 * shows validation errors or a duplicate-xid dialog. initViewComponents must run before the other
 * methods, which all read the binding it assigns. The form data is just the field's raw text.
 */
package com.tortevo.mobile.register.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ViewEnterXidBinding;
import com.tortevo.mobile.register.view.actionlisteners.EnterXidActionListener;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class EnterXidView extends RegistrationPageView<EnterXidActionListener, String, RegistrationValidationErrors> implements IEnterXidView<String, RegistrationValidationErrors> {

    ViewEnterXidBinding binding;
    RegistrationViewModel defaultViewModel;
    SignUpErrorViewPlugin signUpErrorViewPlugin;
    //region Constructors
    @Inject
    public EnterXidView(@NonNull PreformatInputPlugin preformatInputPlugin,
                        RegistrationViewModel defaultViewModel,
                        SignUpErrorViewPlugin signUpErrorViewPlugin) {
        super(R.layout.view_enter_xid, preformatInputPlugin);
        this.defaultViewModel = defaultViewModel;
        this.signUpErrorViewPlugin = signUpErrorViewPlugin;
    }
    //endregion

    @Override
    public void initViewComponents(Context context, ViewGroup container, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), container, true);
        binding.setViewModel(defaultViewModel);
        initViewComponents(binding.getRoot());

        // getActionsListener is looked up when focus changes, not when the listener is installed.
        binding.signUpXid.entry.setOnFocusChangeListener(
                TrimFocusChangeListener.from(value -> getActionsListener().onXidValueChanged(value)));
    }

    @Override
    public String getFormData() {
        return binding.signUpXid.entry.getText().toString();
    }

    @Override
    public void displayValidationErrors(RegistrationValidationErrors failureInfo, boolean requestFocus) {
        // FormViewUtils consumes the flag, so the xid field takes focus only when requestFocus is
        // true and an xid error exists. Without an error the flag is left untouched.
        AtomicBoolean shouldRequestFocus = new AtomicBoolean(requestFocus);

        FormViewUtils.displayValidationError(binding.signUpXid.entry, failureInfo.xidConstraintException(),
                defaultViewModel.xidFieldViewModel().inputFieldViewModel().label(), shouldRequestFocus);
    }

    @Override
    public void showDuplicatedXidError(String email, boolean emailTechnicalFailuresEnabled) {
        // The dialog text embeds the xid currently in the field. The dialog also gets email, the
        // flag, the action listener and the button_continue string as a button label.
        String description = getString(R.string.error_duplicated_xid_detailed, getFormData());
        signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(
                getString(R.string.error_title),
                description,
                email,
                R.string.button_continue,
                emailTechnicalFailuresEnabled,
                getActionsListener());
    }
}
