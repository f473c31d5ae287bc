/*
 * Presents the lookup-by-email screen. It validates the entered email and the terms-of-use
 * checkbox, runs the lookup use case only when both pass, and on the result sends the user to
 * login for an existing account or to sign-up otherwise. The result subscriber is attached while
 * the view is available for interaction and detached when it is not. setView configures the
 * terms-of-use and app-name blocks from use case data, and terms links are reported to analytics
 * only when navigation succeeds.
 */
package com.tortevo.mobile.start.presenter;

import android.text.TextUtils;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.ExerciserValidationResult;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.start.navigation.ILookupByEmailNavigation;
import com.tortevo.mobile.start.usecase.ILookupByEmailUseCase;
import com.tortevo.mobile.start.view.ILookupByEmailActionListener;
import com.tortevo.mobile.start.view.ILookupByEmailView;

public class LookupByEmailPresenter extends BaseNetworkPresenter<ILookupByEmailView> implements ILookupByEmailActionListener {

    /**
     * One subscriber instance is reused across every subscribe and unsubscribe cycle. The
     * presenter and a reference to lookup are handed to the base progress observer.
     */
    protected UseCaseSubscriber<ExerciserValidationResult> lookupByEmailSubscriber = new BaseProgressObserver<ExerciserValidationResult>(this, this::lookup) {
        @Override
        public void onData(ExerciserValidationResult exerciserValidationResult) {
            // Runs the base handling first, then routes on status: EXISTING_ACCOUNT goes to login
            // with the homeClubRequired flag, and any other status goes to sign-up. The email is
            // read from the view at this moment, not the one that was submitted.
            super.onData(exerciserValidationResult);
            if(ExerciserValidationResult.Status.EXISTING_ACCOUNT == exerciserValidationResult.status) {
                navigation.goToLoginScreen(getView().email(), exerciserValidationResult.homeClubRequired);
            } else {
                navigation.goToSignUpScreen(getView().email());
            }
        }
    };

    AnalyticsTracker analyticsTracker;
    LookupByEmailValidators validators;
    ILookupByEmailUseCase lookupByEmailUseCase;
    ILookupByEmailNavigation navigation;

    public LookupByEmailPresenter(AnalyticsTracker analyticsTracker,
                                  LookupByEmailValidators validators,
                                  ILookupByEmailUseCase lookupByEmailUseCase,
                                  ILookupByEmailNavigation navigation) {
        this.analyticsTracker = analyticsTracker;
        this.validators = validators;
        this.lookupByEmailUseCase = lookupByEmailUseCase;
        this.navigation = navigation;
    }

    @Override
    public void setView(ILookupByEmailView view) {
        super.setView(view);
        // The config's presence doubles as the visibility flag, so a null config hides the block.
        IdentityProvider.TermsOfUse termsOfUseConfig = lookupByEmailUseCase.getTermsOfUse();
        view.showTermsOfUse(termsOfUseConfig, termsOfUseConfig != null);

        // Only the LIFE_FITNESS provider turns the app-name block's flag on. The app name is
        // passed either way.
        boolean isLF = lookupByEmailUseCase.getIdentityProvider() == IdentityProvider.LIFE_FITNESS;
        view.showAppNameBlock(
                lookupByEmailUseCase.getAppName(),
                isLF);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        // Detaches the subscriber so no result is delivered while the view cannot handle it.
        // onViewIsAvailableForInteraction reattaches it.
        lookupByEmailSubscriber.unsubscribe();
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        // Resubscribes with policy 1, which replays the task's state, so a result that arrives while
        // the view was away is still handled.
        lookupByEmailUseCase.subscribe(lookupByEmailSubscriber, 1);
    }

    public void lookup() {
        String email = getView().email();

        // Logs only whether an email was entered, as a boolean, never the address itself.
        analyticsTracker.trackEvent(new AnalyticsEvent("Lookup by Email", "Continue")
                .addParam("Email", !TextUtils.isEmpty(email)));

        boolean isTermsOfUseChecked = getView().isTermsOfUseChecked();

        // Both validators run before the decision, so both errors can be shown at once.
        ConstraintSatisfactionException emailException = FieldValidator.check((Object) email, validators.emailFieldValidator());
        ConstraintSatisfactionException termsOfUseException = FieldValidator.check(isTermsOfUseChecked, validators.termsOfUseValidator());

        boolean isValid = emailException == null
                && termsOfUseException == null;

        if(isValid) {
            // Runs with policy 0, which forces a run, only when both fields pass.
            lookupByEmailUseCase.execute(email, 0);
        } else {
            // Exactly one of the two calls gets true as its last argument: the email field when it
            // failed, otherwise the terms field. For example, a valid email with the box unchecked
            // gives setEmail(..., null, false) and setTermsOfUse(..., exception, true).
            getView().setEmail(getView().email(), emailException, emailException != null);
            getView().setTermsOfUse(getView().isTermsOfUseChecked(), termsOfUseException, emailException != null ? false : true);
        }
    }

    @Override
    public void onEmailValueChanged(String email) {
        // Revalidates on every change and shows the result with the last flag false. The text
        // shown is re-read from the view rather than taken from the argument.
        ConstraintSatisfactionException exception = FieldValidator.check((Object) email, validators.emailFieldValidator());
        getView().setEmail(getView().email(), exception, false);
    }

    @Override
    public void onTermsOfUseCheckedChanged(boolean isChecked) {
        ConstraintSatisfactionException exception = FieldValidator.check(isChecked, validators.termsOfUseValidator());
        getView().setTermsOfUse(getView().isTermsOfUseChecked(), exception, false);
    }

    @Override
    public void showTermsOfUse() {
        showTermsOfUse(lookupByEmailUseCase.getDefaultTermsOfUseUrl(), new AnalyticsEvent("Lookup by Email", "Terms of Use"));
    }

    @Override
    public void showTermsOfUse(String url) {
        showTermsOfUse(url, new AnalyticsEvent("Lookup by Email", "Identity Provider Terms of Use"));
    }

    /**
     * Analytics is tracked only when navigation reports that the terms page opened. A false return
     * shows an error instead.
     */
    protected void showTermsOfUse(String url, AnalyticsEvent analyticsEvent) {
        if(navigation.goToTermsOfUse(url)) {
            analyticsTracker.trackEvent(analyticsEvent);
        } else {
            getView().showTermsAndConditionsError();
        }
    }
}
