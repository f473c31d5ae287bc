/*
 * Reads the downloaded features configuration from the app component and saves it to the feature
 * repository, in one of two formats chosen by the static config's dynamicFeaturesVersion. Version
 * 1 saves a dashboard layout together with feature preferences; every other version saves a flat
 * list of feature DTOs. Like the brand task, it offers started and finished events for listeners
 * and treats any two instances as equal. hashCode uses the canonical class name, so equal
 * instances share a hash.
 */
package com.tortevo.mobile.dynamic_features.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.dto.FeatureDTO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.dynamic_features.model.Config;

import java.util.List;
import java.util.Map;

import static com.tortevo.mobile.core.TortevoApplication.getComponent;

public class DynamicFeaturesTask implements Task, UseCaseTask {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Only the exact value 1 selects the first path; 0, 2 or any other value takes the
        // list-based path.
        if (getComponent().staticConfig().dynamicFeaturesVersion() == 1) {
            loadFeaturesConfigV1();
        } else {
            loadFeaturesConfigV2();
        }
    }

    private void loadFeaturesConfigV1() throws Exception {
        Config config = getComponent().config().getConfig();
        Map<String, Map<String, Object>> featurePreferences = getComponent().config().getFeaturesConfigMap();
        // The features map is read even when config is null, but it is only used when config is
        // present. A null map is the client's 304: the preferences are unchanged, so the layout is
        // saved with the ones stored with the features.
        if (config != null) {
            if (featurePreferences != null) {
                getComponent().featureRepositoryImplementation().saveDashboard1ConfigForDashboard2(config, featurePreferences);
            } else {
                getComponent().featureRepositoryImplementation().saveDashboard1ConfigWithStoredPreferences(config);
            }
        }
    }

    private void loadFeaturesConfigV2() throws Exception {
        List<FeatureDTO> features = getComponent().config().getFeatures();
        // A null or empty list leaves the stored features as they are rather than clearing them.
        if (features != null && !features.isEmpty()) {
            getComponent().featureRepositoryImplementation().save(features);
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 5l * 60l * 1000l; // this is 5 minutes in milliseconds
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == this.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getCanonicalName().hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }
}
