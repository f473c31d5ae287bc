/*
 * Prepares referral share messages. It gets the referral URL from preferences, or by running
 * GenerateBranchReferralUrlTask synchronously when Branch is enabled. It then fetches dynamic
 * messages, falling back to the cached preference copy and then to an empty NO_DETAILS default. It
 * attaches the URL and exposes the result through getData, throwing NullPointerException when no
 * usable URL results.
 */
package com.tortevo.mobile.advanced_referrals.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.TextUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ReferralTemplateMessagesTask implements IDataHolder, UseCaseTask {
    /**
     * One hour, that is 3,600,000 ms.
     */
    public static final long SKIP_EXECUTION_PERIOD = TimeUnit.HOURS.toMillis(1);

    private ReferralDynamicMessages referralDynamicMessages;

    @NonNull
    private final IFeaturesUseCase featuresUseCase;

    @Inject
    public ReferralTemplateMessagesTask(@NonNull IFeaturesUseCase featuresUseCase) {
        this.featuresUseCase = featuresUseCase;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        //Let's get the referral url, generating it with Branch if needed
        String referralUrl = PreferenceUtils.getReferralUrl(app);
        if (TextUtils.isEmpty(referralUrl) && featuresUseCase.isBranchEnabled()) {
            // Runs the Branch task on the current thread. The result is cast to its FinishedEvent
            // to read the URL, which may still be null.
            final TaskFinishedEvent taskFinishedEvent = TaskLauncher.initTask(app, new GenerateBranchReferralUrlTask()).launchSync();
            referralUrl = ((GenerateBranchReferralUrlTask.FinishedEvent) taskFinishedEvent).referralUrl;
        }

        //Let's retrieve the dynamic messages
        try {
            // Any exception is only logged, and the field keeps its previous value, which is null
            // for a new instance.
            referralDynamicMessages =
            TortevoApplication.getComponent().referral().getReferralCustomMessages();
        } catch (Exception e) {
            Timber.e("Something went wrong retrieving dynamic messages. Looking cached copy of messages");
        }
        if (referralDynamicMessages != null) {
            // A freshly fetched set replaces the cached copy.
            PreferenceUtils.setReferralMessages(app, referralDynamicMessages);
        } else {
            referralDynamicMessages = PreferenceUtils.getReferralDynamicMessages(app);
        }

        if (referralDynamicMessages == null) {
            // Reached when there is neither a fetch nor a cache. The default carries no messages,
            // only the URL.
            referralDynamicMessages =
                    ReferralDynamicMessages.create(ReferralDynamicMessages.Type.NO_DETAILS, Collections.emptyList(), referralUrl);
        }

        // Checked after caching, so fetched messages are saved even when the task then fails here.
        if (TextUtils.isEmpty(referralUrl) && featuresUseCase.isBranchEnabled()) {
            throw new NullPointerException();
        }

        referralDynamicMessages.helper().setBranchReferralUrl(referralUrl);
        // Also covers the Branch-disabled path, which the first check lets through. The task fails
        // if the helper still reports no URL.
        if (TextUtils.isEmpty(referralDynamicMessages.helper().getReferralUrl())) {
            throw new NullPointerException();
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return SKIP_EXECUTION_PERIOD;
    }

    @Override
    public Object getData() {
        // Null until execute has assigned the messages.
        return referralDynamicMessages;
    }
}
