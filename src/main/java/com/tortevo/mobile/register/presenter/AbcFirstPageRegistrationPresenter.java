/*
 * Drives the first ABC sign-up page through callbacks: setView starts the club load, onUpdate may
 * pick the only club, onHomeClubSelected and onBarcodeProvided fill the form, and onNext validates
 * before asking the club member use case to verify. The verification task reports back through the
 * started and finished events, and the finished handler either navigates on with selectedClub and
 * the form values or hands the failure to the plugin or the base error handling. selectedClub and
 * the inherited validation errors builder are shared across these calls, and setView must come
 * first because every handler reads the view.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.UseCaseObserver;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.task.VerificationErrorCode;
import com.tortevo.mobile.register.task.VerifyClubMemberTask;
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

import javax.inject.Inject;

/**
 * Presenter of the first page of the ABC registration: it loads the clubs, collects home club,
 * member id and names, verifies the club member and, once verified, moves to the account page
 * with those details.
 */
public class AbcFirstPageRegistrationPresenter extends
        BaseRegistrationPresenter<IAbcFirstPageRegistrationView<ClubMemberFormData, RegistrationValidationErrors>> implements
        UseCaseObserver<List<Company>>, VerifyClubMemberTask.Listener, IClubMemberUseCase.BarcodeCallback, IClubMemberUseCase.HomeClubCallback,
        IAbcFirstPageRegistrationListener {

    /**
     * Set only through onHomeClubSelected; onNext relies on the home club validator to reject a
     * form without a chosen club.
     */
    Company selectedClub;

    private final ILoadDataUseCase<List<Company>> loadDataUseCase;
    private final ISupportDataUseCase supportDataUseCase;
    private final IClubMemberUseCase clubMemberUseCase;
    private final AbcRegistrationHandleErrorCodePlugin handleErrorCodePlugin;
    private final IAbcRegistrationFirstScreenNavigation navigation;

    @Inject
    public AbcFirstPageRegistrationPresenter(IRegistrationUseCase registrationUseCase, AnalyticsTracker analyticsTracker,
                                             ILoadDataUseCase<List<Company>> loadDataUseCase, ISupportDataUseCase supportDataUseCase,
                                             IClubMemberUseCase clubMemberUseCase,
                                             AbcRegistrationHandleErrorCodePlugin handleErrorCodePlugin,
                                             IAbcRegistrationFirstScreenNavigation navigation,
                                             IRegistrationNavigation registrationNavigation, RegistrationValidators validators,
                                             int flowType) {
        super(registrationUseCase, registrationNavigation, analyticsTracker, validators, flowType);
        this.loadDataUseCase = loadDataUseCase;
        this.supportDataUseCase = supportDataUseCase;
        this.clubMemberUseCase = clubMemberUseCase;
        this.handleErrorCodePlugin = handleErrorCodePlugin;
        this.navigation = navigation;
    }

    @Override
    public void setView(IAbcFirstPageRegistrationView<ClubMemberFormData, RegistrationValidationErrors> view) {
        super.setView(view);

        // Subscribing comes before loadData so that this presenter is already listening when the
        // clubs arrive.
        loadDataUseCase.subscribe(this);
        loadDataUseCase.loadData(true);
    }

    @Override
    public void onNext() {
        // Preformatting comes before the form is read, so validation sees the formatted values.
        getView().preformatInput();
        ClubMemberFormData form = getView().getFormData();
        RegistrationValidationErrors errors = getValidationErrors(form);
        // Errors are displayed on every submit; a valid form still shows the builder's result,
        // which getValidationErrors has just refilled for all four fields, replacing earlier
        // messages.
        getView().displayValidationErrors(errors == null ? registrationValidationErrorsBuilder.build() : errors, true);
        if (errors == null) {
            // this::onNext is passed to the shared start handling, which lets it run the same
            // submit again.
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
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_UP_NO_BARCODE.newEvent());
        getView().showNoBarcodeDialog();
    }

    @Override
    public void onUpdate(List<Company> data) {
        // A null update carries no clubs and is ignored.
        if (data == null) {
            return;
        }
        // Picks the club automatically only when exactly one club comes back and the user has not
        // chosen one.
        if (TextUtils.isEmpty(getView().getFormData().homeClub()) && data.size() == 1) {
            onHomeClubSelected(data.get(0));
        }
    }

    /**
     * A failed club load only means that no club is picked automatically; nothing is shown.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onHomeClubSelected(Company company) {
        // The stored club is what verification sends, what the next page receives and what the
        // report names; the view gets only its detailed name.
        selectedClub = company;
        getView().displayHomeClubName(company.getDetailedName());
    }

    @Override
    public void onBarcodeProvided(String barcode) {
        getView().displayBarcode(barcode);
        // A scanned barcode is shown and then goes through the same member id change handling as
        // typed input.
        onMemberIdValueChanged(barcode);
    }

    @Override
    public void onEventMainThread(VerifyClubMemberTask.StartedEvent event) {
        // The shared start handling runs when verification begins; the matching hideProgress call
        // is in the finished handler.
        sendDataStarted();
    }

    /**
     * A verified member goes on to the account page with the entered details; a known
     * verification error is shown by the plugin, anything else by the shared error handling.
     */
    @Override
    public void onEventMainThread(VerifyClubMemberTask.FinishedEvent event) {
        getView().hideProgress();
        VerificationErrorCode errorCode = event.getErrorCode();
        // Success needs both a null error code and a SUCCESS result. The form is read again at
        // this point, so the values the view holds when verification finishes are the ones passed
        // on.
        if (errorCode == null && event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            ClubMemberFormData form = getView().getFormData();
            navigation.goNext(selectedClub, form.memberId(), form.firstName(), form.lastName());
        } else if (errorCode == null || !handleErrorCodePlugin.handleErrorCode(errorCode, event.getServerMessage())) {
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    @Override
    protected void fillReportMap(Map<String, String> map) {
        ClubMemberFormData clubMemberFormData = getView().getFormData();

        // The home club is empty text when none has been chosen; the other three values come from
        // the form as they are.
        map.put("Home Club", selectedClub == null ? "" : selectedClub.getDetailedName());
        map.put("Barcode", clubMemberFormData.memberId());
        map.put("First Name", clubMemberFormData.firstName());
        map.put("Last Name", clubMemberFormData.lastName());
    }

    @Override
    public void contactSupport(String subject) {
        registrationNavigation.goToContactSupportScreen(subject, supportDataUseCase.getLoginSupportEmail());
    }

    /**
     * Returns null when all four checks pass, otherwise the filled result. The flag starts true
     * and is read only after every check, and the builder is an inherited field, so each call
     * overwrites the values left by the previous one.
     */
    protected RegistrationValidationErrors getValidationErrors(ClubMemberFormData data) {
        // All four fields are always checked, so every error is shown at once.
        AtomicBoolean valid = new AtomicBoolean(true);
        registrationValidationErrorsBuilder
                .firstNameConstraintException(FieldValidator.check(data.firstName(), validators.firstNameValidator(), valid))
                .lastNameConstraintException(FieldValidator.check(data.lastName(), validators.lastNameValidator(), valid))
                .memberIdConstraintException(FieldValidator.check(data.memberId(), validators.memberIdValidator(), valid))
                .homeClubConstraintException(FieldValidator.check(data.homeClub(), validators.homeClubValidator(), valid));
        return valid.get() ? null : registrationValidationErrorsBuilder.build();
    }
}
