/*
 * Supplies the rating-request action listener to Dagger: on each get() it takes a presenter from
 * the presenter provider and hands it to the module's actionListener method. The result is checked
 * with Preconditions, so a null from the module method throws a NullPointerException instead of
 * being injected.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.presenter.AppRatingRequestPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingRequestActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingRequestModule_ActionListenerFactory
        implements Factory<IAppRatingRequestActionListener> {
    private final AppRatingRequestModule module;

    private final Provider<AppRatingRequestPresenter> presenterProvider;

    public AppRatingRequestModule_ActionListenerFactory(
            AppRatingRequestModule module,
            Provider<AppRatingRequestPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IAppRatingRequestActionListener get() {
        // Each call asks presenterProvider again, so whether listeners share one presenter depends
        // on that provider's scope.
        return
                Preconditions.checkNotNull(
                        module.actionListener(presenterProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static create only wraps the arguments; the module method is not called until get() runs.
     */
    public static Factory<IAppRatingRequestActionListener> create(
            AppRatingRequestModule module,
            Provider<AppRatingRequestPresenter> presenterProvider) {
        return new AppRatingRequestModule_ActionListenerFactory(module, presenterProvider);
    }
}
