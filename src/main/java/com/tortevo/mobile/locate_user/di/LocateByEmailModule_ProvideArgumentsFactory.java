/*
 * Supplies the locate-by-email presenter arguments. Each get() fetches the IStandardizedFlowConfig
 * from its provider and lets the module turn it into Arguments, whose flag tells whether any
 * locate flow is configured. The config is read on every call, not once at construction. A null
 * result throws NullPointerException with the message below.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocateByEmailModule_ProvideArgumentsFactory implements Factory<LocateByEmailPresenter.Arguments> {
    private final LocateByEmailModule module;
    private final Provider<IStandardizedFlowConfig> standardizedProvider;

    public LocateByEmailModule_ProvideArgumentsFactory(LocateByEmailModule module, Provider<IStandardizedFlowConfig> standardizedProvider) {
        assert module != null;
        this.module = module;
        assert standardizedProvider != null;
        this.standardizedProvider = standardizedProvider;
    }

    @Override
    public LocateByEmailPresenter.Arguments get() {
        return Preconditions.checkNotNull(module.provideArguments(standardizedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocateByEmailPresenter.Arguments> create(LocateByEmailModule module, Provider<IStandardizedFlowConfig> standardizedProvider) {
        return new LocateByEmailModule_ProvideArgumentsFactory(module, standardizedProvider);
    }
}
