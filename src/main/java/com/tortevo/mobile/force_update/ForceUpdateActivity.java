/*
 * Full-screen activity that tells the user the app must be updated and sends them to the store.
 * `createIntent` starts it on a cleared task, so it replaces the whole back stack. It hides the
 * action bar and removes the force-update controller from its own controllers, so the deprecation
 * event cannot relaunch this screen. `goToMarket` opens a store or browser intent for this app's
 * package.
 */
package com.tortevo.mobile.force_update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.force_update.di.ForceUpdateModule;
import com.tortevo.mobile.force_update.navigation.IForceUpdateNavigation;
import com.tortevo.mobile.force_update.presenters.ForceUpdatePresenter;
import com.tortevo.mobile.force_update.view.impl.ForceUpdateView;
import com.tortevo.mobile.inject.components.ActivityComponent;

import javax.inject.Inject;

public class ForceUpdateActivity extends MVPActivityBase<ForceUpdateView, ForceUpdatePresenter> implements IForceUpdateNavigation {

    @Inject IPackageManagerExtension packageManagerExtension;

    @NonNull
    public static Intent createIntent(@NonNull Context from) {
        Intent intent = new Intent(from, ForceUpdateActivity.class);
        // `CLEAR_TASK` only takes effect together with `NEW_TASK`. Together they finish every
        // activity in the task, so back cannot return to the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    protected void declareControllers(@NonNull ControllersManager controllersManager) {
        super.declareControllers(controllersManager);
        // `forceUpdateController` is inherited from the base class. Excluding it here keeps a
        // `DeprecatedAppVersionEvent` from starting this activity again on top of itself.
        controllersManager.excludeController(forceUpdateController);
    }

    @Override
    protected void injectMVPComponents(@NonNull ActivityComponent activityComponent) {
        // This injection sets `packageManagerExtension`, which `goToMarket` needs.
        activityComponent.addForceUpdateComponent(new ForceUpdateModule(this)).inject(this);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Force App Update";
    }

    @Override
    public void goToMarket() {
        // Uses this app's own package name, so the intent targets this app's listing.
        Intent intent = packageManagerExtension.getMarketOrBrowserIntent(getPackageName());
        startActivity(intent);
    }
}
