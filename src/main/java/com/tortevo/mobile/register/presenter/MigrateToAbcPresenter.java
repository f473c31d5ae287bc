/*
 * Runs the first screen of migrating an existing club member: it checks the form, starts member
 * verification and reacts to the verification task's start and finish events. setView subscribes
 * to the company list loader and shows the stored manual barcode. When the loaded list holds
 * exactly one company and no home club is filled in, that company is selected automatically. User
 * actions arrive through the listener interface, while club and barcode results come back through
 * the club member use case callbacks. Most paths read the view through getView(), so they expect
 * setView to have run first.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.UseCaseObserver;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.task.MigrateToABCTask;
import com.tortevo.mobile.register.task.VerificationErrorCode;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.IAbcFirstPageRegistrationView;
import com.tortevo.mobile.register.view.actionlisteners.IAbcFirstPageRegistrationListener;
import com.tortevo.mobile.register.view.viewmodel.ClubMemberFormData;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MigrateToAbcPresenter extends
		BaseRegistrationPresenter<IAbcFirstPageRegistrationView<ClubMemberFormData, RegistrationValidationErrors>> implements
		UseCaseObserver<List<Company>>, MigrateToABCTask.Listener, IClubMemberUseCase.BarcodeCallback, IClubMemberUseCase.HomeClubCallback,
		IAbcFirstPageRegistrationListener {
	/**
	 * Changed only by onHomeClubSelected. onNext reads it for the UUID sent to verification, and
	 * fillReportMap writes an empty string while it is still null.
	 */
	Company selectedClub;

	private final ILoadDataUseCase<List<Company>> loadDataUseCase;
	private final ISupportDataUseCase supportDataUseCase;
	private final IClubMemberUseCase clubMemberUseCase;
	private final IBarcodeUseCase barcodeUseCase;
	private final IAuthorizationUseCase authUseCase;
	private final AuthenticationPresenterPlugin authPlugin;
	private final AbcRegistrationHandleErrorCodePlugin handleErrorCodePlugin;
	private final IAbcRegistrationFirstScreenNavigation navigation;

	public MigrateToAbcPresenter(IRegistrationUseCase registrationUseCase, AnalyticsTracker analyticsTracker,
								 ILoadDataUseCase<List<Company>> loadDataUseCase, ISupportDataUseCase supportDataUseCase,
								 IClubMemberUseCase clubMemberUseCase, IBarcodeUseCase barcodeUseCase,
								 IAuthorizationUseCase authorizationUseCase, AuthenticationPresenterPlugin authPlugin,
								 AbcRegistrationHandleErrorCodePlugin handleErrorCodePlugin, IAbcRegistrationFirstScreenNavigation navigation,
								 IRegistrationNavigation registrationNavigation, RegistrationValidators validators) {
		// The base class gets the shared registration collaborators plus the fixed value 2. The
		// use cases and navigation specific to this screen stay in this class's own fields.
		super(registrationUseCase, registrationNavigation, analyticsTracker, validators, 2);
		this.loadDataUseCase = loadDataUseCase;
		this.supportDataUseCase = supportDataUseCase;
		this.clubMemberUseCase = clubMemberUseCase;
		this.barcodeUseCase = barcodeUseCase;
		this.authUseCase = authorizationUseCase;
		this.navigation = navigation;
		this.authPlugin = authPlugin;
		this.handleErrorCodePlugin = handleErrorCodePlugin;
	}

	@Override
	public void setView(
		IAbcFirstPageRegistrationView<ClubMemberFormData, RegistrationValidationErrors> view) {
		super.setView(view);

		//load data
		loadDataUseCase.subscribe(this);
		// The presenter subscribes before loadData(true), so a result delivered during this call
		// still reaches onUpdate.
		loadDataUseCase.loadData(true);
		getView().displayBarcode(barcodeUseCase.getManualUserBarcode());
	}

	@Override
	public void onNext() {
		// Input is formatted before the form is read, so validation and verification both see the
		// formatted values.
		getView().preformatInput();
		ClubMemberFormData form = getView().getFormData();
		RegistrationValidationErrors errors = getValidationErrors(form);
		// When the form passes, getValidationErrors returns null, so the builder it just filled is
		// built here instead. This way the view always gets an errors object, with the same true
		// flag in both cases.
		getView().displayValidationErrors(errors == null ? registrationValidationErrorsBuilder.build() : errors, true);
		if (errors == null) {
			// Verification starts only for a valid form. handleTaskStartResult gets the start
			// result together with this::onNext, and if it calls that back, the whole sequence
			// runs again from formatting.
			handleTaskStartResult(clubMemberUseCase.verifyClubMember(selectedClub.getUuid(),
													 form.memberId(), form.firstName(), form.lastName()), this::onNext);
		}
	}

	@Override
	public void onCancel() {
		navigation.goBack();
	}

	@Override
	public void findHomeClub() {
		clubMemberUseCase.findHomeClub(true);
	}

	@Override
	public void scanBarcode() {
		clubMemberUseCase.scanBarcode();
	}

	@Override
	public void onNoBarcode() {
		analyticsTracker.trackEvent(new AnalyticsEvent("Migration", "No Barcode"));
		getView().showNoBarcodeDialog();
	}

	@Override
	public void onUpdate(List<Company> data) {
		// A null update is ignored. Auto-selection needs both an empty home club field and a list
		// of exactly one: one club with nothing typed selects it, while two clubs leave the choice
		// to the user.
		if (data == null) {return;}
		ClubMemberFormData currentFormData = getView().getFormData();
		if (TextUtils.isEmpty(currentFormData.homeClub()) && data.size() == 1) {
			onHomeClubSelected(data.get(0));
		}
	}

	@Override
	public void onError(Throwable error) {
		//do nothing
	}

	@Override
	public void onHomeClubSelected(Company company) {
		// This is the only place selectedClub is assigned. The stored company is what the next
		// verification call will use.
		selectedClub = company;
		getView().displayHomeClubName(company.getDetailedName());
	}

	@Override
	public void onBarcodeProvided(String barcode) {
		getView().displayBarcode(barcode);
		// The scanned barcode goes through the member ID change handler, so it is treated like a
		// typed member ID.
		onMemberIdValueChanged(barcode);
	}

	@Override
	public void onEventMainThread(MigrateToABCTask.StartedEvent event) {
		sendDataStarted();
	}

	@Override
	public void onEventMainThread(MigrateToABCTask.FinishedEvent event) {
		// Progress is hidden before branching, so it ends on success and on every error.
		getView().hideProgress();
		VerificationErrorCode errorCode = event.errorCode;
		// A null error code means the migration succeeded. Otherwise the error code plugin gets
		// the first chance, and only when it returns false does the generic network and general
		// error handling run on the task's execution result.
		if (errorCode == null) {
			handleMigrationSucceded();
		} else {
			if (handleErrorCodePlugin.handleErrorCode(errorCode, event.serverMessage) == false) {
				handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			}
		}
	}

	/**
	 * The profile and dashboard stats refresh is requested first, then the user is sent to the
	 * dashboard or, if appropriate, the in-app tour.
	 */
	private void handleMigrationSucceded() {
		authUseCase.updateUserProfileAndDashboardStats();
		authPlugin.goToDashboardOrInAppTourIfAppropriate();
	}

	@Override
	protected void fillReportMap(Map<String, String> map) {
		// Fills the report details. xID comes from the last used credentials (empty when there are
		// none), home club is empty when none is selected, and the member ID and names come from
		// the current form.
		UserCredentials userCredentials = authUseCase.getLastUsedUserCredentials();
		ClubMemberFormData clubMemberFormData = getView().getFormData();

		map.put("xID", userCredentials != null ? userCredentials.getUsername() : "");
		map.put("Home Club", selectedClub == null ? "" : selectedClub.getDetailedName());
		map.put("Barcode", clubMemberFormData.memberId());
		map.put("First Name", clubMemberFormData.firstName());
		map.put("Last Name", clubMemberFormData.lastName());
	}

	@Override
	public void contactSupport(String subject) {
		registrationNavigation.goToContactSupportScreen(subject, supportDataUseCase.getLoginSupportEmail());
	}

	@Override
	protected void trackSignUpError(String errorMessage) {
		analyticsTracker.trackEvent(new AnalyticsEvent("Migration", "Need Help Pressed on Failure Dialog").addParam("Error", errorMessage));
	}

	/**
	 * All four fields are checked every time, because each check call runs no matter what the
	 * earlier ones returned. They share one AtomicBoolean, and only check can set it to false.
	 * Each call's result is stored in the shared builder field, so all four entries are
	 * overwritten on every run. The method returns null when every field passed, otherwise the
	 * built errors.
	 */
	protected RegistrationValidationErrors getValidationErrors(ClubMemberFormData data) {
		AtomicBoolean valid = new AtomicBoolean(true);
		registrationValidationErrorsBuilder
			.firstNameConstraintException(FieldValidator.check(data.firstName(), validators.firstNameValidator(), valid))
			.lastNameConstraintException(FieldValidator.check(data.lastName(), validators.lastNameValidator(), valid))
			.memberIdConstraintException(FieldValidator.check(data.memberId(), validators.memberIdValidator(), valid))
			.homeClubConstraintException(FieldValidator.check(data.homeClub(), validators.homeClubValidator(), valid));
		return valid.get() ? null : registrationValidationErrorsBuilder.build();
	}
}
