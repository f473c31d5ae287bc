/*
 * Runs the country list screen. Countries are loaded through the ILoadCountriesUseCase handed to
 * the base list presenter. When the search text changes, the same use case loads again with the
 * new filter. A tapped row reaches onCountrySelected, because this class is the rows'
 * CountriesItemActionsListener, and the chosen Country goes straight to the navigation callback.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesItemActionsListener;
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.ILoadCountriesUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;

import java.util.List;

public class CountriesListPresenter extends BaseLoadListDataPresenter<Country, CountriesListView<?>>
        implements CountriesItemActionsListener {

    AnalyticsTracker analyticsTracker;

    CountriesItemNavigation navigation;

    public CountriesListPresenter(ILoadCountriesUseCase<List<Country>> loadDataUseCase,
                                  AnalyticsTracker analyticsTracker,
                                  CountriesItemNavigation navigation) {
        super(loadDataUseCase);
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
    }

    @Override
    public void onCountrySelected(Country countryCode) {
        navigation.goBackToGuestPassSetupScreen(countryCode);
    }

    public void onSearchTextChanged(String filter) {
        // Each change restarts the loader with the new filter rather than filtering rows already
        // on screen. A null filter reaches the loader as null.
        getLoadDataUseCase().restartLoader(filter);
    }

    @Override
    protected ILoadCountriesUseCase<List<Country>> getLoadDataUseCase() {
        // The cast holds because the constructor only accepts an ILoadCountriesUseCase and passes
        // that same object to super.
        return (ILoadCountriesUseCase<List<Country>>) loadDataUseCase;
    }
}
