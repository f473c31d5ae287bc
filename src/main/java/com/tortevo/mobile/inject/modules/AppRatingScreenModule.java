/*
 * Supplies a caller-chosen IAppRatingScreenNavigation to a Dagger graph, so dependencies of the
 * rating screen receive whatever navigation object was passed to the constructor.
 */
package com.tortevo.mobile.inject.modules;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;

import dagger.Module;
import dagger.Provides;

@Module
public class AppRatingScreenModule {

    @NonNull
    private final IAppRatingScreenNavigation navigation;

    public AppRatingScreenModule(@NonNull final IAppRatingScreenNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    @NonNull
    IAppRatingScreenNavigation navigation() {
        return navigation;
    }
}
