/*
 * Runs an email lookup as a keyed background task that turns a String into an
 * ExerciserValidationResult, and supplies the lookup screen with its terms-of-use data, identity
 * provider and application name. The superclass receives the executor, the task key and a factory
 * that builds a new LookupByEmailTask for each run. The remaining getters read from static
 * helpers, the injected flow config or the activity.
 */
package com.tortevo.mobile.start.usecase;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.client.ExerciserValidationResult;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.core.util.UrlUtils;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.start.task.LookupByEmailTask;

public class LookupByEmailUseCase extends TaskDataObservableUseCase<String, ExerciserValidationResult> implements ILookupByEmailUseCase {
    private static final String TASK_KEY = "LookupByEmailTask";

    Activity activity;
    IStandardizedFlowConfig standardizedFlowConfig;

    public LookupByEmailUseCase(TasksObservable tasksExecutor, Activity activity, IStandardizedFlowConfig standardizedFlowConfig) {
        // The factory lambda creates a fresh LookupByEmailTask from its argument each time the
        // superclass asks for one.
        super(tasksExecutor, TASK_KEY, null, o -> new LookupByEmailTask(o));
        this.activity = activity;
        this.standardizedFlowConfig = standardizedFlowConfig;
    }

    @Override
    public IdentityProvider.TermsOfUse getTermsOfUse() {
        // These are the identity provider's terms, kept apart from the app's own default terms URL
        // below.
        return TermsOfUseUtils.fromIdentityProvider();
    }

    @Override
    public String getDefaultTermsOfUseUrl() {
        // The app's own terms URL is localized before it is returned.
        return UrlUtils.localizeUrl(TermsOfUseUtils.fromTortevo());
    }

    @Override
    @Nullable
    public IdentityProvider getIdentityProvider() {
        // Reads the config on every call and may return null, so callers must handle a flow
        // without an identity provider.
        return standardizedFlowConfig.identityProvider();
    }

    @Override
    public String getAppName() {
        // Depends on the activity given at construction.
        return AppUtils.getApplicationName(activity);
    }
}
