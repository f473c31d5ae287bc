/*
 * Shows a shipping-address form bound to a view model and a reward through data binding, gathers
 * its nine values into an immutable ShippingFormData, and shows per-field errors taken from a
 * ShippingValidationErrors. The three-argument initViewComponents must run before any other
 * method, because it creates the binding, the state error delegate and the state picker builder
 * that the rest of the class reads. Text fields pass trimmed values to the actions listener when
 * their focus changes. The state is picked from a dialog whose list is supplied later through
 * initStatedDialog, and the picked name is written onto the state button and passed to the
 * listener.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.IContractFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.TextInputErrorDelegate;
import com.tortevo.mobile.databinding.ViewShippingBinding;
import com.tortevo.mobile.register.view.FormViewUtils;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;
import com.tortevo.mobile.rewards_ext.listeners.IShippingActionsListener;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShippingView extends BaseComponentView<IShippingActionsListener>
        implements IContractFormView<ShippingView.ShippingFormData, ShippingView.ShippingValidationErrors>,
        IShippingView {

    /**
     * Set only by the inflating initViewComponents and null until then, so getFormData,
     * displayValidationErrors and every listener depend on that call having run first.
     */
    ViewShippingBinding binding;

    /**
     * The state is a button rather than a text input, so its error goes through this delegate
     * instead of FormViewUtils like the other fields.
     */
    TextInputErrorDelegate stateErrorDelegate;

    /**
     * Holds the Cancel button and, once initStatedDialog runs, the adapter of state names; each
     * click on the state button builds and shows a new dialog from it.
     */
    AlertDialog.Builder statePickerBuilder;

    RewardsShippingViewModel defaultViewModel;
    Reward shippingReward;

    /**
     * Only stores the two values that are later set on the binding; no views exist yet, and only
     * the layout id goes to the base class.
     */
    public ShippingView(RewardsShippingViewModel defaultViewModel, Reward shippingReward) {
        super(R.layout.view_shipping);

        this.defaultViewModel = defaultViewModel;
        this.shippingReward = shippingReward;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The attachToRoot parameter is not used: the layout is always inflated with attachToRoot
        // true, so it is added to parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, true);
        binding.setViewModel(defaultViewModel);
        binding.setReward(shippingReward);

        // Hands the inflated root to the one-argument overload so the base class setup runs on it
        // before the fields below are built from the binding.
        initViewComponents(binding.getRoot());

        // The state hint text is read once here, so a later change to that hint does not reach the
        // delegate.
        stateErrorDelegate = new TextInputErrorDelegate(context, binding.stateContainer.divider, binding.stateContainer.errorText,
                binding.stateContainer.hint.getText().toString());

        // Built before setListeners so the state button's click handler always has a builder to
        // show; until initStatedDialog runs, the dialog has only the Cancel button and no items.
        statePickerBuilder = new AlertDialog.Builder(getViewContext());
        // Clicking an AlertDialog button dismisses the dialog by default, so Cancel needs no code.
        statePickerBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            // do nothing
        });

        setListeners();
    }

    @Override
    public ShippingFormData getFormData() {
        // Reads whatever the widgets show at call time; the state comes from the state button's
        // label, so before a state is picked it is the button's initial text.
        return ShippingFormData.builder()
                .setFirstName(binding.firstNameContainer.entry.getText().toString())
                .setLastName(binding.lastNameContainer.entry.getText().toString())
                .setEmail(binding.emailContainer.entry.getText().toString())
                .setPhone(binding.phoneContainer.entry.getText().toString())
                .setAddress1(binding.address1Container.entry.getText().toString())
                .setAddress2(binding.address2Container.entry.getText().toString())
                .setCity(binding.cityContainer.entry.getText().toString())
                .setState(binding.stateContainer.btnHomeClub.getText().toString())
                .setZipCode(binding.zipCodeContainer.entry.getText().toString())
                .build();
    }

    @Override
    public void displayValidationErrors(ShippingValidationErrors errors, boolean shouldRequestFocus) {
        // The same flag object goes to every field call in the order below, so a change made to it
        // while handling one field is seen by every field after it.
        final AtomicBoolean requestFocus = new AtomicBoolean(shouldRequestFocus);

        FormViewUtils.displayValidationError(binding.firstNameContainer.textInput, errors.getFirstNameError(), requestFocus);
        FormViewUtils.displayValidationError(binding.lastNameContainer.textInput, errors.getLastNameError(), requestFocus);
        FormViewUtils.displayValidationError(binding.emailContainer.textInput, errors.getEmailError(), requestFocus);
        FormViewUtils.displayValidationError(binding.phoneContainer.textInput, errors.getPhoneError(), requestFocus);
        FormViewUtils.displayValidationError(binding.address1Container.textInput, errors.getAddress1Error(), requestFocus);
        FormViewUtils.displayValidationError(binding.address2Container.textInput, errors.getAddress2Error(), requestFocus);
        FormViewUtils.displayValidationError(binding.cityContainer.textInput, errors.getCityError(), requestFocus);

        // The state error does not receive requestFocus, so this method never moves focus to the
        // state button and leaves the flag unchanged for the zip code.
        stateErrorDelegate.setError(errors.getStateError());

        FormViewUtils.displayValidationError(binding.zipCodeContainer.textInput, errors.getZipCodeError(), requestFocus);
    }

    private void setListeners() {
        // show() creates a new dialog on each click, using whatever adapter the builder holds at
        // that moment.
        binding.stateContainer.btnHomeClub.setOnClickListener(view -> statePickerBuilder.show());

        // getActionsListener() is called when focus changes, not when the listener is registered,
        // so the actions listener must be set before the user edits a field; the state has no
        // focus listener and is reported from the picker instead.
        binding.firstNameContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onFirstNameValueChanged(value)));
        binding.lastNameContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onLastNameValueChanged(value)));
        binding.emailContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onEmailValueChanged(value)));
        binding.phoneContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onPhoneValueChanged(value)));
        binding.address1Container.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onAddress1ValueChanged(value)));
        binding.address2Container.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onAddress2ValueChanged(value)));
        binding.cityContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onCityValueChanged(value)));
        binding.zipCodeContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onZipCodeValueChanged(value)));
    }

    @Override
    public void initStatedDialog(final List<String> data) {
        final ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(getViewContext(), R.layout.rewards_dialog_list_item_state);

        // The adapter shows the list in the same order as data, so a row's position matches its
        // index in data.
        arrayAdapter.addAll(data);

        // Replaces any adapter set earlier; which is the tapped row's index into data, so with
        // data ["A", "B"], tapping the second row writes "B" onto the button.
        statePickerBuilder.setAdapter(arrayAdapter, (dialog, which) -> {
            binding.stateContainer.btnHomeClub.setText(data.get(which));
            // Passes the text read back from the button, which at this point equals
            // data.get(which).
            getActionsListener().onStateValueChanged(binding.stateContainer.btnHomeClub.getText().toString());
        });
    }


    @AutoValue
    public static abstract class ShippingFormData {
        @NonNull
        public abstract String getFirstName();

        @NonNull
        public abstract String getLastName();

        @NonNull
        public abstract String getEmail();

        @NonNull
        public abstract String getPhone();

        @NonNull
        public abstract String getAddress1();

        @NonNull
        public abstract String getAddress2();

        @NonNull
        public abstract String getCity();

        @NonNull
        public abstract String getState();

        @NonNull
        public abstract String getZipCode();

        /**
         * Returns the AutoValue-generated builder; all nine setters must be called before build().
         */
        public static Builder builder() {
            return new AutoValue_ShippingView_ShippingFormData.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder setFirstName(String firstName);

            Builder setLastName(String lastName);

            Builder setEmail(String email);

            Builder setPhone(String phone);

            Builder setAddress1(String address1);

            Builder setAddress2(String address2);

            Builder setCity(String city);

            Builder setState(String state);

            Builder setZipCode(String zipCode);

            ShippingFormData build();
        }
    }

    @AutoValue
    public static abstract class ShippingValidationErrors {
        @Nullable
        public abstract ConstraintSatisfactionException getFirstNameError();


        @Nullable
        public abstract ConstraintSatisfactionException getLastNameError();

        @Nullable
        public abstract ConstraintSatisfactionException getEmailError();

        @Nullable
        public abstract ConstraintSatisfactionException getPhoneError();

        @Nullable
        public abstract ConstraintSatisfactionException getAddress1Error();

        @Nullable
        public abstract ConstraintSatisfactionException getAddress2Error();

        @Nullable
        public abstract ConstraintSatisfactionException getCityError();

        @Nullable
        public abstract ConstraintSatisfactionException getStateError();

        @Nullable
        public abstract ConstraintSatisfactionException getZipCodeError();

        /**
         * Returns the generated builder; setters may be skipped to leave a field without an error.
         */
        public static Builder builder() {
            return new AutoValue_ShippingView_ShippingValidationErrors.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder setFirstNameError(ConstraintSatisfactionException fistNameError);

            Builder setLastNameError(ConstraintSatisfactionException lastNameError);

            Builder setEmailError(ConstraintSatisfactionException emailError);

            Builder setPhoneError(ConstraintSatisfactionException phoneError);

            Builder setAddress1Error(ConstraintSatisfactionException address1Error);

            Builder setAddress2Error(ConstraintSatisfactionException address2Error);

            Builder setCityError(ConstraintSatisfactionException cityError);

            Builder setStateError(ConstraintSatisfactionException stateError);

            Builder setZipCodeError(ConstraintSatisfactionException zipCodeError);

            ShippingValidationErrors build();
        }
    }
}
