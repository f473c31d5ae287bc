/*
 * Runs a registration form tied to an xid value that is sent as clientLoginId. When a view is
 * attached, it starts loading the company list, shows the company names as clubs, and sets the
 * weight label from the chosen unit. On next, the form is preformatted, read and validated field
 * by field; if it is valid, it is turned into a string map and submitted through the registration
 * use case. The task's started and finished events then drive the progress display, success
 * handling through the authentication plugin, or error display. The loaded clubs list is shared
 * state: both the submission map and the report map use it to turn the home club name into a
 * company.
 */
package com.tortevo.mobile.register.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.UseCaseObserver;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.task.RegisterProfileTask;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.IRegisterXidView;
import com.tortevo.mobile.register.view.actionlisteners.IXidRegistrationActionListener;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;
import com.tortevo.mobile.register.view.viewmodel.XidRegistrationFormData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class XidRegistrationPresenter extends BaseRegistrationPresenter<IRegisterXidView<XidRegistrationFormData, RegistrationValidationErrors>> implements UseCaseObserver<List<Company>>, RegisterProfileTask.Listener, IXidRegistrationActionListener {

    /**
     * Last company list received in onUpdate. It is null until the first non-null update arrives,
     * and every lookup by name returns null while it is null.
     */
    List<Company> clubs;
    /**
     * Sent unchanged as clientLoginId and reported as xID. Only setXid assigns it.
     */
    String xid;

    ISupportDataUseCase supportDataUseCase;
    AuthenticationPresenterPlugin authenticationPresenterPlugin;
    ILoadDataUseCase<List<Company>> loadDataUseCase;

    public XidRegistrationPresenter(IRegistrationNavigation registerFormScreenNavigation,
                                    IRegistrationUseCase registrationUseCase,
                                    ISupportDataUseCase supportDataUseCase,
                                    AuthenticationPresenterPlugin authenticationPresenterPlugin,
                                    ILoadDataUseCase<List<Company>> loadDataUseCase, AnalyticsTracker analyticsTracker,
                                    RegistrationValidators validators,
                                    int flowType) {
        super(registrationUseCase, registerFormScreenNavigation, analyticsTracker, validators, flowType);
        this.supportDataUseCase = supportDataUseCase;
        this.authenticationPresenterPlugin = authenticationPresenterPlugin;
        this.loadDataUseCase = loadDataUseCase;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    @Override
    public void setView(IRegisterXidView<XidRegistrationFormData, RegistrationValidationErrors> registerXidView) {
        // The base class must store the view first, because updateWeightLabel below reads the view
        // field.
        super.setView(registerXidView);
        // Requests the company list and registers this presenter, so results arrive through
        // onUpdate and onError.
        loadDataUseCase.loadData(true);
        loadDataUseCase.subscribe(this);

        updateWeightLabel();
    }

    /**
     * Maps the form's unit text to a MetricSet and shows that set's weight label resource. With no
     * unit chosen, getMeasureUnitText yields null, and that null is what MetricSet.fromValue
     * receives.
     */
    protected void updateWeightLabel() {
        XidRegistrationFormData registerProfileFormData = view.getFormData();
        final MetricSet metricSet = MetricSet.fromValue(getMeasureUnitText(registerProfileFormData));
        final int metricsRes = metricSet.weightMetric.labelResourceId;
        view.displayWeightLabel(metricsRes);
    }

    @Override
    public void onUpdate(List<Company> response) {
        // A null response is ignored, which leaves any earlier clubs list and the displayed names
        // in place.
        if (response != null) {
            clubs = response;
            // Names are added in the same order as the companies, so index i in the displayed list
            // matches company i in clubs. For companies named A and B, the view receives A then B.
            List<String> clubsStrings = new ArrayList<>(response.size());
            for (int i = 0; i < response.size(); ++i) {
                Company company = response.get(i);
                clubsStrings.add(i, company.getName());
            }
            getView().displayClubs(clubsStrings);
        }
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onNext() {
        // Preformatting runs before the read, so the form data reflects the view's adjusted input.
        getView().preformatInput();
        XidRegistrationFormData registrationFormData = getView().getFormData();

        // A null result means every field passed.
        RegistrationValidationErrors constraints = getValidationErrors(registrationFormData);

        // When the form is valid, the builder's current state is built and shown instead, so the
        // view always receives a non-null errors object.
        getView().displayValidationErrors(constraints == null ? registrationValidationErrorsBuilder.build() : constraints, true);

        if (constraints == null) {
            // The form map is turned into a User, and the base class handles the task start
            // result. The retry callback re-runs onNext in full, so a retry re-reads and
            // re-validates the form rather than resending earlier data.
            handleTaskStartResult(registrationUseCase.registerUser(User.fromMap(convertFormData(registrationFormData))), new RetryCallback() {
                @Override
                public void retry() {
                    onNext();
                }
            });
        }
    }

    @Override
    public void onUnitOfMeasureStateChanged(int unitOfMeasureState) {
        super.onUnitOfMeasureStateChanged(unitOfMeasureState);
        // Refreshes after the base class handles the change, so the label follows the newly
        // selected unit.
        updateWeightLabel();
    }

    @Override
    public void onCancel() {
        registrationNavigation.goBack();
    }

    /**
     * Optional fields enter the map only when non-empty, so a blank weight leaves no weight key at
     * all. The home club is sent as the matching company's uuid. If no loaded company has exactly
     * that name, homeClubUuid is left out.
     */
    protected Map<String, String> convertFormData(XidRegistrationFormData registrationFormData) {
        Map<String, String> convertedData = new HashMap<>();
        putIfNonEmpty(convertedData, "email", registrationFormData.email());
        putIfNonEmpty(convertedData, "firstname", registrationFormData.firstName());
        putIfNonEmpty(convertedData, "lastname", registrationFormData.lastName());
        putIfNonEmpty(convertedData, "passcode", registrationFormData.passcode());
        putIfNonEmpty(convertedData, "confirmPasscode", registrationFormData.confirmPasscode());
        putIfNonEmpty(convertedData, "birthday", registrationFormData.birthday());
        putIfNonEmpty(convertedData, "weight", registrationFormData.weight());
        putIfNonEmpty(convertedData, "gender", getGenderText(registrationFormData));
        putIfNonEmpty(convertedData, "measurementUnit", getMeasureUnitText(registrationFormData));

        String homeClubName = registrationFormData.homeClub();
        String homeClubUuid = getCompanyUuidByName(homeClubName);
        putIfNonEmpty(convertedData, "homeClubUuid", homeClubUuid);

        // Put unconditionally, so the key is present even when xid is null; HashMap accepts null
        // values.
        convertedData.put("clientLoginId", xid);

        return convertedData;
    }

    /**
     * Adds the entry only when TextUtils.isEmpty rejects the value. An entry already in the map
     * for that key is never removed here.
     */
    protected void putIfNonEmpty(Map<String, String> dataMap, String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            dataMap.put(key, value);
        }
    }

    /**
     * Every one of the nine checks in the chain is evaluated, so all field errors are recorded in
     * the shared builder in one pass. All checks receive the same AtomicBoolean. The method
     * returns null only when that flag is still true after the last check; otherwise it returns
     * the built errors. The confirm-passcode check uses a validator built from the passcode
     * entered in the same form.
     */
    protected RegistrationValidationErrors getValidationErrors(XidRegistrationFormData xidRegisterFormData) {
        AtomicBoolean formIsValid = new AtomicBoolean(true);
        registrationValidationErrorsBuilder
                .emailFieldConstraintException(
                        FieldValidator.check(
                                xidRegisterFormData.email(),
                                validators.emailFieldValidator(), formIsValid)
                ).firstNameConstraintException(
                        FieldValidator.check(
                                xidRegisterFormData.firstName(),
                                validators.firstNameValidator(), formIsValid)
                ).lastNameConstraintException(
                        FieldValidator.check(
                                xidRegisterFormData.lastName(),
                                validators.lastNameValidator(), formIsValid)
                ).passcodeConstraintException(
                        FieldValidator.check(
                                xidRegisterFormData.passcode(),
                                validators.passcodeValidator(), formIsValid)
                ).confirmPasscodeConstraintException(
                        FieldValidator.check(
                                xidRegisterFormData.confirmPasscode(),
                                getConfirmPasswordValidator(xidRegisterFormData.passcode()), formIsValid)
                ).measureUnitConstraintException(
                        FieldValidator.check(
                                getMeasureUnitText(xidRegisterFormData),
                                validators.measureUnitValidator(), formIsValid)
                ).genderConstraintException(
                        FieldValidator.check(
                                getGenderText(xidRegisterFormData),
                                validators.genderValidator(), formIsValid)
                ).dateOfBirthConstraintException(
                        FieldValidator.check(
                                xidRegisterFormData.birthday(),
                                validators.dateOfBirthValidator(), formIsValid)
                ).homeClubConstraintException(
                        FieldValidator.check(
                                xidRegisterFormData.homeClub(),
                                validators.homeClubValidator(), formIsValid)
                )
        ;
        return formIsValid.get() ? null: registrationValidationErrorsBuilder.build();
    }

    protected String getGenderText(XidRegistrationFormData xidRegisterFormData) {
        // A value of -1 means no selection and yields null, so convertFormData omits the gender
        // key. 0 maps to "M", and any other value, for example 1, maps to "F".
        if (xidRegisterFormData.gender() == -1) {
            return null;
        }
        return xidRegisterFormData.gender() == 0 ? "M" : "F";
    }

    protected String getMeasureUnitText(XidRegistrationFormData xidRegisterFormData) {
        // A value of -1 yields null. 0 maps to "I", and any other value, such as 1, maps to "M".
        if (xidRegisterFormData.unitOfMeasure() == -1) {
            return null;
        }
        return (xidRegisterFormData.unitOfMeasure() == 0) ? "I" : "M";
    }

    @Override
    public void onEventMainThread(RegisterProfileTask.StartedEvent event) {
        // Hands off to the base class to signal that sending has begun.
        sendDataStarted();
    }

    @Override
    public void onEventMainThread(RegisterProfileTask.FinishedEvent event) {
        // Progress is hidden before branching, so it disappears on success and on every error
        // path.
        getView().hideProgress();
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            authenticationPresenterPlugin.handleProfileUpdated();
        } else {
            // A duplicate email gets a dedicated reset-password prompt with the support address,
            // the server message and the use case's sign-in flag. Every other failure goes to the
            // base class's shared network and general error handling.
            if (event.getErrorCode() == RegisterProfileTask.ErrorCode.ERROR_DUPLICATE_EMAIL) {
                getView().showResetPassError(supportDataUseCase.getLoginSupportEmail(),
                        event.getServerMessage(),
                        registrationUseCase.isSignInEmailFailureEnabled());
            } else {
                handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
            }
        }
    }

    @Override
    protected void fillReportMap(Map<String, String> reportMap) {
        // Reads the view's current form rather than the data last submitted, and looks the club up
        // in the loaded list. An unmatched or empty club name is reported as an empty string.
        XidRegistrationFormData formData = getView().getFormData();
        Company club = getCompanyByName(formData.homeClub());
        reportMap.put("xID", xid);
        reportMap.put("Home Club", club == null ? "" : club.getDetailedName());
        reportMap.put("Email", formData.email());
        reportMap.put("First Name", formData.firstName());
        reportMap.put("Last Name", formData.lastName());
    }

    @Nullable
    protected Company getCompanyByName(@Nullable String companyName) {
        // The match is exact and case-sensitive, and if names repeat, the first company with that
        // name wins. An empty name or an unloaded list returns null without searching.
        if (!TextUtils.isEmpty(companyName) && clubs != null) {
            for (Company company : clubs) {
                if (companyName.equals(company.getName())) {
                    return company;
                }
            }
        }
        return null;
    }

    @Nullable
    protected String getCompanyUuidByName(@Nullable String companyName) {
        final Company company = getCompanyByName(companyName);
        return company == null ? null: company.getUuid();
    }
}
