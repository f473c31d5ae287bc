/*
 * Shows the earn-rules list and also serves as its navigation and visibility helper. Injection
 * requires the host activity to implement CanScrollDelegate. It builds the earn-rule component
 * with this fragment as both helpers, injects the fields, and then gives the injected location
 * permission storage to the presenter. Navigation either resolves an intent from a feature's
 * server code or opens the system location settings.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import android.content.Intent;
import android.provider.Settings;

import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule;
import com.tortevo.mobile.rewards_ext.ui.IViewVisibilityHelper;
import com.tortevo.mobile.rewards_ext.ui.adapter.EarnRulesExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.adapter.ILocationPermissionStorage;
import com.tortevo.mobile.rewards_ext.ui.navigation.IEarnRuleNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.EarnRulesListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

import java.util.List;

import javax.inject.Inject;

public class EarnRulesFragment extends BaseDataFragment2<RewardsListView, EarnRulesListPresenter, EarnRulesExpandableAdapter, List<EarnRule>>
        implements IViewVisibilityHelper, IEarnRuleNavigation {

    /**
     * Holds the host activity cast to the scroll delegate. It is assigned during
     * injectMVPComponents and is null before that.
     */
    SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate;
    /**
     * Filled by inject(this) in injectMVPComponents, and only after that call is it passed on to
     * the presenter.
     */
    @Inject
    ILocationPermissionStorage locationPermissionStorage;

    public static EarnRulesFragment newInstance() {
        return new EarnRulesFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        // Fails fast with IllegalArgumentException when the host activity cannot act as the scroll
        // delegate.
        if (!(getActivity() instanceof SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate))
            throw new IllegalArgumentException("Activity should implement CanScrollDelegate");
        canScrollDelegate = (SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate) getActivity();
        fragmentComponent.addEarnRuleComponent(new EarnRulesListModule(
                getActivity(), this, canScrollDelegate, this))
                .inject(this);
        // This must follow inject(this), because that call assigns locationPermissionStorage.
        // Moved earlier, it would pass null.
        getMVPPresenter().setLocationPermissionStorage(locationPermissionStorage);
    }

    @Override
    public void goToFeature(Features feature) {
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(getActivity(), feature.getServerCode());
        // The helper may return null when no screen matches the server code, and then nothing is
        // started.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean isViewVisible() {
        // Visibility is read from the fragment's user-visible hint, which is set from outside the
        // fragment.
        return getUserVisibleHint();
    }

    @Override
    public void goToLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }
}
