/*
 * Runs the settings screen as an MVP activity. During component injection it receives a
 * feature-list data adapter and hands it to its presenter. It also serves as the settings
 * navigation target, turning a chosen Feature into a started activity. It passes itself into
 * SettingsModule, so the graph's ISettingsNavigation binding is this same instance.
 */
package com.tortevo.mobile.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.settings.navigation.ISettingsNavigation;
import com.tortevo.mobile.settings.presenters.SettingsPresenter;
import com.tortevo.mobile.settings.view.SettingsView;

import java.util.List;

public class SettingsActivity extends MVPActivityBase<SettingsView, SettingsPresenter> implements ISettingsNavigation
{
    /**
     * Package-private so SettingsActivity_MembersInjector can assign it directly; stays null until
     * inject(this) runs in injectMVPComponents.
     */
    IDataAdapter<List<Feature>> dataAdapter;

    @Deprecated
    public static Intent createIntent(Context context)
    {
        // Explicit intent for this class with no extras.
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Nullable
    @Override public String getAnalyticsScreenName()
    {
        return null;
    }

    @Override protected void injectMVPComponents(ActivityComponent activityComponent)
    {
        activityComponent.addSettingsComponent(new SettingsModule(this)).inject(this);
        // Must come after inject(this): before that call dataAdapter is still null, and the
        // presenter would be given null.
        getPresenter().setDataAdapter(dataAdapter);
    }

    @Override
    public boolean goToFeatureActivity(@NonNull Feature feature)
    {
        Intent intent = FeatureIntentHelper.getIntent(this, feature.type(), feature.id());
        // A null intent means no activity is started and false is returned, so the caller learns
        // the feature was not opened; otherwise the intent is started and true is returned.
        if (intent == null)
        {
            return false;
        }
        else
        {
            startActivity(intent);
            return true;
        }
    }
}
