/*
 * Turns a list of Feature items into settings rows. Each row is a SettingsListItemView built from
 * the settings_list_item layout and filled by the one injected ViewBinder, whatever its view type.
 * The MVPAdapter2 base class calls createView and getViewBinder to get these.
 */
package com.tortevo.mobile.settings.adapter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class SettingsListAdapter extends MVPAdapter2<Feature, SettingsListItemView> {

    /**
     * Shared by all rows, so every bind of every view type goes through the same binder instance.
     */
    @NonNull private final ViewBinder<SettingsListItemView, Feature> viewBinder;

    public SettingsListAdapter(@NonNull ViewBinder<SettingsListItemView, Feature> viewBinder) {
        super();

        this.viewBinder = viewBinder;
    }

    @Override
    protected SettingsListItemView createView(int viewType) {
        return new SettingsListItemView(R.layout.settings_list_item);
    }

    @Override
    protected ViewBinder<SettingsListItemView, Feature> getViewBinder(int viewType) {
        return viewBinder;
    }
}
