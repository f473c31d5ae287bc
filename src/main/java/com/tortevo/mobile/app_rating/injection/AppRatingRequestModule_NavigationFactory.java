/*
 * Supplies the rating-request navigation from the module's navigation method, and rejects a null
 * result with a NullPointerException from Preconditions.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingRequestNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRatingRequestModule_NavigationFactory
        implements Factory<IAppRatingRequestNavigation> {
    private final AppRatingRequestModule module;

    public AppRatingRequestModule_NavigationFactory(AppRatingRequestModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IAppRatingRequestNavigation get() {
        // Each call asks the module again, so any reuse of one instance is up to the module
        // method.
        return Preconditions.checkNotNull(module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IAppRatingRequestNavigation> create(AppRatingRequestModule module) {
        return new AppRatingRequestModule_NavigationFactory(module);
    }
}
