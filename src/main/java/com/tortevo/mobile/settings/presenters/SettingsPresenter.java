/*
 * Presenter for the settings screen that loads the feature list through an observable use case and
 * pushes each result into a data adapter. Feature clicks are handed to the navigation object.
 * Attaching a view subscribes the shared subscriber. The view becoming available re-subscribes it
 * and starts a load, and the view becoming unavailable unsubscribes it.
 */
package com.tortevo.mobile.settings.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;
import com.tortevo.mobile.settings.navigation.ISettingsNavigation;
import com.tortevo.mobile.settings.view.SettingsView;

import java.util.List;

@ActivityScope
public class SettingsPresenter
        extends BasePresenter<SettingsView>
        implements ISettingsActionsListener {

    @NonNull
    private final ILoadDataObservableUseCase<List<Feature>> useCase;
    @NonNull
    private final ISettingsNavigation navigation;

    /**
     * Must be set through setDataAdapter before the use case delivers data, because onData writes
     * to it without a check.
     */
    private IDataAdapter<List<Feature>> dataAdapter;

    public SettingsPresenter(@NonNull final ILoadDataObservableUseCase<List<Feature>> settingsUseCase,
                             @NonNull final ISettingsNavigation navigation) {
        this.useCase = settingsUseCase;
        this.navigation = navigation;
    }

    @Override
    public void onFeatureClicked(Feature item) {
        navigation.goToFeatureActivity(item);
    }

    public void setDataAdapter(IDataAdapter<List<Feature>> dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    /**
     * One subscriber instance is reused for every subscribe call, so the unsubscribe in
     * onViewIsUnavailableForInteraction detaches the same object that setView and
     * onViewIsAvailableForInteraction attached.
     */
    private final UseCaseSubscriber<List<Feature>> loadDataSubscriber = new UseCaseSubscriber<List<Feature>>() {

        @Override
        public void onStarted() {
        }

        @Override
        public void onData(List<Feature> data) {
            dataAdapter.setData(data);
        }

        @Override
        public void onFinished() {
            super.onFinished();
            // Subscribes again once a run finishes, so later executions of the use case keep
            // reaching the adapter.
            useCase.subscribe(loadDataSubscriber, 0);
        }

        @Override
        public void onError(Throwable e) {
        }

    };

    @Override
    public void setView(SettingsView view) {
        super.setView(view);
        useCase.subscribe(loadDataSubscriber, 0);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Stops delivery to the adapter until the view becomes available again.
        loadDataSubscriber.unsubscribe();
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        useCase.subscribe(loadDataSubscriber, 1);
        // Passes false, which syncData turns into execute(1).
        syncData(false);
    }

    private void syncData(boolean forceLoad) {
        useCase.execute(forceLoad ? 0 : 1);
    }
}
