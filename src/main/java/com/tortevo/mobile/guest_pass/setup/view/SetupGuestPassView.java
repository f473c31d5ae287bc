/*
 * Drives the guest pass setup screen. It inflates a data-bound layout, sends field changes and
 * button taps to the actions listener, reads the form into an immutable snapshot, shows validation
 * errors, and shows modal dialogs whose buttons call back into the listener.
 * initViewComponents(Context, ViewGroup, boolean) must run first, because it assigns the binding
 * that every other method reads. The view model, the binding and the two error delegates are the
 * state shared between setup and later calls. The two nested AutoValue types carry form values out
 * to the listener and field errors back in.
 */
package com.tortevo.mobile.guest_pass.setup.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.view.IContractFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.StyledText;
import com.tortevo.mobile.core.util.TextInputErrorDelegate;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.databinding.ActivitySetupGuestPassBinding;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassClubConfigViewModel;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassViewModel;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.register.view.FormViewUtils;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SetupGuestPassView extends BaseComponentView<SetupGuestPassPresenter>
		implements IContractFormView<SetupGuestPassView.SetupGuestPassFormData, SetupGuestPassView.SetupGuestPassValidationErrors>, ISetupGuestPassView {

	/**
	 * Stays null until the inflating initViewComponents runs, so any earlier call into this view
	 * would fail.
	 */
	private ActivitySetupGuestPassBinding binding;
	/**
	 * Supplied at construction and bound into the layout. Its first-visit and home-club labels
	 * also name the two picker error delegates.
	 */
	private SetupGuestPassViewModel defaultViewModel;
	/**
	 * The first-visit and home-club fields are buttons rather than text inputs, so their errors go
	 * through these delegates, which use a divider and an error text view instead of a
	 * TextInputLayout.
	 */
	private TextInputErrorDelegate firstVisitErrorDelegate;
	private TextInputErrorDelegate homeClubErrorDelegate;

	public SetupGuestPassView(SetupGuestPassViewModel viewModel){
		// The base class keeps this layout id, and inflation later reads it back through
		// getLayoutId().
		super(R.layout.activity_setup_guest_pass);
		defaultViewModel = viewModel;
	}

	@Override
	public void initViewComponents(Context context, ViewGroup viewGroup, boolean isViewComponent) {
		// Passing true for attachToParent adds the inflated root to viewGroup straight away.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), viewGroup, true);
		binding.setViewModel(defaultViewModel);

		// Runs only after the binding exists, because the View overload reads binding fields to
		// build the error delegates and listeners.
		initViewComponents(binding.getRoot());
	}

	@Override
	public void initViewComponents(View view) {
		// The base setup runs before the delegates are built, since they need getViewContext().
		super.initViewComponents(view);
		firstVisitErrorDelegate = new TextInputErrorDelegate(getViewContext(), binding.firstVisitContainer.divider, binding.firstVisitContainer.errorText, defaultViewModel.firstVisitViewModel().label().toString());
		homeClubErrorDelegate = new TextInputErrorDelegate(getViewContext(), binding.homeClubContainer.divider, binding.homeClubContainer.errorText, defaultViewModel.homeClubViewModel().label().toString());

		initTermsOfUse();
		setListeners();
	}

	private void setListeners(){
		// Each text field reports its value to the actions listener through a focus-change
		// callback wrapped by TrimFocusChangeListener. The pickers and the submit button below use
		// click listeners.
		binding.firstNameContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onFirstNameValueChanged(value)));
		binding.lastNameContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onLastNameValueChanged(value)));
		binding.emailContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onEmailValueChanged(value)));
		binding.phoneContainer.phoneField.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onPhoneNumberValueChanged(value)));
		binding.passwordContainer.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(value -> getActionsListener().onPasswordValueChanged(value)));

		// The first-visit and home-club pickers share the same included layout, so both expose a
		// button named btnHomeClub. This one opens the first-visit picker, not a club list.
		binding.firstVisitContainer.btnHomeClub.setOnClickListener(view -> getActionsListener().openFirstVisitPickerScreen());
		binding.homeClubContainer.btnHomeClub.setOnClickListener(view -> getActionsListener().selectManuallyCompanyFromList());
		binding.phoneContainer.countryCodeContainer.setOnClickListener(view -> getActionsListener().selectCountryFromList());
		binding.guestPassSubmit.setOnClickListener(view -> getActionsListener().submitForm());
	}

	@Override
	public void setFirstVisitVisibility(boolean isHidden){
		// true gives GONE, so the block takes no layout space; false makes it visible again.
		binding.firstVisitContainer.homeClubContainer.setVisibility(isHidden ? View.GONE : View.VISIBLE);
	}

	private void initTermsOfUse() {
		// Builds the text "hint, liability link & terms link", where each link runs its own
		// listener action.
		binding.guestRegisterTerms.setGravity(Gravity.CENTER);

		StyledText textHelper = new StyledText();
		textHelper.append(getViewContext().getString(R.string.guest_pass_hint_submit)).append(" ");
		textHelper.foregroundColorUrl(getViewContext().getString(R.string.liability_terms),
				getViewContext().getResources().getColor(R.color.guest_pass_color_link),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getActionsListener().openLiabilityTermsScreen();
					}
				});
		textHelper.append(" & ");
		textHelper.foregroundColorUrl(getViewContext().getString(R.string.terms_of_use),
				getViewContext().getResources().getColor(R.color.guest_pass_color_link),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getActionsListener().openTermsScreen();
					}
				});
		binding.guestRegisterTerms.setText(textHelper);
		// LinkMovementMethod lets a TextView pass taps to the clickable spans in its text. Without
		// it, the two links would not respond.
		binding.guestRegisterTerms.setMovementMethod(new LinkMovementMethod());
	}

	@Override
	public void setCompanyAddress(String address) {
		binding.homeClubContainer.btnHomeClub.setText(address);
	}

	@Override
	public void setFirstVisit(String firstVisit){
		binding.firstVisitContainer.btnHomeClub.setText(firstVisit);
	}

	@Override
	public void setCountry(Country country) {
		try {
			// Reads the flag image from the app assets at the country's relative path. If the
			// asset cannot be opened, the stack trace is printed and the old flag stays, but the
			// phone code below is still updated.
			Drawable d = Drawable.createFromStream(getViewContext().getAssets().open(Country.Formatter.getRelativeFlagPath(country)), null);
			binding.phoneContainer.flag.setImageDrawable(d);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		binding.phoneContainer.phoneCode.setText(Country.Formatter.getPhoneNumberWithPlus(country));
	}

	@Override
	public void showAddToCalendarDialog() {
		// OK asks the listener to add the pass to the calendar; Cancel moves on to the dashboard
		// or the in-app tour.
		AlertDialogHelper.create(getViewContext(), R.string.guest_pass_add_to_calendar_dialog_body)
				.setModal()
				.setPositiveButton(R.string.ok, (dialogInterface, i) -> getActionsListener().addToCalendarIfItIsAvailable())
				.setNegativeButton(R.string.cancel, (dialogInterface, i) -> getActionsListener().goToDashboardOrInAppTour())
				.show();
	}

	@Override
	public void showDuplicateEmailError(@Nullable String phone) {
		// The message embeds the email currently typed in the field, read when the dialog is
		// built. With continueAfterError false, the buttons only close the dialog.
		showGuestPassErrorDialog(null, getViewContext().getString(R.string.error_email_already_taken_standard, getFormData().getEmail()), false, phone);
	}

	@Override
	public void showGuestPassErrorDialog(@StringRes int title, @StringRes int message, boolean continueAfterError, String companyPhoneNumber) {
		// A title of -1 means "no title". For example, title -1 becomes a null string here, and
		// message is always resolved.
		showGuestPassErrorDialog(title == -1 ? null : getViewContext().getString(title), getViewContext().getString(message), continueAfterError, companyPhoneNumber);
	}

	public void showGuestPassErrorDialog(String title, String message, boolean continueAfterError, String companyPhoneNumber) {
		// An empty title string is also turned into null, so the dialog shows no title rather than
		// a blank one.
		AlertDialogHelper.create(getViewContext(), TextUtils.isEmpty(title) ? null : title, message)
				.setModal()
				.setNegativeButton(R.string.ok, (dialogInterface, i) -> {
					if (continueAfterError) {
						getActionsListener().goToDashboardOrInAppTour();
					}
				})
				.setPosiviteCallClubButtonWithCustomAction(() -> {
					if (continueAfterError) {
						getActionsListener().goToDashboardOrInAppTour();
					}
				}, companyPhoneNumber)
				.show();
	}

	@Override
	public void showLoginErrorDialog() {
		// OK opens the login screen and passes on the email from the form so it can be reused
		// there.
		AlertDialogHelper.create(getViewContext(), R.string.error_login_failed_after_standard_registration_title, R.string.error_login_failed_after_standard_registration_message)
				.setModal()
				.setNegativeButton(R.string.ok, (dialogInterface, i) -> getActionsListener().goToLoginScreen(getFormData().getEmail()))
				.show();
	}

	@Override
	public void updateUIWithGuestPassConfig(@NonNull SetupGuestPassClubConfigViewModel clubConfig){
		binding.guestPassSetupDropin.setText(clubConfig.header());
		binding.guestPassSetupTagline.setText(clubConfig.tagLine());
	}

	@Override
	public void setPhoneNumber(String phoneNumber) {
		binding.phoneContainer.phoneField.setText(phoneNumber);
	}

	@Override
	public void showGuestPassAlreadyCreated(@Nullable String phone) {
		// Sets continueAfterError to true, so dismissing the dialog moves on instead of leaving
		// the user on the form.
		showGuestPassErrorDialog(getViewContext().getString(R.string.guest_pass_setup_error_title), getViewContext().getString(R.string.guest_pass_setup_error_msg), true, phone);
	}

	@Override
	public void showActiveMembershipError(String brandName) {
		AlertDialogHelper.create(getViewContext(), getViewContext().getString(R.string.guest_pass_active_membership_exists_error, brandName))
				.setModal()
				.setNegativeButton(R.string.ok, (dialog, which) -> getActionsListener().onActiveMembershipErrorShown(getFormData().getEmail(), getFormData().getFirstName(), getFormData().getLastName()))
				.show();
	}

	@Override
	public SetupGuestPassFormData getFormData() {
		// Only the first and last names are trimmed here. Email, phone and password are passed as
		// typed. Home club and first visit come from the picker button labels, so they hold
		// whatever setCompanyAddress or setFirstVisit last wrote, or the layout's initial text.
		return SetupGuestPassFormData.builder()
				.setFirstName(binding.firstNameContainer.entry.getText().toString().trim())
				.setLastName(binding.lastNameContainer.entry.getText().toString().trim())
				.setEmail(binding.emailContainer.entry.getText().toString())
				.setPhoneCode(binding.phoneContainer.phoneCode.getText().toString())
				.setPhoneNumber(binding.phoneContainer.phoneField.getText().toString())
				.setPassword(binding.passwordContainer.entry.getText().toString())
				.setHomeClub(binding.homeClubContainer.btnHomeClub.getText().toString())
				.setFirstVisit(binding.firstVisitContainer.btnHomeClub.getText().toString())
				.build();
	}

	@Override
	public void displayValidationErrors(SetupGuestPassValidationErrors validationErrors, boolean requestFocus) {
		// Each field below gets this one mutable holder rather than the boolean itself, in a fixed
		// order (first visit, home club, then the text fields). A change made by one field is seen
		// by the fields after it.
		AtomicBoolean shouldRequestFocus = new AtomicBoolean(requestFocus);
		firstVisitErrorDelegate.setError(validationErrors.getFirstVisitError(), shouldRequestFocus);
		homeClubErrorDelegate.setError(validationErrors.getHomeClubError(), shouldRequestFocus);

		// Flush pending bindings before showing the text field errors
		binding.executePendingBindings();

		FormViewUtils.displayValidationError(binding.firstNameContainer.textInput, validationErrors.getFirstNameError(), shouldRequestFocus);
		FormViewUtils.displayValidationError(binding.lastNameContainer.textInput, validationErrors.getLastNameError(), shouldRequestFocus);
		FormViewUtils.displayValidationError(binding.emailContainer.textInput, validationErrors.getEmailError(), shouldRequestFocus);
		// The phone field also passes its hint text, which the other fields do not.
		FormViewUtils.displayValidationError(binding.phoneContainer.phoneTextInputLayout, validationErrors.getPhoneError(), shouldRequestFocus, binding.phoneContainer.phoneField.getHint().toString());
		FormViewUtils.displayValidationError(binding.passwordContainer.textInput, validationErrors.getPasswordError(), shouldRequestFocus);

	}

	@Override
	public void showInvalidClubConfigMessage() {
		// Try again asks the listener to reload the club configuration; Cancel reports that the
		// invalid-config message was dismissed.
		AlertDialogHelper.create(getViewContext(), R.string.clubready_error_message)
				.setModal()
				.setPositiveButton(R.string.button_try_again, (dialog, which) -> getActionsListener().updateClubConfig())
				.setNegativeButton(R.string.cancel, (dialog, which) -> getActionsListener().onInvalidConfigDismiss())
				.show();
	}

	@Override
	public void showClubReadyAccountCreated() {
		AlertDialogHelper.create(getViewContext(), R.string.join_now_upgrade_dialog_title, getViewContext().getString(R.string.clubready_guest_pass_created_message, getViewContext().getString(R.string.app_name)))
				.setModal()
				.setPositiveButton(R.string.ok, (dialogInterface, i) -> getActionsListener().onClubReadyRegistrationSucceed())
				.show();
	}

	@Override
	public void showGeneralError(String errorMessage) {
		// Adds a neutral "need help" button that reports this error message through the listener.
		AlertDialogHelper alertDialogHelper = AlertDialogHelper.createGeneralErrorDialog(getViewContext()).setModal();

		LoginFailure.addNeedHelpButton(getViewContext(), alertDialogHelper,
				DialogInterface.BUTTON_NEUTRAL, () -> getActionsListener().reportSignInError(errorMessage))
				.show();
	}

	@Override
	public void showClubReadyUserAlreadyCreatedMessage() {
		// "Email me" starts a password reset for the email in the form; "no thanks" only notifies
		// the listener.
		AlertDialogHelper.create(getViewContext(), getViewContext().getString(R.string.clubready_user_already_created, getViewContext().getString(R.string.app_name)))
				.setModal()
				.setNegativeButton(R.string.clubready_dialog_no_thanks_button, (dialog, which) -> getActionsListener().onDialogThanksButtonClicked())
				.setPositiveButton(R.string.clubready_dialog_email_me_button, (dialog, which) -> getActionsListener().onResetPassword(getFormData().getEmail()))
				.show();
	}

	@Override
	public void showFailedPasswordResetMessage() {
		// A null listener means OK has no action of its own.
		AlertDialogHelper.create(getViewContext(), R.string.clubready_failed_password_reset_message).setModal().setPositiveButton(R.string.ok, null).show();
	}

	/**
	 * AutoValue generates the immutable implementation and builder, named
	 * AutoValue_SetupGuestPassView_SetupGuestPassFormData. Every property is non-null, so build()
	 * fails if any setter was skipped, and a setter rejects null. getFormData sets all eight.
	 */
	@AutoValue
	public static abstract class SetupGuestPassFormData {
		public static Builder builder() {
			return new AutoValue_SetupGuestPassView_SetupGuestPassFormData.Builder();
		}

		@NonNull
		public abstract String getFirstName();

		@NonNull
		public abstract String getLastName();

		@NonNull
		public abstract String getEmail();

		@NonNull
		public abstract String getPhoneCode();

		@NonNull
		public abstract String getPhoneNumber();

		@NonNull
		public abstract String getPassword();

		@NonNull
		public abstract String getHomeClub();

		@NonNull
		public abstract String getFirstVisit();

		/**
		 * The setters return the builder so they can be chained; build() checks that all eight
		 * properties were set.
		 */
		@AutoValue.Builder
		public interface Builder {
			Builder setFirstName(String val);
			Builder setLastName(String val);
			Builder setEmail(String val);
			Builder setPhoneCode(String val);
			Builder setPhoneNumber(String val);
			Builder setPassword(String val);
			Builder setHomeClub(String val);
			Builder setFirstVisit(String val);

			SetupGuestPassFormData build();
		}
	}

	@AutoValue
	public static abstract class SetupGuestPassValidationErrors {
		public static Builder builder() {
			return new AutoValue_SetupGuestPassView_SetupGuestPassValidationErrors.Builder();
		}

		@Nullable
		public abstract ConstraintSatisfactionException getFirstNameError();

		@Nullable
		public abstract ConstraintSatisfactionException getLastNameError();

		@Nullable
		public abstract ConstraintSatisfactionException getEmailError();

		@Nullable
		public abstract ConstraintSatisfactionException getPhoneError();

		@Nullable
		public abstract ConstraintSatisfactionException getPasswordError();


		@Nullable
		public abstract ConstraintSatisfactionException getHomeClubError();

		@Nullable
		public abstract ConstraintSatisfactionException getFirstVisitError();

		/**
		 * build() accepts a builder with any subset of setters called, because each property is
		 * optional.
		 */
		@AutoValue.Builder
		public interface Builder {
			Builder setFirstNameError(ConstraintSatisfactionException val);
			Builder setLastNameError(ConstraintSatisfactionException val);
			Builder setEmailError(ConstraintSatisfactionException val);
			Builder setPhoneError(ConstraintSatisfactionException val);
			Builder setPasswordError(ConstraintSatisfactionException val);
			Builder setHomeClubError(ConstraintSatisfactionException val);
			Builder setFirstVisitError(ConstraintSatisfactionException val);
			SetupGuestPassValidationErrors build();
		}
	}
}
