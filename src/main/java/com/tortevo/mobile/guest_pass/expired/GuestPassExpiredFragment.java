/*
 * Shows the screen for an expired guest pass and carries out the moves it offers: opening the
 * join-now feature, starting registration, or closing. On injection the fragment hands itself to
 * GuestPassExpiredModule, so any class the graph gives an IGuestPassExpiredNavigation reaches the
 * three methods below. BaseFragment gets the injected view and presenter.
 */
package com.tortevo.mobile.guest_pass.expired;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule;
import com.tortevo.mobile.guest_pass.expired.navigation.IGuestPassExpiredNavigation;
import com.tortevo.mobile.guest_pass.expired.presenters.GuestPassExpiredPresenter;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.register.NavigationScenario;

public class GuestPassExpiredFragment extends BaseFragment<DataBindingView, GuestPassExpiredPresenter> implements IGuestPassExpiredNavigation {

    /**
     * Built from the simple class name, so the value is "GuestPassExpiredFragment".
     */
    public static final String FRAGMENT_TAG = GuestPassExpiredFragment.class.getSimpleName();

    @NonNull
    public static GuestPassExpiredFragment newInstance() {
        return new GuestPassExpiredFragment();
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        // Passing this fragment into the module makes it the navigation binding; inject() then
        // fills the view and presenter members.
        fragmentComponent.addGuestPassExpiredComponent(new GuestPassExpiredModule(this)).inject(this);
    }

    @Override
    public void goToJoinNowScreen() {
        // Resolves the target by the feature type or id "joinNow" rather than by a fixed activity
        // class.
        startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(getActivity(), "joinNow"));
    }

    @Override
    public void goToRegistrationScreen() {
        // The scenario value goes into the register intent's extras so the registration flow can
        // tell this screen started it.
        Bundle bundle = AuthenticationBundleConfigurator.newIntance()
                .setNavigationScenario(NavigationScenario.SCENARIO_FROM_GUESTPASS_EXPIRED_SCREEN)
                .getBundle();
        Intent intent = AuthenticationIntentUtils.createRegisterIntent(getActivity(), false);
        // Must run after the register intent exists; the scenario extras are added on top of what
        // createRegisterIntent put in.
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void close() {
        // Finishes the whole host activity instead of only removing this fragment.
        getActivity().finish();
    }
}
