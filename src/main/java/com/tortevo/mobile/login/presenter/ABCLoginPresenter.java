/*
 * Specializes the xid login presenter so that three server outcomes, needing migration, needing a
 * member id and an expired member id, all send the user to the migrate-to-ABC screen. The server
 * message passed in is ignored in each case, and construction and all other behavior are left to
 * XidLoginPresenter.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

public class ABCLoginPresenter extends XidLoginPresenter {

	/**
	 * Passes every dependency unchanged, in the same order, to the XidLoginPresenter constructor.
	 */
	public ABCLoginPresenter(AnalyticsTracker analyticsTracker,
                             ILoginNavigation navigation,
                             LoginUseCasesAggregator loginUseCasesAggregator,
                             LoginFormDataValidators valuesFormValidator,
                             EventBusManager eventBusManager, AuthenticationPresenterPlugin authenticationPresenterPlugin,
                             LoginArguments loginArguments) {
		super(analyticsTracker, navigation, loginUseCasesAggregator, valuesFormValidator, eventBusManager, authenticationPresenterPlugin, loginArguments);
	}

	@Override
	protected void handleNeededMigration(String serverMessage) {
		getNavigation().goToMigrateToABCScreen();
	}

	@Override
	protected void handleNeedMemberId(String serverMessage) {
		getNavigation().goToMigrateToABCScreen();
	}

	@Override
	protected void handleMemberIdExpired(String serverMessage) {
		getNavigation().goToMigrateToABCScreen();
	}
}
