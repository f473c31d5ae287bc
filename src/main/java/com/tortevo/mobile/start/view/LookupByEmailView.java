/*
 * Android view for the email lookup screen. It inflates a data-bound layout, binds the injected
 * InputFieldViewModel and wires email focus changes, checkbox toggles and terms label clicks to
 * the action listener. It also renders the app-name block, the terms links and validation errors.
 * initViewComponents(Context, ViewGroup, boolean) must run first, because it assigns binding and
 * every other method reads it.
 */
package com.tortevo.mobile.start.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.databinding.ActivityLookupByEmailBinding;
import com.tortevo.mobile.register.view.FormViewUtils;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class LookupByEmailView extends BaseComponentView<ILookupByEmailActionListener> implements ILookupByEmailView {

    InputFieldViewModel defaultViewModel;

    ActivityLookupByEmailBinding binding;

    public LookupByEmailView(InputFieldViewModel defaultViewModel) {
        super(R.layout.activity_lookup_by_email);
        this.defaultViewModel = defaultViewModel;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup root, boolean attachToRoot) {
        LayoutInflater from = LayoutInflater.from(context);
        // binding must be assigned before the overload below runs, since that overload reads it.
        binding = DataBindingUtil.inflate(from, getLayoutId(), root, true);
        binding.setViewModel(defaultViewModel);
        initViewComponents(binding.getRoot());
        // Listeners are attached only after inflation, once the bound widgets exist.
        setListeners();
    }

    @Override
    public void initViewComponents(View root) {
        super.initViewComponents(root);
        binding.signUpTerms.label.setMovementMethod(LinkMovementMethod.getInstance());
        // Html.fromHtml turns the string resource's markup into spans, and LinkMovementMethod
        // makes any links in it clickable.
        binding.signUpTerms.label.setText(Html.fromHtml(getString(R.string.sign_up_standard_terms)));
    }

    protected void setListeners() {
        // The email is reported when the entry's focus changes rather than on each keystroke,
        // passed through TrimFocusChangeListener.
        binding.signUpEmail.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(text -> getActionsListener().onEmailValueChanged(text)));
        binding.signUpTerms.formCheckbox.setOnCheckedChangeListener((v, isChecked) -> getActionsListener().onTermsOfUseCheckedChanged(isChecked));
        binding.signUpTerms.label.setOnClickListener(v -> getActionsListener().showTermsOfUse());
    }

    @Override
    public void showAppNameBlock(String appName, boolean shouldShowAppNameBlock) {
        // Only the visibility depends on the flag; the welcome text with appName is set in both
        // cases.
        binding.lookupByEmailIdentityProviderMessage.setVisibility(shouldShowAppNameBlock ? View.VISIBLE : View.GONE);
        binding.lookupByEmailAppName.setText(getString(R.string.email_lookup_welcome_text, appName));
    }

    @Override
    public void showTermsOfUse(IdentityProvider.TermsOfUse termsOfUse, boolean shouldShowTermsOfUse) {
        // Visibility is applied even when termsOfUse is null; in that case the text and click
        // handler are left as they were.
        binding.signUpTerms.termsOfUseAdditional.setVisibility(shouldShowTermsOfUse ? View.VISIBLE : View.GONE);
        if(termsOfUse != null) {
            binding.signUpTerms.termsOfUseAdditional.setMovementMethod(LinkMovementMethod.getInstance());
            // The provider's label resource is inserted into the terms_and string before it is
            // rendered as HTML.
            binding.signUpTerms.termsOfUseAdditional.setText(Html.fromHtml(getString(R.string.terms_and, getString(termsOfUse.labelResId))));
            binding.signUpTerms.termsOfUseAdditional.setOnClickListener(v -> getActionsListener().showTermsOfUse(termsOfUse.url));
        }
    }

    @Override
    public void showTermsAndConditionsError() {
        Toaster.show(R.string.error_open_terms_failed, Toast.LENGTH_LONG);
    }

    @Override
    public String email() {
        return binding.signUpEmail.entry.getText().toString();
    }

    @Override
    public boolean isTermsOfUseChecked() {
        return binding.signUpTerms.formCheckbox.isChecked();
    }

    @Override
    public void setEmail(@Nullable String email, @Nullable ConstraintSatisfactionException exception, boolean errorClick) {
        binding.signUpEmail.entry.setText(email);
        // The error message uses the field label from the default view model.
        FormViewUtils.displayValidationError(binding.signUpEmail.entry, exception, defaultViewModel.label(), errorClick);
    }

    @Override
    public void setTermsOfUse(boolean termsOfUseChecked, @Nullable ConstraintSatisfactionException exception, boolean errorClick) {
        // setChecked fires the checked-change listener from setListeners whenever the state
        // actually changes, so the action listener may be notified from here.
        binding.signUpTerms.formCheckbox.setChecked(termsOfUseChecked);
        if (exception != null) {
            // The shown message is always the fixed not-checked string, not the exception's own
            // text.
            FormViewUtils.displayValidationError(binding.signUpTerms.label, getString(R.string.validator_terms_not_checked), errorClick);
        } else {
            // With no exception, any earlier error on the label is cleared.
            binding.signUpTerms.label.setError(null);
        }
    }
}
