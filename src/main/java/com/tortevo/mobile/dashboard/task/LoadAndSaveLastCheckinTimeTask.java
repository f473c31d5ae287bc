/*
 * Fetches the last check-in time from the API client and stores the result in a preference. The
 * fetch runs synchronously inside execute. The task carries no result data, so getData always
 * returns null, and it reports a skip execution period of zero.
 */
package com.tortevo.mobile.dashboard.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

import timber.log.Timber;

public class LoadAndSaveLastCheckinTimeTask implements IDataHolder<Void>, UseCaseTask {

    private Preference<LastCheckinTimeConfig> lastCheckinTimeConfig;
    private ExerciserApi client;

    public LoadAndSaveLastCheckinTimeTask(@NonNull Preference<LastCheckinTimeConfig> lastCheckinTimeConfig,
                                          @NonNull ExerciserApi client) {
        this.lastCheckinTimeConfig = lastCheckinTimeConfig;
        this.client = client;
    }

    @Override
    public void execute(TortevoApplication app) {
        try {
            LastCheckinTimeConfig result = client.getLastCheckinTime();
            lastCheckinTimeConfig.set(result);
        } catch (Exception e) {
            Timber.e(e, "[loadAndSaveLastCheckinTimeTask] " + e.getMessage());
        }
    }

    @Override
    public Void getData() {
        return null;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
