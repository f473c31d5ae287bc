/*
 * Implements the standardized registration flow on top of ClubMemberUseCase, which supplies the
 * activity and tasksExecutor used here. Registration wraps the given parameters and analytics
 * events in a StandardRegisterTask and runs it through the connectivity-checking helper, returning
 * that helper's int result. The remaining methods answer UI questions from the flow config, from
 * the identity provider it names, or from the brand config.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.core.validator.StandardizedPasswordValidators;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.register.task.StandardRegisterTask;

import java.util.Map;

public class StandardizedRegistrationUseCase extends ClubMemberUseCase implements IStandardizedRegistrationUseCase {

	IdentityProvider identityProvider;
    BrandConfig brandConfig;

    private final IStandardizedFlowConfig standardizedFlowConfig;

    public StandardizedRegistrationUseCase (Activity activity, TasksExecutor tasksExecutor,
                                            IStandardizedFlowConfig standardizedFlowConfig,
                                            BrandConfig brandConfig) {
        super(activity, tasksExecutor);
        this.standardizedFlowConfig = standardizedFlowConfig;
        // The identity provider is read once here and cached, so isLifeFitnessIdentity and the
        // validation message keep that value even if the config object would later return another.
        // standardizedFlowConfig must be non-null, because it is dereferenced here.
        this.identityProvider = standardizedFlowConfig.identityProvider();
        this.brandConfig = brandConfig;
	}

	@Override
    public int registerClubMember(Map<String, String> parameters, AnalyticsEvent success, AnalyticsEvent failure) {

		Task task = new StandardRegisterTask(parameters, success, failure);

		return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
	}

    @Override
    public boolean shouldHideBarcodeInput() {
        return standardizedFlowConfig.hideBarcodeInput();
    }

    @Override
    public boolean shouldSkipHomeClubSelectionStep() {
        return standardizedFlowConfig.skipHomeClubSelection();
    }

    @Override
    public boolean isLifeFitnessIdentity() {
        // Compares against the value cached in the constructor and does not read the config again.
        return identityProvider == IdentityProvider.LIFE_FITNESS;
    }

    @Override
    public IdentityProvider.TermsOfUse getTermsOfUse() {
        // Does not use the cached identityProvider, because TermsOfUseUtils picks the terms
        // without any arguments.
        return TermsOfUseUtils.fromIdentityProvider();
    }

    @Override
    public String identityProviderValidationMessage() {
        // Passes the activity and the cached identityProvider; the message text itself comes from
        // StandardizedPasswordValidators.
        return StandardizedPasswordValidators.identityProviderValidationMessage(activity, identityProvider);
    }

	@Override
	public boolean isSignUpGuestPassEnabled() {
		return brandConfig.isSignUpGuestPassEnabled();
	}
}
