/*
 * Drives the guest pass sign-up screen: it loads the chosen club, its guest pass config and the
 * user's phone number into the view, checks each form field as it changes and again on submit,
 * then sends the profile and routes the result. A club comes either from the arguments' company
 * id, through the company info use case, or from the automatic or manual club picker, and each
 * path ends in onClubSelected or the company subscriber, which then fetch the club config. The
 * view, the selected company, the first visit choice and the shared error builder are state read
 * by many handlers. Subscribers attach in onViewIsAvailableForInteraction and detach in
 * onViewIsUnavailableForInteraction, so results arriving while the view is away are not delivered
 * to these subscribers in between. After a successful submit the flow runs through the calendar
 * check callbacks and ends on the dashboard or the in-app tour.
 */
package com.tortevo.mobile.guest_pass.setup.presenters;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.presentation.presenter.Stateful;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.model.GuestPassClubConfig;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassClubResult;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassRegistrationData;
import com.tortevo.mobile.guest_pass.setup.listeners.ISetupGuestPassListener;
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;
import com.tortevo.mobile.guest_pass.setup.usecases.CompanyInfoUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.GetGuestPassConfigUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.ISetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.SubmitGuestPassProfileUseCase;
import com.tortevo.mobile.guest_pass.setup.view.SetupGuestPassView;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassClubConfigConverter;
import com.tortevo.mobile.guest_pass.task.RegisterAndCreateGuestPassTask;

import java.security.SecureRandom;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Named;

public class SetupGuestPassPresenter extends BaseNetworkPresenter<SetupGuestPassView> implements Stateful<GuestPassClubConfig>, ISetupGuestPassListener,
		ISetupGuestPassUseCase.CalendarAvailabilityCallback, ISetupGuestPassUseCase.PhoneNumberCallback
{

	private final AnalyticsTracker analyticsTracker;
	private final ISetupGuestPassNavigation navigation;
	private final Arguments arguments;
	private final CompanyInfoUseCase companyInfoUseCase;
	private final GetGuestPassConfigUseCase getGuestPassConfigUseCase;
	private final SubmitGuestPassProfileUseCase submitGuestPassProfileUseCase;
	private final SetupGuestPassClubConfigConverter guestPassClubConfigConverter;

	@NonNull
	private final ActivityResultUseCase<SetupGuestPassClubResult, Void> automaticClubSelectionResultUseCase;

	@NonNull
	private final ActivityResultUseCase<SetupGuestPassClubResult, Void> manualClubSelectionResultUseCase;

	@NonNull
	private final TaskDataObservableUseCase<String, Void> resetPasswordUseCase;

	/**
	 * Latest club config from the config use case or from setState; null until loaded, and while
	 * null the first visit field is hidden.
	 */
	private GuestPassClubConfig guestPassClubConfig;
	/**
	 * Set together with selectedVisitTime by onFirstVisitSelected and cleared together when the
	 * club changes; it is what goes into the registration data and the calendar entry.
	 */
	private FirstVisitTimeInterval selectedTimeSlotInterval;
	private String selectedVisitTime;
	/**
	 * One builder shared by every field handler and by submit, so each build also carries the
	 * errors last set for the other fields; a single field change updates only its own entry.
	 */
	private SetupGuestPassView.SetupGuestPassValidationErrors.Builder errorBuilder = SetupGuestPassView.SetupGuestPassValidationErrors.builder();
	private final SetupGuestPassFormDataValidators formDataValidators;
	private final ISetupGuestPassUseCase setupGuestPassUseCase;

	@Nullable
	private Company selectedCompany;

	/**
	 * Handles the company fetched for the id in the arguments: fills address and country,
	 * validates the home club field and then loads that club's config.
	 */
	protected UseCaseSubscriber<Company> getCompanyInfoSubscriber = new BaseProgressObserver<Company>(this, null)
	{
		@Override
		public void onData(Company data)
		{
			super.onData(data);
			// Assigned before updateClubConfig, which reads the company's uuid from this field.
			selectedCompany = data;
			getView().setCompanyAddress(selectedCompany.getAddress().getAddressLine1());
			// Runs the home club validator on the filled address so a stale home club error is
			// replaced.
			onHomeClubValuedChanged(selectedCompany.getAddress().getAddressLine1());
			Country country = new Country(selectedCompany.getAddress().getCountry());
			getView().setCountry(country);
			updateClubConfig();
		}
	};

	/**
	 * Stores the config and shows either the converted config or the invalid config message; the
	 * first visit field visibility is refreshed in both cases because it depends on the config's
	 * time slots.
	 */
	protected UseCaseSubscriber<GuestPassClubConfig> getGuestPassClubInfoSubscriber = new BaseProgressObserver<GuestPassClubConfig>(this, null)
	{
		@Override
		public void onData(GuestPassClubConfig data)
		{
			super.onData(data);
			guestPassClubConfig = data;
			if (guestPassClubConfig != null)
			{
				getView().updateUIWithGuestPassConfig(guestPassClubConfigConverter.convert(guestPassClubConfig));
			}
			else
			{
				getView().showInvalidClubConfigMessage();
			}
			updateFirstVisitFieldVisibility();
		}

		@Override
		public void onError(Throwable throwable)
		{
			getView().showInvalidClubConfigMessage();
		}
	};

	protected UseCaseSubscriber<Void> submitProfileSubscriber = new BaseProgressObserver<Void>(this, null)
	{
		@Override
		public void onData(Void data)
		{
			super.onData(data);
			// Success refreshes dashboard and profile stats, then the calendar dialog starts the
			// chain addToCalendarIfItIsAvailable, the availability callbacks and finally
			// goToDashboardOrInAppTour.
			setupGuestPassUseCase.updateDashboardAndProfileStats();
			getView().showAddToCalendarDialog();
		}

		@Override
		public void onError(Throwable throwable)
		{
			// Only task exceptions are mapped to specific messages; any other throwable goes to
			// the base observer's handling.
			if (!(throwable instanceof RegisterAndCreateGuestPassTask.TaskException)) {
				super.onError(throwable);
				return;
			}
			RegisterAndCreateGuestPassTask.TaskException exception = (RegisterAndCreateGuestPassTask.TaskException) throwable;
			// Registration codes are checked first, then guest pass codes, then the login flag; an
			// exception is routed by the first of these it carries.
			if (exception.registrationErrorCode() != null)
			{
				switch (exception.registrationErrorCode())
				{
					case ERROR_EMAIL_DUPLICATE:
						// For a club ready account the cause string picks the message; a cause
						// matching neither value shows nothing.
						if (setupGuestPassUseCase.isClubReady())
						{
							if ("duplicationError.userJustCreated".equals(exception.cause()))
							{
								getView().showClubReadyAccountCreated();
							}
							else if ("duplicationError.userAlreadyCreated".equals(exception.cause())) {
								getView().showClubReadyUserAlreadyCreatedMessage();
							}
						}
						else
						{
							// Without a selected company a null phone is passed to the duplicate
							// email message.
							getView().showDuplicateEmailError(selectedCompany != null ? selectedCompany.getPhone() : null);
						}
						break;
					case ERROR_USER_HAS_ACTIVE_MEMBERSHIP:
						// An empty brand name stands in when no company is selected.
						getView().showActiveMembershipError(selectedCompany != null ? selectedCompany.getBrandName() : "");
						break;
					default:
						getView().showGeneralError(exception.errorMessage());

				}
			}
			else if (exception.guestPassErrorCode() != null)
			{
				switch (exception.guestPassErrorCode())
				{
					case ERROR_GUEST_PASS_ALREADY_CREATED:
						getView().showGuestPassAlreadyCreated(selectedCompany != null ? selectedCompany.getPhone() : null);
						break;
					default:
						getView().showGeneralError();
				}
			}
			else if (exception.isLoginFailed())
			{
				getView().showLoginErrorDialog();
			}
			else
			{
				getView().showGeneralError();
			}
		}
	};

	/**
	 * After a password reset succeeds the user goes to login with the email still in the form;
	 * failure only shows a message and stays here.
	 */
	protected UseCaseSubscriber<Void> resetPasswordSubscriber = new BaseProgressObserver<Void>(this, null)
	{
		@Override
		public void onData(@Nullable Void data) {
			super.onData(data);
			navigation.goToLoginAsNewTask(getView().getFormData().getEmail());
		}

		@Override
		public void onError(Throwable throwable) {
			getView().showFailedPasswordResetMessage();
		}
	};

	public SetupGuestPassPresenter(@NonNull ISetupGuestPassUseCase setupGuestPassUseCase,
								   @NonNull AnalyticsTracker analyticsTracker,
								   @NonNull ISetupGuestPassNavigation navigation,
								   @NonNull Arguments arguments,
								   @NonNull SetupGuestPassFormDataValidators formDataValidators,
								   @NonNull CompanyInfoUseCase companyInfoUseCase,
								   @NonNull GetGuestPassConfigUseCase getGuestPassConfigUseCase,
								   @NonNull SubmitGuestPassProfileUseCase submitGuestPassProfileUseCase,
								   @NonNull SetupGuestPassClubConfigConverter guestPassClubConfigConverter,
								   @NonNull @Named("automaticClubSelection") ActivityResultUseCase<SetupGuestPassClubResult, Void> automaticClubSelectionResultUseCase,
								   @NonNull @Named("manualClubSelection") ActivityResultUseCase<SetupGuestPassClubResult, Void> manualClubSelectionResultUseCase,
								   @NonNull TaskDataObservableUseCase<String, Void> resetPasswordUseCase)
	{
		this.formDataValidators = formDataValidators;
		this.setupGuestPassUseCase = setupGuestPassUseCase;
		this.analyticsTracker = analyticsTracker;
		this.navigation = navigation;
		this.arguments = arguments;
		this.companyInfoUseCase = companyInfoUseCase;
		this.getGuestPassConfigUseCase = getGuestPassConfigUseCase;
		this.submitGuestPassProfileUseCase = submitGuestPassProfileUseCase;
		this.guestPassClubConfigConverter = guestPassClubConfigConverter;
		this.automaticClubSelectionResultUseCase = automaticClubSelectionResultUseCase;
		this.manualClubSelectionResultUseCase = manualClubSelectionResultUseCase;
		this.resetPasswordUseCase = resetPasswordUseCase;
	}

	public void onCreate()
	{
		// No company id means the club must be picked first, so the automatic picker opens; its
		// result comes back through companySelectionConsumer.
		if (arguments.companyId() == null)
		{
			automaticClubSelectionResultUseCase.startForResult(null);
		}
		else
		{
			companyInfoUseCase.execute(arguments.companyId(), 0);
		}

		// The sign-up start event is sent only when the arguments enable it, tagged with the flow
		// type, which may be null.
		if (arguments.isBranchEnabled()) {
			AnalyticsEvent setupStartedEvent = new AnalyticsEvent("Guest Pass Setup", "Guest Pass Sign Up Started");
			setupStartedEvent.addParam("DeepLink Type", arguments.flowType());
			analyticsTracker.trackEvent(setupStartedEvent);
		}
	}

	@Override
	public void selectAutomaticallyCompanyFromList()
	{
		automaticClubSelectionResultUseCase.startForResult(null);
	}

	@Override
	public void selectManuallyCompanyFromList()
	{
		manualClubSelectionResultUseCase.startForResult(null);
	}

	@Override
	public void openFirstVisitPickerScreen()
	{
		// Defaults to the device time zone and uses the club address's time zone only when both
		// company and address are present.
		String timezone = TimeZone.getDefault().getID();
		if (selectedCompany != null && selectedCompany.getAddress() != null)
		{
			timezone = selectedCompany.getAddress().getTimezone();
		}
		setupGuestPassUseCase.selectFirstVisit(guestPassClubConfig.timeSlots(), timezone, selectedTimeSlotInterval, guestPassClubConfig.getAvailableDayCount());
	}

	@Override
	public void updateFirstVisitFieldVisibility()
	{
		getView().setFirstVisitVisibility(shouldFirstVisitBeHidden());
	}

	private boolean shouldFirstVisitBeHidden()
	{
		// Hidden when there is no config or it has no time slots, null or empty; submit also skips
		// the first visit check in that case.
		return guestPassClubConfig == null || guestPassClubConfig.timeSlots() == null || guestPassClubConfig.timeSlots().isEmpty();
	}

	@Override
	public void selectCountryFromList()
	{
		setupGuestPassUseCase.selectCountryFromList();

		AnalyticsEvent countryPickerDropboxEvent = new AnalyticsEvent("Guest Pass Setup", "Country Picker Dropbox Impression");

		analyticsTracker.trackEvent(countryPickerDropboxEvent);
	}

	@Override
	public void openLiabilityTermsScreen()
	{
		AnalyticsEvent event = new AnalyticsEvent("Guest Pass Setup", "Liability Terms Impression");
		analyticsTracker.trackEvent(event);

		navigation.goToLiabilityTermsScreen(guestPassClubConfig == null ? null : guestPassClubConfig.liabilityTerms());
	}

	@Override
	public void openTermsScreen()
	{
		AnalyticsEvent event = new AnalyticsEvent("Guest Pass Setup", "Terms of Use Impression");
		analyticsTracker.trackEvent(event);

		navigation.goToTermsScreen();
	}

	@Override
	public void submitForm()
	{
		// A null result means every checked field passed; otherwise all errors are shown with the
		// second flag set, unlike the false used by the per-field handlers.
		SetupGuestPassView.SetupGuestPassValidationErrors errors = getValidationErrors(getView().getFormData());
		if (errors != null)
		{
			getView().displayValidationErrors(errors, true);
		}
		else
		{
			// The success and failure analytics events travel with the registration data, so
			// whatever handles this model can report the outcome.
			submitGuestPassProfileUseCase.execute(new SubmitGuestPassProfileUseCase.SubmitGuestPassProfileModel(getSetupGuestPassRegistrationData(), getSetupSuccessEvent(), getSetupFailedEvent()), 0);
		}
	}

	@Override
	public void onClubSelected(@NonNull Company company)
	{
		// Read before selectedCompany is overwritten, so only the first club chosen on this screen
		// triggers the phone number lookup.
		boolean isFirstClubSelection = this.selectedCompany == null;

		// Must run before the assignment below because it compares the new company with the
		// previous one.
		clearFirstVisitFieldIfCompanyChanged(company);

		selectedCompany = company;
		getView().setCompanyAddress(selectedCompany.getAddress().getAddressLine1());
		updateClubConfig();

		if (isFirstClubSelection)
		{
			setupGuestPassUseCase.providePhoneNumber();
		}
	}

	@Override
	public void onFirstVisitSelected(@NonNull FirstVisitTimeInterval timeInterval)
	{

		this.selectedTimeSlotInterval = timeInterval;
		// The use case formats the interval for display, and that text is both shown and run
		// through the first visit validator.
		this.selectedVisitTime = setupGuestPassUseCase.formatFirstVisitTimeInterval(timeInterval);
		getView().setFirstVisit(selectedVisitTime);

		onFirstVisitValueChanged(selectedVisitTime);
	}

	@Override
	public void onCountrySelected(Country country) {
		// A null country from the picker is ignored, leaving the current country and sending no
		// event.
		if (country != null) {
			getView().setCountry(country);

			AnalyticsEvent countryPickedEvent = new AnalyticsEvent("Guest Pass Setup", "Country Picker Did Pick Country");
			countryPickedEvent.addParam("CountryName", country.getName());
			countryPickedEvent.addParam("PhoneCode", country.getPhoneCode());
			analyticsTracker.trackEvent(countryPickedEvent);
		}
	}

	private void clearFirstVisitFieldIfCompanyChanged(@NonNull Company company)
	{
		// Compares uuids, so reselecting the same club keeps the chosen first visit.
		if (selectedCompany != null && !company.getUuid().equals(selectedCompany.getUuid()))
		{
			//Since that company already changed the old value is not valid any more
			getView().setFirstVisit(null);
			this.selectedTimeSlotInterval = null;
			this.selectedVisitTime = null;
		}
	}

	@Override
	public void goToLoginScreen(String email)
	{
		navigation.goToLoginScreen(email);
	}

	@Override
	public void goToDashboardOrInAppTour()
	{
		// The tour is shown only on a first visit and when the AppTour feature group is not empty;
		// otherwise the dashboard opens.
		if (setupGuestPassUseCase.isFirstVisit() && TortevoApplication.getComponent().featureRepository().getFeaturesByGroup("AppTour").size() != 0) {
			navigation.goToInAppTour();
		} else {
			navigation.goToDashboard();
		}
	}

	@Override
	public void onPhoneNumberProvided(String countryIso, String phoneNumber) {
		// If either value is empty only the country is set, falling back to us when the iso code
		// is empty.
		if (TextUtils.isEmpty(countryIso) || TextUtils.isEmpty(phoneNumber)) {
			getView().setCountry(new Country(TextUtils.isEmpty(countryIso) ? "us" : countryIso));
		} else {
			String prefix = Country.Formatter.getPhoneCodeFromCountryId(countryIso);

			// sanitize string
			phoneNumber = phoneNumber.replaceFirst("\\+", "");
			if (phoneNumber.startsWith(prefix)) {
				phoneNumber = phoneNumber.substring(prefix.length());
			}

			getView().setPhoneNumber(phoneNumber);
			getView().setCountry(new Country(countryIso, prefix));
		}
	}

	@Override
	public void onPhoneNumberProvidingError() {
		getView().setCountry(new Country("us"));
	}

	protected SetupGuestPassRegistrationData getSetupGuestPassRegistrationData()
	{
		// Phone is the form's phone code without plus signs followed by the number; a club ready
		// account gets a generated password instead of the typed one.
		SetupGuestPassView.SetupGuestPassFormData formData = getView().getFormData();
		return SetupGuestPassRegistrationData.builder()
				.firstName(formData.getFirstName())
				.lastName(formData.getLastName())
				.email(formData.getEmail())
				.phone(formData.getPhoneCode().replace("+","")+formData.getPhoneNumber())
				.password(setupGuestPassUseCase.isClubReady() ? generateClubReadyPassword() : formData.getPassword())
				.homeClub(selectedCompany)
				.firstVisit(selectedTimeSlotInterval != null ?
						FirstVisitTimeInterval.Formatter.convertIntervalToStringWithMonth(selectedTimeSlotInterval) : null)
				.flowType(arguments.flowType())
				.build();
	}

	/**
	 * Builds a 16 character password: one upper case letter, one lower case letter and one digit,
	 * then 13 more from all 62 characters, so each of the three kinds appears at least once,
	 * always in that leading order.
	 */
	private static String generateClubReadyPassword()
	{
		final String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		final String lower = "abcdefghijklmnopqrstuvwxyz";
		final String digits = "0123456789";
		final String all = upper + lower + digits;
		SecureRandom random = new SecureRandom();
		StringBuilder password = new StringBuilder();
		password.append(upper.charAt(random.nextInt(upper.length())));
		password.append(lower.charAt(random.nextInt(lower.length())));
		password.append(digits.charAt(random.nextInt(digits.length())));
		for (int i = 0; i < 13; i++)
		{
			password.append(all.charAt(random.nextInt(all.length())));
		}
		return password.toString();
	}

	private AnalyticsEvent getSetupSuccessEvent()
	{
		return new AnalyticsEvent("Sign Up", "Guest Pass Sign Up Success");
	}

	private AnalyticsEvent getSetupFailedEvent()
	{
		return new AnalyticsEvent("Sign Up", "Guest Pass Sign Up Failed");
	}

	@Override
	public void addToCalendarIfItIsAvailable()
	{
		// The answer arrives later through onCalendarAvailable or onCalendarNotAvailable, and both
		// end in goToDashboardOrInAppTour.
		setupGuestPassUseCase.checkIsCalendarAvailable();
	}

	@Override
	public void onCalendarAvailable()
	{
		// Uses the company and first visit chosen earlier; the impression event is sent after the
		// entry is handed to the use case.
		setupGuestPassUseCase.addFirstVisitToCalendar(selectedCompany, selectedTimeSlotInterval);

		AnalyticsEvent addFirstVisitToCalendarImpressionEvent = new AnalyticsEvent("Guest Pass Setup", "Add First Visit To Calendar Impression");

		analyticsTracker.trackEvent(addFirstVisitToCalendarImpressionEvent);

		goToDashboardOrInAppTour();
	}

	@Override
	public void onUpArrowClick()
	{
		navigation.goToWelcomeScreen();
	}

	@Override
	public void onFirstVisitValueChanged(String value)
	{
		// A fresh AtomicBoolean starts false, so compareAndSet never changes it and its result is
		// unused; only the returned error matters in these per-field handlers.
		ConstraintSatisfactionException error = checkWithValidator(value, formDataValidators.firstVisitValidator(), new AtomicBoolean());
		SetupGuestPassView.SetupGuestPassValidationErrors errors = errorBuilder.setFirstVisitError(error).build();
		getView().displayValidationErrors(errors, false);

	}

	@Override
	public void onHomeClubValuedChanged(String value)
	{
		ConstraintSatisfactionException error = checkWithValidator(value, formDataValidators.homeClubValidator(), new AtomicBoolean());
		SetupGuestPassView.SetupGuestPassValidationErrors errors = errorBuilder.setHomeClubError(error).build();
		getView().displayValidationErrors(errors, false);
	}

	@Override
	public void onFirstNameValueChanged(String value)
	{
		ConstraintSatisfactionException error = checkWithValidator(value, formDataValidators.firstNameValidator(), new AtomicBoolean());
		SetupGuestPassView.SetupGuestPassValidationErrors errors = errorBuilder.setFirstNameError(error).build();
		getView().displayValidationErrors(errors, false);
	}

	@Override
	public void onLastNameValueChanged(String value)
	{
		ConstraintSatisfactionException error = checkWithValidator(value, formDataValidators.lastNameValidator(), new AtomicBoolean());
		SetupGuestPassView.SetupGuestPassValidationErrors errors = errorBuilder.setLastNameError(error).build();
		getView().displayValidationErrors(errors, false);
	}

	@Override
	public void onEmailValueChanged(String value)
	{
		ConstraintSatisfactionException error = checkWithValidator(value, formDataValidators.emailValidator(), new AtomicBoolean());
		SetupGuestPassView.SetupGuestPassValidationErrors errors = errorBuilder.setEmailError(error).build();
		getView().displayValidationErrors(errors, false);
	}

	@Override
	public void onPhoneNumberValueChanged(String value)
	{
		ConstraintSatisfactionException error = checkWithValidator(value, formDataValidators.phoneValidator(), new AtomicBoolean());
		getView().displayValidationErrors(errorBuilder.setPhoneError(error).build(), false);
	}

	@Override
	public void onPasswordValueChanged(String value)
	{
		ConstraintSatisfactionException error = checkWithValidator(value, formDataValidators.passwordValidator(), new AtomicBoolean());
		SetupGuestPassView.SetupGuestPassValidationErrors errors = errorBuilder.setPasswordError(error).build();
		getView().displayValidationErrors(errors, false);
	}

	@Override
	public void onCalendarNotAvailable()
	{
		goToDashboardOrInAppTour();
	}

	@Override
	public void onActiveMembershipErrorShown(String email, String firstName, String lastName)
	{
		navigation.goToRegisterScreen(email, firstName, lastName);
	}

	/**
	 * Sets every field's error from the form, with a null password error for club ready accounts
	 * since their password is generated; the first visit error is only rechecked when the field is
	 * visible, otherwise the earlier value stays in the builder.
	 */
	private SetupGuestPassView.SetupGuestPassValidationErrors getValidationErrors(SetupGuestPassView.SetupGuestPassFormData formData)
	{
		SetupGuestPassView.SetupGuestPassValidationErrors result = null;
		// Starts true and is turned false by the first failing field, after which later checks
		// cannot flip it back.
		AtomicBoolean isValid = new AtomicBoolean(true);

		errorBuilder
				.setFirstNameError(checkWithValidator(formData.getFirstName(), formDataValidators.firstNameValidator(), isValid))
				.setLastNameError(checkWithValidator(formData.getLastName(), formDataValidators.lastNameValidator(), isValid))
				.setEmailError(checkWithValidator(formData.getEmail(), formDataValidators.emailValidator(), isValid))
				.setPhoneError(checkWithValidator(formData.getPhoneNumber(), formDataValidators.phoneValidator(), isValid))
				.setPasswordError(setupGuestPassUseCase.isClubReady() ? null : checkWithValidator(formData.getPassword(), formDataValidators.passwordValidator(), isValid))
				.setHomeClubError(checkWithValidator(formData.getHomeClub(), formDataValidators.homeClubValidator(), isValid));

		if (!shouldFirstVisitBeHidden())
		{
			errorBuilder.setFirstVisitError(checkWithValidator(formData.getFirstVisit(), formDataValidators.firstVisitValidator(), isValid));
		}

		if (!isValid.get())
		{
			result = errorBuilder.build();
		}

		return result;
	}

	@Nullable
	private ConstraintSatisfactionException checkWithValidator(String value, @Nullable FieldValidator validator, AtomicBoolean isValid)
	{
		// A null validator counts as passing for that field.
		ConstraintSatisfactionException error = validator == null ? null : validator.check(value);
		// compareAndSet only writes while the flag is still true, so once false it stays false;
		// for example a failing first name then a passing email leaves it false.
		isValid.compareAndSet(true, error == null);
		return error;
	}

	@Override
	public void onInvalidConfigDismiss()
	{
		navigation.goBack();
	}

	@Override
	public void updateClubConfig()
	{
		// Reads selectedCompany's uuid, so it follows an assignment of the company in both callers
		// shown here.
		getGuestPassConfigUseCase.execute(selectedCompany.getUuid(), 0);
	}

	@Override
	public void onClubReadyRegistrationSucceed()
	{
		// Both club ready success and the thanks dialog open login as a new task with an empty
		// email.
		navigation.goToLoginAsNewTask("");
	}

	@Override
	public void onDialogThanksButtonClicked()
	{
		navigation.goToLoginAsNewTask("");
	}

	@Override
	public void onResetPassword(String email)
	{
		resetPasswordUseCase.execute(email, 0);
	}

	@Override
	public void onViewIsUnavailableForInteraction()
	{
		super.onViewIsUnavailableForInteraction();
		// Detaches all four subscribers; the club selection results are pulled again on the next
		// attach rather than held by a subscriber.
		submitProfileSubscriber.unsubscribe();
		getGuestPassClubInfoSubscriber.unsubscribe();
		getCompanyInfoSubscriber.unsubscribe();
		resetPasswordSubscriber.unsubscribe();
	}

	@Override
	public void onViewIsAvailableForInteraction()
	{
		super.onViewIsAvailableForInteraction();
		// Reattaches the subscribers and collects any pending club picker results, which may call
		// onClubSelected right away.
		getGuestPassConfigUseCase.subscribe(getGuestPassClubInfoSubscriber, 1);
		companyInfoUseCase.subscribe(getCompanyInfoSubscriber, 1);
		submitGuestPassProfileUseCase.subscribe(submitProfileSubscriber, 0);
		automaticClubSelectionResultUseCase.retrieveResult(companySelectionConsumer());
		manualClubSelectionResultUseCase.retrieveResult(companySelectionConsumer());
		resetPasswordUseCase.subscribe(resetPasswordSubscriber, 1);
	}

	private Consumer<SetupGuestPassClubResult> companySelectionConsumer()
	{
		// A finish request wins over a result and leaves the screen; otherwise only a successful
		// result with a company selects a club.
		return result -> {
			if (result.shouldFinish())
			{
				navigation.goBack();
			}
			else if (result.isSuccess() && result.company() != null)
			{
				onClubSelected(result.company());
			}
		};
	}

	@Override
	public void reportSignInError(String serverMessage) {
		// Takes the email from the current form so the send email screen starts with what the user
		// typed.
		String email = getView().getFormData().getEmail();
		navigation.goToSendEmailScreen(email, serverMessage);
	}

	@Override
	public GuestPassClubConfig getState()
	{
		return guestPassClubConfig;
	}

	@Override
	public void setState(GuestPassClubConfig state)
	{
		this.guestPassClubConfig = state;
	}

	@AutoValue
	public static abstract class Arguments implements Parcelable
	{

		public static Builder builder() {
			return new $AutoValue_SetupGuestPassPresenter_Arguments.Builder();
		}

		@Nullable
		public abstract String companyId();

		public abstract boolean isBranchEnabled();

		@Nullable
		public abstract String flowType();

		@AutoValue.Builder
		public abstract static class Builder
		{
			public abstract Builder companyId(@Nullable String companyId);

			public abstract Builder isBranchEnabled(boolean isBranchEnabled);

			public abstract Builder flowType(@Nullable String flowType);

			public abstract Arguments build();

			public Builder() {
				// Defaults isBranchEnabled to false so a builder that never sets it still builds.
				isBranchEnabled(false);
			}
		}

	}

}
