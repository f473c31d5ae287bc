/*
 * Supplies the bindings for the force-update screen. The navigation object is passed in when the
 * module is built, and the layout id carries the Layout qualifier. The view and presenter are
 * bound to their base types, so code asking for BaseComponentView or BaseNetworkPresenter receives
 * the force-update implementations.
 */
package com.tortevo.mobile.force_update.di;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.force_update.navigation.IForceUpdateNavigation;
import com.tortevo.mobile.force_update.presenters.ForceUpdatePresenter;
import com.tortevo.mobile.force_update.view.impl.ForceUpdateView;
import com.tortevo.mobile.inject.qualifiers.Layout;

import dagger.Module;
import dagger.Provides;

@Module
public class ForceUpdateModule {

	@NonNull
	private final IForceUpdateNavigation navigation;

	/**
	 * provideNavigation returns this field on every call, so all injections of
	 * IForceUpdateNavigation share this one instance.
	 */
	public ForceUpdateModule(@NonNull IForceUpdateNavigation navigation) {
		this.navigation = navigation;
	}

	@Provides
	IForceUpdateNavigation provideNavigation() {
		return navigation;
	}

    @Provides
    @Layout
    @LayoutRes
    int provideLayout() {
        return R.layout.view_force_update;
    }

	@Provides
	BaseComponentView provideForceUpdateView(ForceUpdateView view) {
		return view;
	}

	@Provides
	BaseNetworkPresenter provideForceUpdatePresenter(ForceUpdatePresenter presenter) {
		return presenter;
	}
}
