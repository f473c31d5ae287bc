/*
 * Wires the reward shipping form. The module is constructed with a navigation object and the
 * Reward being shipped, and it hands both back to the graph unchanged. From them it creates the
 * view, the use case, the per-field validators and the form's view model. The view model is
 * prefilled from the user's credentials and profile when those are present. The view is built from
 * that view model together with a Reward.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputType;

import dagger.Module;
import dagger.Provides;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingFormDataValidators;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.ShippingUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.IShippingView;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;
import com.tortevo.mobile.rewards_ext.utils.USStates;
import com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel;

@Module
public class ShippingModule {

    /**
     * Returned as is by provideShippingNavigationNavigation; if it is null, the matching factory
     * fails on its null check instead of injecting null.
     */
    protected IShippingNavigation shippingNavigation;
    /**
     * The Reward handed out unchanged by provideShippingReward; a null here likewise makes that
     * factory throw.
     */
    protected Reward shippingReward;

    public ShippingModule(IShippingNavigation shippingNavigation, Reward shippingReward) {
        this.shippingNavigation = shippingNavigation;
        this.shippingReward = shippingReward;
    }

    /**
     * Takes both arguments from the graph; when Reward is bound through provideShippingReward, the
     * view receives the same instance the module was constructed with.
     */
    @Provides
    IShippingView provideShippingView(RewardsShippingViewModel shippingViewModel, Reward shippingReward) {
        return new ShippingView(shippingViewModel, shippingReward);
    }

    @Provides
    IShippingNavigation provideShippingNavigationNavigation() {
        return shippingNavigation;
    }

    /**
     * Its USStates argument comes from provideUsStates, which constructs a new instance on each
     * call.
     */
    @Provides
    IShippingUseCase provideShippingUseCase(USStates usStates) {
        return new ShippingUseCase(usStates);
    }

    /**
     * Each form field gets its own validator. The Context is passed to every validator except the
     * email one, which takes none. The state field is only required to be non-empty, reporting the
     * error_empty_state string otherwise.
     */
    @Provides
    public ShippingFormDataValidators provideValuesFormValidatorBuilder(Context context) {
        return ShippingFormDataValidators.builder()
                .firstNameValidator(Validators.createFirstNameValidator(context))
                .lastNameValidator(Validators.createLastNameValidator(context))
                .emailValidator(Validators.createEmailValidator())
                .phoneValidator(Validators.createPhoneNumberValidator(context))
                .address1Validator(Validators.createStreetValidator(context))
                .cityValidator(Validators.createCityNameValidator(context))
                .stateValidator(Validators.createNonEmpty(context.getString(R.string.error_empty_state)))
                .zipCodeValidator(Validators.createZipCodeValidator(context))
                .build();
    }

    /**
     * Both user arguments may be null. Missing credentials leave the first name, last name and
     * email prefill as empty strings. A missing profile gives an empty phone prefill via
     * getPhoneNumber. Address, city, state and zip start with no prefill.
     */
    @Provides
    RewardsShippingViewModel provideRewardsShippingViewModel(Context context, @Nullable UserCredentials credentials, @Nullable UserProfile userProfile) {
        // Phone and zip use numeric input, which fits getPhoneNumber reducing the prefilled number
        // to digits only. The email field also offers the list from
        // AppUtils.userEmailAccounts(context) as autocomplete entries.
        return RewardsShippingViewModel.builder()
                .emailFieldViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_first_name_not_caps))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .build())
                .firstNameViewModel(InputFieldViewModel.builder()
                        .prefilledText(credentials != null ? credentials.getFirstName() : "")
                        .label(context.getString(R.string.field_title_first_name_not_caps))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .build()
                )
                .lastNameViewModel(InputFieldViewModel.builder()
                        .prefilledText(credentials != null ? credentials.getLastName() : "")
                        .label(context.getString(R.string.field_title_last_name_not_caps))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .build()
                )
                .emailViewModel(InputFieldViewModel.builder()
                        .prefilledText(credentials != null ? credentials.getUsername() : "")
                        .label(context.getString(R.string.field_title_email_not_caps))
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .autocompleteEntries(AppUtils.userEmailAccounts(context))
                        .build()
                )
                .phoneViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_phone_not_caps))
                        .prefilledText(getPhoneNumber(userProfile))
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .build()
                )
                .address1ViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_address1))
                        .inputType(InputType.TYPE_CLASS_TEXT)

                        .build())
                .address2ViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_address2))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .build())
                .cityViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_city))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .build())
                .stateViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_state))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .build())
                .zipCodeViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_zip_code))
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .build())

                .build();
    }

    /**
     * Returns the constructor's Reward unchanged; the factory throws NullPointerException if it is
     * null.
     */
    @Provides
    Reward provideShippingReward() {
        return shippingReward;
    }

    @Provides
    USStates provideUsStates() {
        return new USStates();
    }

    /**
     * Produces the phone prefill: an empty string when there is no profile, otherwise the
     * profile's number with every non-digit removed. For example, "(555) 123-4567" becomes
     * "5551234567".
     */
    private String getPhoneNumber(UserProfile userProfile) {
        String phoneNumber = "";
        if (userProfile != null) {
            phoneNumber = userProfile.getPhoneNumber();
        }
        // The strip runs only on non-empty values, so an empty number is returned unchanged.
        if(!TextUtils.isEmpty(phoneNumber)){
            phoneNumber = phoneNumber.replaceAll("[^\\d]", "");
        }
        return phoneNumber;
    }
}
