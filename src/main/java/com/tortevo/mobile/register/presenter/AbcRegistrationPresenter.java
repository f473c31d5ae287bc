/*
 * Drives a first-time registration form. onNext reads and validates the view's form data, then
 * either registers the user at once or first asks the server to check a changed xID or email. Each
 * branch starts a task through the use case, and the returned start code goes to
 * handleTaskStartResult with onNext as the retry. Task start and finish events come back through
 * the onEventMainThread overloads, which show or hide progress and send the outcome to the next
 * step or to error handling. The club member details set through setClubMemberArguments are read
 * during registration and error reporting, so they must be set before either runs.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.task.RegisterFirstTimeUserTask;
import com.tortevo.mobile.register.task.ValidateXidOrEmailTask;
import com.tortevo.mobile.register.usecases.IAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.IAbcRegistrationView;
import com.tortevo.mobile.register.view.actionlisteners.IAbcRegistrationActionListener;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorContactSupportActionListener;
import com.tortevo.mobile.register.view.viewmodel.AbcRegistrationFormData;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance receives every callback for the screen: form actions, contact support requests and
 * the events of both task types.
 */
public class AbcRegistrationPresenter
      extends BaseRegistrationPresenter<IAbcRegistrationView<AbcRegistrationFormData, RegistrationValidationErrors>>
      implements RegisterFirstTimeUserTask.Listener,
                 ValidateXidOrEmailTask.Listener,
                 IAbcRegistrationActionListener,
                 SignUpErrorContactSupportActionListener
{
   // region Fields
   ClubMemberArguments clubMemberArguments;

   // injected
   IAbcRegistrationUseCase abcRegistrationUseCase;
   /**
    * Gives the locale code sent with each first-time registration.
    */
   ILocalisationUseCase localisationUseCase;
   /**
    * Supplies the login support email shown with duplicate xID or email errors and passed to the
    * contact support screen.
    */
   ISupportDataUseCase supportDataUseCase;

   /**
    * Takes over after a successful registration: it refreshes profile and stats, then picks the
    * next screen.
    */
   AuthenticationPresenterPlugin authenticationPresenterPlugin;
   // endregion

   // region Constructor
   @SuppressWarnings("UnusedDeclaration")
   public AbcRegistrationPresenter(IRegistrationUseCase registrationUseCase,
                                   IAbcRegistrationUseCase abcRegistrationUseCase,
                                   ILocalisationUseCase localisationUseCase,
                                   ISupportDataUseCase supportDataUseCase,
                                   IRegistrationNavigation navigation,
                                   AuthenticationPresenterPlugin authenticationPresenterPlugin,
                                   AnalyticsTracker analyticsTracker,
                                   RegistrationValidators validators,
                                   int flowType)
   {
      // The base class receives the shared registration use case, navigation, analytics,
      // validators and flow type; the fields below are only what this form adds.
      super(registrationUseCase,
            navigation,
            analyticsTracker,
            validators,
            flowType);
      this.abcRegistrationUseCase = abcRegistrationUseCase;
      this.localisationUseCase = localisationUseCase;
      this.supportDataUseCase = supportDataUseCase;
      this.authenticationPresenterPlugin = authenticationPresenterPlugin;
   }

   // endregion

   @SuppressWarnings("UnusedDeclaration")
   public void setClubMemberArguments(ClubMemberArguments clubMemberArguments)
   {
      // Must be called before onNext, fillReportMap or a registration starts, because they read
      // clubMemberArguments without a null check.
      this.clubMemberArguments = clubMemberArguments;
   }

   // region IAbcRegistrationActionListener methods
   @Override
   public void onNext()
   {
      // The view preformats its input first, so validation and submission both see the formatted
      // values.
      getView().preformatInput();
      AbcRegistrationFormData formData = getView().getFormData();
      RegistrationValidationErrors validationErrors = getValidationErrors(formData);
      // On success an errors object built by the same builder is passed instead of null, so the
      // view always gets an object to display.
      getView().displayValidationErrors(validationErrors == null
            ? registrationValidationErrorsBuilder.build()
            : validationErrors, true);
      if (validationErrors == null)
      {
         // If the task fails to start, a retry runs the whole of onNext again, including
         // validation.
         RetryCallback retryCallback = this::onNext;
         handleTaskStartResult(submitData(formData), retryCallback);
      }
   }

   protected int submitData(AbcRegistrationFormData formData)
   {
      // The use case decides for each field whether the user changed the value that was provided.
      boolean xidChanged = abcRegistrationUseCase.hasFirstTimeUserChangedProvidedXid(formData.xid());
      boolean emailChanged = abcRegistrationUseCase.hasFirstTimeUserChangedProvidedEmail(formData.email());
      // Any change goes to server validation first. For example, an unchanged xID with a changed
      // email calls validateXidOrEmail(false, true, formData). With neither changed, registration
      // starts directly.
      return emailChanged || xidChanged
            ? validateXidOrEmail(xidChanged,
                                 emailChanged,
                                 formData)
            : handleFirstUseModeCredentialsVerified(formData);
   }

   protected int handleFirstUseModeCredentialsVerified(AbcRegistrationFormData formData)
   {
      // A missing home club is sent as an empty UUID instead of failing on null.
      Company homeClub = clubMemberArguments.homeClub();
      return abcRegistrationUseCase.registerFirstTimeUser(homeClub == null ? "" : homeClub.getUuid(),
                                                          clubMemberArguments.memberId(),
                                                          clubMemberArguments.firstName(),
                                                          clubMemberArguments.lastName(),
                                                          formData.xid(),
                                                          formData.email(),
                                                          formData.passcode(),
                                                          localisationUseCase.getLocaleCode());
   }

   protected int validateXidOrEmail(boolean xidChanged, boolean emailChanged, AbcRegistrationFormData formData)
   {
      // Each flag goes with its value, so the use case can tell which fields need checking.
      return abcRegistrationUseCase.validateXidOrEmail(xidChanged,
                                                       formData.xid(),
                                                       emailChanged,
                                                       formData.email());
   }

   @Override
   public void onCancel()
   {
      registrationNavigation.goBack();
   }
   // endregion

   // region BaseRegistrationPresenter methods
   @Override
   protected void fillReportMap(Map<String, String> fieldsMap)
   {
      // The report joins the club member details passed in with the email and xID now in the form;
      // the passcode is not added.
      AbcRegistrationFormData formData = getView().getFormData();

      Company homeClub = clubMemberArguments.homeClub();
      // Without a home club this entry is an empty string.
      fieldsMap.put("Home Club", homeClub == null ? "" : homeClub.getDetailedName());
      fieldsMap.put("Barcode", clubMemberArguments.memberId());
      fieldsMap.put("First Name", clubMemberArguments.firstName());
      fieldsMap.put("Last Name", clubMemberArguments.lastName());
      fieldsMap.put("Email", formData.email());
      fieldsMap.put("xID", formData.xid());
   }

   protected RegistrationValidationErrors getValidationErrors(AbcRegistrationFormData formData)
   {
      // One mutable flag is handed to every FieldValidator.check call; the form counts as valid
      // only if the flag is still true after all four checks.
      AtomicBoolean isValid = new AtomicBoolean(true);
      // The same builder instance serves every call, and all four setters run on every call
      // whatever their result.
      registrationValidationErrorsBuilder
            .emailFieldConstraintException(FieldValidator.check(formData.email(), validators.emailFieldValidator(), isValid))
            .passcodeConstraintException(FieldValidator.check(formData.passcode(), validators.passcodeValidator(), isValid))
            .confirmPasscodeConstraintException(FieldValidator.check(formData.confirmPasscode(),
                                                                     getConfirmPasswordValidator(formData.passcode()),
                                                                     isValid))
            .xidConstraintException(FieldValidator.check(formData.xid(), validators.xidValidator(), isValid));
      // Null means no errors, and onNext treats it as the signal to submit.
      return isValid.get() ? null
                           : registrationValidationErrorsBuilder.build();
   }
   // endregion

   // region RegisterFirstTimeUserTask.Listener methods
   @Override
   public void onEventMainThread(RegisterFirstTimeUserTask.StartedEvent event)
   {
      getView().showProgress();
   }

   @Override
   public void onEventMainThread(RegisterFirstTimeUserTask.FinishedEvent event)
   {
      // Progress is hidden first, whatever the outcome.
      getView().hideProgress();

      if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS)
      {
         handleProfileUpdated();
      }
      else
      {
         handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
      }
   }

   protected void handleProfileUpdated()
   {
      // The message is shown and profile data reloaded before the plugin updates stats and
      // navigates away.
      getView().showCompleteProfileMessage();
      abcRegistrationUseCase.loadProfileData();
      authenticationPresenterPlugin.handleProfileUpdated();
   }
// endregion

   // region ValidateXidOrEmailTask.Listener methods
   @Override
   public void onEventMainThread(ValidateXidOrEmailTask.StartedEvent event)
   {
      getView().showProgress();
   }

   @Override
   public void onEventMainThread(ValidateXidOrEmailTask.FinishedEvent event)
   {
      getView().hideProgress();

      if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS)
      {
         // The form is read again from the view, and registration starts with its current values.
         handleFirstUseModeCredentialsVerified(getView().getFormData());
      }
      else if (!handleErrorDuplicateXidEmail(event.getErrorCode(), event.getServerMessage()))
      {
         // Reached only when the error code is neither duplicate case.
         handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
      }
   }

   /**
    * Returns true when a dedicated duplicate dialog was shown, so the caller skips generic error
    * handling; any other error code returns false.
    */
   protected boolean handleErrorDuplicateXidEmail(ValidateXidOrEmailTask.ErrorCode errorCode, String serverMessage)
   {
      String supportEmail = supportDataUseCase.getLoginSupportEmail();
      switch (errorCode)
      {
         case ERROR_DUPLICATE_XID:
            // The registration use case's sign-in email failure flag goes to the view together
            // with the support email and server message.
            getView().showDuplicatedXidError(supportEmail, serverMessage, registrationUseCase.isSignInEmailFailureEnabled());
            return true;
         case ERROR_DUPLICATE_EMAIL:
            getView().showDuplicatedEmailError(supportEmail, serverMessage, registrationUseCase.isSignInEmailFailureEnabled());
            return true;
      }
      return false;
   }
   // endregion

   // region SignUpErrorContactSupportActionListener methods
   @Override
   public void contactSupport(String subject)
   {
      // navigate to contact support
      registrationNavigation.goToContactSupportScreen(subject, supportDataUseCase.getLoginSupportEmail());
   }
   // endregion
}
