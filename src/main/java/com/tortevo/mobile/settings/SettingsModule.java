/*
 * Supplies the settings screen's bindings. It keeps the navigation object it was built with, and
 * it returns injected concrete objects under the interfaces other classes request. It also creates
 * the list layout manager and the item view binder. SettingsPresenter is exposed as the actions
 * listener, and the view binder is built with that listener, so item actions reach the presenter.
 * SettingsListAdapter is exposed both as the RecyclerView adapter and as the feature-list data
 * adapter.
 */
package com.tortevo.mobile.settings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.settings.adapter.SettingsListAdapter;
import com.tortevo.mobile.settings.adapter.SettingsListItemView;
import com.tortevo.mobile.settings.adapter.SettingsListItemViewBinder;
import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;
import com.tortevo.mobile.settings.navigation.ISettingsNavigation;
import com.tortevo.mobile.settings.presenters.SettingsPresenter;
import com.tortevo.mobile.settings.usecases.SettingsObservableUseCase;

import java.util.List;

public class SettingsModule
{
    /**
     * When built by SettingsActivity, this is the activity itself.
     */
    @NonNull private final ISettingsNavigation settingsNavigation;

    public SettingsModule(@NonNull ISettingsNavigation settingsNavigation)
    {
        this.settingsNavigation = settingsNavigation;
    }

    /**
     * Hands back the constructor's navigation object unchanged on every call.
     */
    @NonNull ISettingsNavigation provideSetupGuestPassNavigation()
    {
        return settingsNavigation;
    }

    @NonNull ISettingsActionsListener provideSettingsActionsListener(SettingsPresenter presenter)
    {
        // Returns the presenter itself, so listener callbacks and presenter logic share one
        // object.
        return presenter;
    }

    @NonNull RecyclerView.Adapter provideRecyclerViewAdapter(SettingsListAdapter adapter)
    {
        return adapter;
    }

    /**
     * Builds a new LinearLayoutManager on each call; with this constructor the list is vertical
     * and not reversed.
     */
    @NonNull RecyclerView.LayoutManager provideRecyclerViewLayoutManager(Context context)
    {
        return new LinearLayoutManager(context);
    }

    @NonNull ILoadDataObservableUseCase<List<Feature>> providesLoadDataUseCase(SettingsObservableUseCase useCase)
    {
        return useCase;
    }

    @NonNull IDataAdapter<List<Feature>> provideDataAdapter(SettingsListAdapter adapter)
    {
        return adapter;
    }

    @ActivityScope
    @NonNull
    ViewBinder<SettingsListItemView, Feature> provideViewBinder(Context context, ISettingsActionsListener listener)
    {
        return new SettingsListItemViewBinder(context, listener);
    }
}
