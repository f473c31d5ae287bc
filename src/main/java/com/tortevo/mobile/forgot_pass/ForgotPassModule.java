/*
 * Configures one forgot-credential screen in one of three variants (password, passcode, XID) from
 * a single integer type fixed in the constructor. It gives Dagger the matching navigation,
 * use-case parameters, form validator and presenter arguments. Every provider branches on that
 * same field, so one module instance yields one consistent set of string resources, input settings
 * and validation rules. Other type values mostly take the password choices. The exception is the
 * validator, which applies the email-only rule just to TYPE_PASSWORD.
 */
package com.tortevo.mobile.forgot_pass;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.StringRes;
import android.text.InputType;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.constraint.EmailConstrant;
import com.tortevo.mobile.core.util.constraint.EmailOrXidConstraint;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.forgot_pass.navigation.ForgotPassNavigation;
import com.tortevo.mobile.forgot_pass.navigation.ForgotXidNavigation;
import com.tortevo.mobile.forgot_pass.navigation.IForgotPassNavigation;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter;
import com.tortevo.mobile.forgot_pass.usecase.ForgotPassUseCase;
import com.tortevo.mobile.forgot_pass.usecase.IForgotPassUseCase;
import com.tortevo.mobile.forgot_pass.view.ForgotPassViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPassModule {


    /**
     * Source-retention IntDef, so lint checks that ints passed as a forgot type are one of the
     * three constants; nothing of it remains at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_PASSWORD, TYPE_PASSCODE, TYPE_XID})
    public @interface ForgotPassType {
    }

    public static final int TYPE_PASSWORD = 1;
    public static final int TYPE_PASSCODE = 2;
    public static final int TYPE_XID = 3;

    /**
     * Read by every provider below and assigned only in the constructor within this class.
     */
    @ForgotPassType
    int type;
    /**
     * May be null; it is copied unchanged into whichever view model the arguments provider builds.
     */
    String prefilledText;
    boolean shouldGoBackAfterSuccess;

    public ForgotPassModule(@ForgotPassType int type, String prefilledText, boolean shouldGoBackAfterSuccess) {
        this.type = type;
        this.prefilledText = prefilledText;
        this.shouldGoBackAfterSuccess = shouldGoBackAfterSuccess;
    }

    /**
     * Both navigations are injected, but only TYPE_XID gets the XID one; password, passcode and
     * any other value get the password navigation.
     */
    @Provides
    IForgotPassNavigation provideForgotPassNavigation(ForgotPassNavigation forgotPassNavigation,
                                                      ForgotXidNavigation forgotXidNavigation) {
        return (type != TYPE_XID) ? forgotPassNavigation : forgotXidNavigation;
    }

    /**
     * Exposes the type as an int qualified by ForgotPassType, so injected classes can branch on
     * the same variant.
     */
    @Provides
    @ForgotPassType
    int provideSecretWordType() {
        return type;
    }

    /**
     * Picks four help-contact string resources by type; e.g. TYPE_XID yields the XID subject, the
     * XID body, the email-or-XID login type and the XID error description.
     */
    @Provides
    ForgotPassUseCase.Params provideUseCaseParams() {
        @StringRes int needHelpLoginType = R.string.need_help_user_data_email_or_xid;
        @StringRes int needHelpSubjectTag = type == TYPE_PASSCODE ? R.string.forgot_passcode_need_help_title_category :
                                            type == TYPE_XID      ? R.string.forgot_xid_need_help_title_category       :
                                                                    R.string.forgot_password_need_help_title_category;
        @StringRes int needHelpUserMessage = type == TYPE_PASSCODE ? R.string.forgot_passcode_need_help_email_body :
                                             type == TYPE_XID      ? R.string.forgot_xid_need_help_email_body       :
                                                                     R.string.forgot_password_need_help_email_body;

        // The password flow, and any unknown type, replaces the default login type with the
        // standardized email-flow string; passcode and XID keep the email-or-XID one.
        if(type != TYPE_PASSCODE && type != TYPE_XID) {
            needHelpLoginType = R.string.sign_in_failure_email_flow_type_standardized;
        }

        @StringRes int needHelpErrorDescription = type == TYPE_PASSCODE ? R.string.need_help_forgot_passcode_error_description :
                                                  type == TYPE_XID      ? R.string.need_help_forgot_xid_error_description       :
                                                                          R.string.need_help_forgot_password_error_description;

        return ForgotPassUseCase.Params.builder()
                .setNeedHelpErrorDescription(needHelpErrorDescription)
                .setNeedHelpLoginType(needHelpLoginType)
                .setNeedHelpSubjectTag(needHelpSubjectTag)
                .setNeedHelpUserMessage(needHelpUserMessage)
                .build();
    }

    @Provides
    IForgotPassUseCase provideForgotPassUseCase(ForgotPassUseCase useCase) {
        return useCase;
    }

    /**
     * Registers one field validator under the key clientLoginId, adding the non-empty constraint
     * first and then a format rule chosen by type.
     */
    @Provides
    ValuesFormValidator provideValuesFormValidator() {
        FieldValidator fieldValidator = new FieldValidator()
                .addConstraint(new NoEmptyConstaint());
        // Only TYPE_PASSWORD requires an email; passcode, XID and any other value accept an email
        // or an XID.
        if(type == ForgotPassModule.TYPE_PASSWORD) {
            fieldValidator.addConstraint(new EmailConstrant());
        } else {
            fieldValidator.addConstraint(new EmailOrXidConstraint());
        }
        ValuesFormValidator formValidator = new ValuesFormValidator();
        formValidator.addValidator("clientLoginId", fieldValidator);
        return formValidator;
    }

    /**
     * The description depends on the brand's LF descriptions flag, and the input type combines
     * TYPE_CLASS_TEXT with the email-address variation.
     */
    private ForgotPassViewModel getForgotPassViewModelForPassword(Context context, BrandConfig brandConfig) {
        boolean shouldUseLFDescriptions = brandConfig.isStandardizedFlowLFDescriptionsEnabled();
        return ForgotPassViewModel.builder()
                .setAutocompleteData(AppUtils.userEmailAccounts(context))
                .setDescription(shouldUseLFDescriptions ? R.string.forgot_lf_password_text : R.string.forgot_password_text)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .setResetButtonText(R.string.button_reset_password)
                .setXidOrEmail(R.string.hint_user_email)
                .setPrefilledText(prefilledText)
                .build();
    }

    /**
     * Uses the xid_or_email hint, and sets the input type to the email-address variation alone.
     */
    private ForgotPassViewModel getForgotPassViewModelForPasscode(Context context) {
        return ForgotPassViewModel.builder()
                .setAutocompleteData(AppUtils.userEmailAccounts(context))
                .setDescription(R.string.forgot_passcode_text)
                .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .setResetButtonText(R.string.button_reset_passcode)
                .setXidOrEmail(R.string.xid_or_email)
                .setPrefilledText(prefilledText)
                .build();
    }

    private ForgotPassViewModel getForgotPassViewModelForXid(Context context){
        return ForgotPassViewModel.builder()
                .setAutocompleteData(AppUtils.userEmailAccounts(context))
                .setDescription(R.string.forgot_xid_text)
                .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .setResetButtonText(R.string.button_send)
                .setXidOrEmail(R.string.hint_user_email)
                .setPrefilledText(prefilledText)
                .build();
    }

    /**
     * Combines the view model for the type with three message resources and the go-back flag. The
     * LF flag is read here and again inside the password view model builder.
     */
    @Provides
    ForgotPassPresenter.Arguments arguments(Context context, BrandConfig brandConfig) {
        boolean shouldUseLFDescriptions = brandConfig.isStandardizedFlowLFDescriptionsEnabled();
        ForgotPassViewModel forgotPassViewModel = type == TYPE_PASSCODE ?
                getForgotPassViewModelForPasscode(context) :
                (type == TYPE_XID ? getForgotPassViewModelForXid(context) : getForgotPassViewModelForPassword(context, brandConfig));
        // Passcode and XID keep the XID-or-email message; password and other types get the
        // email-only one.
        @StringRes int invalidXidOrEmailMessage = R.string.forgot_passcode_enter_valid_xid_or_email;
        if(type != TYPE_PASSCODE && type != TYPE_XID) {
            invalidXidOrEmailMessage = R.string.forgot_passcode_enter_valid_email;
        }
        // For TYPE_XID, the no-user message is the passcode migration string.
        @StringRes int noSuchUserMessage = type == TYPE_PASSCODE ? R.string.forgot_passcode_no_user_text :
                                           type == TYPE_XID      ? R.string.forgot_passcode_migration_no_user_text :
                                                                   R.string.forgot_password_no_user_text;
        // Worked case: TYPE_PASSWORD with the LF flag on gives forgot_password_success_lf_text.
        // Passcode and XID share forgot_passcode_success_text whatever the flag.
        @StringRes int successMessage = (type != TYPE_PASSCODE && type != TYPE_XID) ?
                (shouldUseLFDescriptions ?
                        R.string.forgot_password_success_lf_text :
                        R.string.forgot_password_success_text) :
                R.string.forgot_passcode_success_text;
        return ForgotPassPresenter.Arguments.builder()
                .invalidXidOrEmailMessage(invalidXidOrEmailMessage)
                .noSuchUserMessage(noSuchUserMessage)
                .successMessage(successMessage)
                .isGoBackAfterSuccess(shouldGoBackAfterSuccess)
                .forgotPassViewModel(forgotPassViewModel)
                .build();
    }


}
